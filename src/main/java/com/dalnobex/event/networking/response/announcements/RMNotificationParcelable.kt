/*
 * Wraps an RMNotification so it can travel in an Android Parcel, writing and reading its fields by
 * hand in one fixed order. write and read each take an IdentityCollection that maps objects to
 * integer keys. An instance already written is stored as its key alone, and reading a known key
 * returns the instance built earlier. writeToParcel and CREATOR each start a fresh collection, so
 * this sharing holds only within one call.
 */
package com.dalnobex.event.networking.response.announcements

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `RMNotification$$Parcelable`(private val notification: RMNotification) : Parcelable, ParcelWrapper<RMNotification> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(notification, dest, flags, IdentityCollection())
    }

    override fun getParcel(): RMNotification {
        return notification
    }

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`RMNotification$$Parcelable`> = object : Parcelable.Creator<`RMNotification$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `RMNotification$$Parcelable` {
                return `RMNotification$$Parcelable`(read(`in`, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMNotification$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(notification: RMNotification, parcel: Parcel, flags: Int, collection: IdentityCollection) {
            // -1 means this instance is not yet in the collection; otherwise only its key is
            // written, and reading resolves that key to the earlier object.
            val id = collection.getKey(notification)
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            val localId = collection.put(notification)
            parcel.writeInt(localId)
            // Field order here must match read exactly: createdAt, notifyAt, isRead, isSynced,
            // notifyTime, editionId, id, title, body, updatedAt, status. Any change on one side
            // must be made on the other.
            parcel.writeSerializable(notification.createdAt)
            parcel.writeSerializable(notification.notifyAt)
            // Booleans are written as 1 or 0 and read back as true only for 1.
            parcel.writeInt(if (notification.isRead) 1 else 0)
            parcel.writeInt(if (notification.isSynced) 1 else 0)
            // writeSerializable accepts null, so a missing notifyTime reads back as null through
            // the nullable cast.
            parcel.writeSerializable(notification.notifyTime)
            parcel.writeInt(notification.editionId)
            parcel.writeInt(notification.id)
            parcel.writeString(notification.title)
            parcel.writeString(notification.body)
            parcel.writeSerializable(notification.updatedAt)
            parcel.writeInt(notification.status)
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): RMNotification {
            val id = parcel.readInt()
            if (collection.containsKey(id)) {
                // A reserved key means that instance is still being built further up the call
                // stack, so returning it would hand back a half-filled object.
                return if (collection.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    collection.get(id) as RMNotification
                }
            } else {
                // The new object is registered under a reserved key before its fields are read,
                // which marks it as in progress.
                val reservedId = collection.reserve()
                val rMNotification = RMNotification()
                collection.put(reservedId, rMNotification)
                rMNotification.createdAt = parcel.readSerializable() as Date
                rMNotification.notifyAt = parcel.readSerializable() as Date
                rMNotification.isRead = parcel.readInt() == 1
                rMNotification.isSynced = parcel.readInt() == 1
                rMNotification.notifyTime = parcel.readSerializable() as Date?
                rMNotification.editionId = parcel.readInt()
                rMNotification.id = parcel.readInt()
                rMNotification.title = parcel.readString() as String
                rMNotification.body = parcel.readString() as String
                rMNotification.updatedAt = parcel.readSerializable() as Date
                rMNotification.status = parcel.readInt()
                // Storing it under the key read from the parcel lets later references to that key
                // return this same instance.
                collection.put(id, rMNotification)
                return rMNotification
            }
        }
    }
}
