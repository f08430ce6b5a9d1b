/*
 * Room entity for the "viewed" table, keyed by a string id and holding a long time value, with a
 * Moshi adapter generated for JSON. It is Parcelable by hand: writeToParcel writes id and then
 * time, and CREATOR reads them back in that same order.
 */
package com.brimerex.gbapp.db.table.viewed

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Entity(tableName = "viewed")
data class ViewedDB (
    @PrimaryKey
    val id: String = "",
    val time: Long = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeLong(time)
    }

    companion object {
        @JvmField
        final val CREATOR: Parcelable.Creator<ViewedDB> = object : Parcelable.Creator<ViewedDB> {
            // The read order must match writeToParcel. Because id is a non-null String, it was
            // written as a real string, so the !! does not throw here.
            override fun createFromParcel(source: Parcel): ViewedDB = ViewedDB(
                source.readString()!!,
                source.readLong()
            )
            override fun newArray(size: Int): Array<ViewedDB?> = arrayOfNulls(size)
        }
    }
}
