/*
 * Lets a PeopleFilterSelection be put into a Parcel. writeToParcel writes its three maps, and
 * CREATOR reads them back into a fresh selection, which getParcel hands out. Reading and writing
 * must keep the same order of maps.
 */
package com.dalnobex.event.ui.b2b.allpeople.list.filter

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelWrapper

// Parceler locates this wrapper by its generated class name. The three maps hold only integers,
// strings and lists of them, which Parcel writes as values.
class `PeopleFilterSelection$$Parcelable`(private val selection: PeopleFilterSelection) : Parcelable,
    ParcelWrapper<PeopleFilterSelection> {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`PeopleFilterSelection$$Parcelable`> =
            object : Parcelable.Creator<`PeopleFilterSelection$$Parcelable`> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): `PeopleFilterSelection$$Parcelable` {
                    val selection = PeopleFilterSelection()
                    // The class's own loader is given so that Parcel can resolve the values of the
                    // maps while reading.
                    val loader = PeopleFilterSelection::class.java.classLoader
                    // The order must match writeToParcel: answers by id, then by title, then row
                    // positions. The casts are unchecked, so a mismatch shows up only when entries
                    // are used.
                    selection.questionsAndAnswers.putAll(parcel.readHashMap(loader) as Map<Int, List<Int>>)
                    selection.questionsAndAnswersUsingTitle.putAll(parcel.readHashMap(loader) as Map<String, List<Any>>)
                    selection.parentAndChildPositions.putAll(parcel.readHashMap(loader) as Map<Int, List<Int>>)
                    return `PeopleFilterSelection$$Parcelable`(selection)
                }

                override fun newArray(size: Int): Array<`PeopleFilterSelection$$Parcelable`?> = arrayOfNulls(size)
            }
    }

    /**
     * 0, because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(selection.questionsAndAnswers)
        parcel.writeMap(selection.questionsAndAnswersUsingTitle)
        parcel.writeMap(selection.parentAndChildPositions)
    }

    override fun getParcel(): PeopleFilterSelection = selection
}
