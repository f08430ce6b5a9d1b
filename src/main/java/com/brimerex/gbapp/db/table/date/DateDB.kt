package com.brimerex.gbapp.db.table.date

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.db.Constants
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Entity(tableName = Constants.Tables.DATE_TABLE)
data class DateDB(

    @PrimaryKey(autoGenerate = false)
    @Json(name = "id")
    val dateId: Int = 0,

    val end_date: String = "",

    val event: Int = 0,

    val start_date: String = "",

    val time: List<String> = listOf(),

    val event_categories: List<Int> = listOf()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dateId)
        parcel.writeString(end_date)
        parcel.writeInt(event)
        parcel.writeString(start_date)
        parcel.writeStringList(time)
        // The count tells createFromParcel how many ints follow, so categories [3, 7] are written
        // as 2, 3, 7.
        parcel.writeInt(event_categories.size)
        event_categories.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DateDB> {
        override fun createFromParcel(parcel: Parcel): DateDB {
            val dateId = parcel.readInt()
            // A null string read here throws NullPointerException at the !!. writeToParcel only
            // writes the non-null fields of this class.
            val endDate = parcel.readString()!!
            val event = parcel.readInt()
            val startDate = parcel.readString()!!
            val time = parcel.createStringArrayList()!!
            // Event categories are written as a count followed by the values
            val size = parcel.readInt()
            val eventCategories = ArrayList<Int>(size)
            repeat(size) {
                eventCategories.add(parcel.readInt())
            }
            return DateDB(dateId, endDate, event, startDate, time, eventCategories)
        }

        override fun newArray(size: Int): Array<DateDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DateDB> = Creator()
    }

}
