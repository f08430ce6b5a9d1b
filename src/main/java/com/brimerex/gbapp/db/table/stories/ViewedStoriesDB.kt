/*
 * Holds two ints, id and storyId, as a value that Moshi can serialise and Android can parcel.
 */
package com.brimerex.gbapp.db.table.stories

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ViewedStoriesDB(

    val id: Int = 0,

    val storyId: Int = 0

) :Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ViewedStoriesDB> = Creator()
    }

    class Creator : Parcelable.Creator<ViewedStoriesDB> {

        /**
         * Reads id and then storyId, the same order writeToParcel writes them. Swapping either
         * side alone would exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel): ViewedStoriesDB {
            return ViewedStoriesDB(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ViewedStoriesDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeInt(storyId)
        }
    }
}
