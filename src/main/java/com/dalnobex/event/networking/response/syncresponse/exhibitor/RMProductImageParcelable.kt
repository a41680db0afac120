/*
 * Moves an RMProductImage through an Android Parcel by wrapping it in a Parcelable. writeToParcel
 * and CREATOR each start a fresh IdentityCollection and hand off to write and read, which must
 * visit the fields in exactly the same order: path, isSynced, productId, editionId, type,
 * productImageId, updatedAt, status. The identity collection lets an instance met twice in one
 * parcel be written in full once and afterwards only by its key.
 */
package com.dalnobex.event.networking.response.syncresponse.exhibitor

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `RMProductImage$$Parcelable`(private val productImage: RMProductImage) : Parcelable, ParcelWrapper<RMProductImage> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(productImage, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMProductImage {
        return productImage
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMProductImage$$Parcelable`> = object : Parcelable.Creator<`RMProductImage$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMProductImage$$Parcelable` {
                return `RMProductImage$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMProductImage$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(item: RMProductImage, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written; otherwise only its key goes out,
            // and read resolves it to the instance already rebuilt.
            val identityHash = identity.getKey(item)
            if (identityHash != -1) {
                parcel.writeInt(identityHash)
                return
            }
            val itemIdentity = identity.put(item)
            // The key precedes the fields so read can check and register it before reading
            // anything else.
            parcel.writeInt(itemIdentity)
            parcel.writeString(item.path)
            // The Boolean is stored as 1 or 0, and read treats only 1 as true.
            parcel.writeInt(if (item.isSynced) 1 else 0)
            parcel.writeInt(item.productId)
            parcel.writeInt(item.editionId)
            parcel.writeInt(item.type)
            parcel.writeInt(item.productImageId)
            // Date is Serializable, so it is written whole here and cast back to Date in read.
            parcel.writeSerializable(item.updatedAt)
            parcel.writeInt(item.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMProductImage {
            val itemIdentity = parcel.readInt()
            // A key already seen is either still reserved, meaning its instance is under
            // construction and a loop exists, or finished and ready to reuse.
            if (identity.containsKey(itemIdentity)) {
                if (identity.isReserved(itemIdentity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(itemIdentity) as RMProductImage
                }
            }
            // Reserving a slot and binding the new object to it marks the instance as in progress
            // while its fields are read.
            val reserve = identity.reserve()
            val realmProductImage = RMProductImage()
            identity.put(reserve, realmProductImage)

            realmProductImage.path = parcel.readString()
            realmProductImage.isSynced = parcel.readInt() == 1
            realmProductImage.productId = parcel.readInt()
            realmProductImage.editionId = parcel.readInt()
            realmProductImage.type = parcel.readInt()
            realmProductImage.productImageId = (parcel.readInt())
            realmProductImage.updatedAt = (parcel.readSerializable() as Date)
            realmProductImage.status = (parcel.readInt())

            // Registering under the key taken from the parcel makes later back-references with
            // that key return this same object.
            identity.put(itemIdentity, realmProductImage)
            return realmProductImage
        }
    }
}
