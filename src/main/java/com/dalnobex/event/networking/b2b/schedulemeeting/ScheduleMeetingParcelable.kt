/*
 * Wraps a ScheduleMeeting so it can travel through an Android Parcel as three integers.
 * writeToParcel and CREATOR each start a new IdentityCollection and hand it to the static write
 * and read. Those methods record every instance under an integer key, so an instance already in
 * the parcel is written, and restored, as just its key. read must take the fields in the same
 * order write puts them: maximumParticipants, then meetingTypeId, then minimumParticipants.
 */
package com.dalnobex.event.networking.b2b.schedulemeeting

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler locates this wrapper by its generated class name
class `ScheduleMeeting$$Parcelable`(private val scheduleMeeting: ScheduleMeeting) : Parcelable, ParcelWrapper<ScheduleMeeting> {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`ScheduleMeeting$$Parcelable`> =
            object : Parcelable.Creator<`ScheduleMeeting$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `ScheduleMeeting$$Parcelable` {
                    return `ScheduleMeeting$$Parcelable`(
                        read(parcel, IdentityCollection())
                    )
                }

                override fun newArray(size: Int): Array<`ScheduleMeeting$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun write(scheduleMeeting: ScheduleMeeting, parcel: Parcel, flags: Int, identity: IdentityCollection) {
            // getKey returns -1 for an instance not yet written in this parcel; any other value
            // means it is already present, so only its key is written as a back-reference and no
            // fields follow.
            val key: Int = identity.getKey(scheduleMeeting)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // The key from put is written first and comes back in read as id; the three fields
            // follow in the order read consumes them.
            parcel.writeInt(identity.put(scheduleMeeting))
            parcel.writeInt(scheduleMeeting.maximumParticipants)
            parcel.writeInt(scheduleMeeting.meetingTypeId)
            parcel.writeInt(scheduleMeeting.minimumParticipants)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityCollection): ScheduleMeeting {
            val id: Int = parcel.readInt()
            // A known id that is still only reserved names an instance that is being built further
            // up this same read, so reading stops with an exception. A known id whose instance is
            // finished is returned as the same shared object.
            if (identity.containsKey(id)) {
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identity.get(id) as ScheduleMeeting
                }
            }
            // The blank instance is registered under a new reservation before its fields are read.
            // Once the fields are set, it is also stored under the id from the parcel, so later
            // back-references to that id resolve to this object.
            val reservation: Int = identity.reserve()
            val scheduleMeeting2 = ScheduleMeeting()
            identity.put(reservation, scheduleMeeting2)
            val maximumParticipants: Int = parcel.readInt()
            scheduleMeeting2.maximumParticipants = maximumParticipants
            val meetingTypeId: Int = parcel.readInt()
            scheduleMeeting2.meetingTypeId = meetingTypeId
            val minimumParticipants: Int = parcel.readInt()
            scheduleMeeting2.minimumParticipants = minimumParticipants
            identity.put(id, scheduleMeeting2)
            return scheduleMeeting2
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each top-level write starts with an empty IdentityCollection, so keys are shared only
        // within one writeToParcel call.
        write(scheduleMeeting, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): ScheduleMeeting? {
        return scheduleMeeting
    }

}
