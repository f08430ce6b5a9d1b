/*
 * Holds one selectable date together with its time slots, quotas and event categories, and lets it
 * travel as a Parcelable. The date is written as a Serializable. Each list is written as its size
 * followed by its items, using each item type's own parcel code. createFromParcel reads the same
 * fields back in the same order.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.api.responses.EventCategory
import com.brimerex.gbapp.api.responses.Quota
import java.util.Date

data class DateValue(var isSelected: Boolean = false,
                     val date: Date,
                     val timeList: List<TimeValue> = listOf(),
                     var quotas: List<Quota> = listOf(),
                     val eventCategories : List<EventCategory> = listOf()): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(if (isSelected) 1 else 0)
    dest.writeSerializable(date)
    // The count comes before the items, so the reader knows how many TimeValue entries to read
    // before moving on to the quotas.
    dest.writeInt(timeList.size)
    timeList.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(quotas.size)
    quotas.forEach {
      it.writeToParcel(dest, flags)
    }
    dest.writeInt(eventCategories.size)
    eventCategories.forEach {
      it.writeToParcel(dest, flags)
    }
  }

  companion object CREATOR: Parcelable.Creator<DateValue> {

    override fun createFromParcel(parcel: Parcel): DateValue {

      // Kotlin evaluates these arguments left to right, so the reads follow the write order. The
      // first int becomes true for any nonzero value.
      return DateValue(
          parcel.readInt() != 0,
          parcel.readSerializable() as Date,
          (0 until parcel.readInt()).map {
            TimeValue.CREATOR.createFromParcel(parcel)
          },
          (0 until parcel.readInt()).map {
            Quota.createFromParcel(parcel)
          },
          (0 until parcel.readInt()).map {
            EventCategory.CREATOR.createFromParcel(parcel)
          }
      )
    }

    override fun newArray(size: Int): Array<DateValue?> {
      return arrayOfNulls(size)
    }

    /**
     * Built once when the companion is initialised, so its date is the time of that moment and
     * does not change on later reads.
     */
    val empty = DateValue(false, Date())
  }
}
