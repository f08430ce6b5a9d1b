/*
 * Room entity, also Parcelable and handled by Moshi, that holds a newId primary key, a cardId and
 * an optional position. Its Parcel layout is newId, then cardId, then an int flag followed by
 * position only when the flag is 1.
 */
package com.brimerex.gbapp.db.table.newEvents

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.squareup.moshi.JsonClass

@Entity
@JsonClass(generateAdapter = true)
data class NewEventsDB(
    @PrimaryKey
    val newId: Int = 0,
    val cardId: String = "",
    val position: Int? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(newId)
            writeString(cardId)
            // A nullable Int has no direct Parcel form, so a lone 0 means null and a 1 is followed
            // by the value; for example, position 5 writes 1 and then 5.
            if (position == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(position)
            }
        }
    }

    class Creator : Parcelable.Creator<NewEventsDB> {
        override fun createFromParcel(parcel: Parcel): NewEventsDB {
            return NewEventsDB(
                newId = parcel.readInt(),
                cardId = parcel.readString()!!,
                position = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NewEventsDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewEventsDB> = Creator()
        val default = NewEventsDB()
    }
}
