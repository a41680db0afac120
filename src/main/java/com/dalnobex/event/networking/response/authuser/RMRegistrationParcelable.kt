/*
 * Moves an RMRegistration through an Android Parcel in Parceler's wrapper form: writeToParcel and
 * CREATOR delegate to the static write and read, which handle the fields in one fixed sequence
 * that both sides must keep identical. Each top-level write or read gets a fresh
 * IdentityCollection, which is also handed to the exhibitor's wrapper, so an instance reached
 * twice is written once and afterwards referred to only by its key. Nullable Int fields carry a
 * marker int before the value. Non-null String fields are read back with !!, relying on write
 * having stored them from non-null properties.
 */
package com.dalnobex.event.networking.response.authuser

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress("UNUSED_PARAMETER", "deprecation", "FunctionName")
class `RMRegistration$$Parcelable`(private val registration: RMRegistration) : Parcelable, ParcelWrapper<RMRegistration> {

    /**
     * A new identity collection per top-level write means instance sharing only spans this one
     * parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `RMRegistration$$Parcelable`.write(registration, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): RMRegistration? {
        return registration
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<`RMRegistration$$Parcelable`> = object : Parcelable.Creator<`RMRegistration$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `RMRegistration$$Parcelable` {
                return `RMRegistration$$Parcelable`(`RMRegistration$$Parcelable`.read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`RMRegistration$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(`object`: RMRegistration, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an object not yet written. An object already written is stored
            // as just its key, which keeps duplicates and cycles from being written again.
            val hash = identity.getKey(`object`)
            if (hash != -1) {
                parcel.writeInt(hash)
            } else {
                // put assigns the next key and records the object before its fields are written,
                // so a reference back to it from the exhibitor writes only that key.
                parcel.writeInt(identity.put(`object`))
                parcel.writeInt(`object`.alreadyExist)
                // Nullable Int layout: -1 alone for null, or 1 followed by the value, so
                // exhibitorId 42 writes 1 and then 42.
                if (`object`.exhibitorId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(`object`.exhibitorId!!)
                }
                parcel.writeString(`object`.lastName)
                parcel.writeInt(`object`.canGoOnline)
                parcel.writeInt(`object`.meetingId)
                parcel.writeInt(`object`.boothAvailability)
                parcel.writeInt(`object`.mobilePersona)
                parcel.writeInt(`object`.exhibitorAppAccess)
                parcel.writeString(`object`.entityName)
                parcel.writeString(`object`.publicCertificateUrl)
                parcel.writeInt(`object`.registrationId)
                parcel.writeString(`object`.zoomLink)
                parcel.writeString(`object`.email)
                parcel.writeString(`object`.dtcmCode)
                parcel.writeInt(`object`.b2bProfileStatus)
                // The exhibitor is written in place between b2bProfileStatus and b2bStatus using
                // the same identity collection, and read must call the matching reader at the same
                // point.
                `RMUserExhibitor$$Parcelable`.write(`object`.exhibitor, parcel, flags, identity)
                parcel.writeInt(`object`.b2bStatus)
                parcel.writeString(`object`.mobile)
                parcel.writeInt(`object`.editionId)
                parcel.writeString(`object`.timeZone)
                parcel.writeString(`object`.firstName)
                if (`object`.registrationCategoryId == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(`object`.registrationCategoryId!!)
                }
                parcel.writeString(`object`.phone)
                parcel.writeInt(`object`.b2bCompletionProfile)
                parcel.writeString(`object`.screenColor)
                parcel.writeInt(`object`.b2bOnBoardingStatus)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): RMRegistration {
            var __result: RMRegistration?
            val __nextId: Int = parcel.readInt()
            // A key already in the collection points to an instance built earlier in this parcel.
            // If that key is only reserved, the instance is still being built, and reading stops
            // with an exception instead of looping.
            if (identity.containsKey(__nextId)) {
                if (identity.isReserved(__nextId))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                __result = identity.get(__nextId) as RMRegistration
            } else {
                // The new instance is registered under a reserved slot before any field is read,
                // and the values below overwrite the constructor's init defaults.
                val __id: Int = identity.reserve()
                __result = RMRegistration()
                identity.put(__id, __result)
                __result.alreadyExist = parcel.readInt()
                val tmpExhibitorId: Int = parcel.readInt()
                // A negative marker means null and no value follows, mirroring write.
                if (tmpExhibitorId < 0) {
                    __result.exhibitorId = null
                } else {
                    __result.exhibitorId = parcel.readInt()
                }
                // !! throws if the parcel holds a null here; write only stores this slot from a
                // non-null String property.
                __result.lastName = parcel.readString()!!
                __result.canGoOnline = parcel.readInt()
                __result.meetingId = parcel.readInt()
                __result.boothAvailability = parcel.readInt()
                __result.mobilePersona = parcel.readInt()
                __result.exhibitorAppAccess = parcel.readInt()
                __result.entityName = parcel.readString()
                __result.publicCertificateUrl = parcel.readString()!!
                __result.registrationId = parcel.readInt()
                __result.zoomLink = parcel.readString()!!
                __result.email = parcel.readString()!!
                __result.dtcmCode = parcel.readString()
                __result.b2bProfileStatus = parcel.readInt()
                // Read at the same position it was written; the exhibitor reader gets this
                // identity collection so shared instances resolve to one object.
                __result.exhibitor = (`RMUserExhibitor$$Parcelable`.read(parcel, identity))
                __result.b2bStatus = parcel.readInt()
                __result.mobile = parcel.readString()!!
                __result.editionId = parcel.readInt()
                __result.timeZone = parcel.readString()
                __result.firstName = parcel.readString()!!
                val tmpRegistrationCategoryId: Int = parcel.readInt()
                if (tmpRegistrationCategoryId < 0) {
                    __result.registrationCategoryId = null
                } else {
                    __result.registrationCategoryId = parcel.readInt()
                }
                __result.phone = parcel.readString()
                __result.b2bCompletionProfile = parcel.readInt()
                __result.screenColor = parcel.readString()!!
                __result.b2bOnBoardingStatus = parcel.readInt()
                // Also stores the finished instance under the key read from the parcel, so later
                // key-only references in the same parcel return this object.
                identity.put(__nextId, __result)
            }
            return __result
        }
    }

}
