/*
 * Holds one story record as a value that Moshi can serialise and Android can parcel, and converts
 * it to and from the Story data model. Writing to a Parcel and reading from one use the same fixed
 * field order, and toDB/toData copy all five fields by name in both directions.
 */
package com.brimerex.gbapp.db.table.stories

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.Story
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoryDB(
    val id: Int = 0,
    val title: String = "",
    val preview_file: String = "",
    val fullscreen_file: String = "",
    val weight: Int = 0
) : Parcelable {

    companion object {

        /**
         * Matches StoryDB() with no arguments: id and weight are zero and all three strings are
         * empty.
         */
        val default = StoryDB(
            id = 0,
            title = "",
            preview_file = "",
            fullscreen_file = "",
            weight = 0
        )

        @JvmField
        val CREATOR: Parcelable.Creator<StoryDB> = Creator()
    }

    class Creator : Parcelable.Creator<StoryDB> {

        override fun createFromParcel(parcel: Parcel): StoryDB {
            // Reads in exactly the order writeToParcel writes, which is int, three strings, int.
            // Changing either side alone shifts every later field.
            return StoryDB(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<StoryDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(title)
            writeString(preview_file)
            writeString(fullscreen_file)
            writeInt(weight)
        }
    }
}

/**
 * Copies field by field, with no value changed or checked on the way.
 */
fun Story.toDB(): StoryDB {
    return StoryDB(
        id = this.id,
        title = this.title,
        preview_file = this.preview_file,
        fullscreen_file = this.fullscreen_file,
        weight = this.weight
    )
}

fun StoryDB.toData(): Story {
    return Story(
        id = this.id,
        title = this.title,
        preview_file = this.preview_file,
        fullscreen_file = this.fullscreen_file,
        weight = this.weight
    )
}
