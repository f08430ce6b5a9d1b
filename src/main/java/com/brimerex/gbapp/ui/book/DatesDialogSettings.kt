/*
 * Parcelable settings for DatesDialog: an event id, a start date, an optional selected date and
 * minY and maxY bounds. The calendars are written as Serializables, and the ints and calendars are
 * read back in write order.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

/**
 * The startDate default is computed when each instance is built, so it holds the current time of
 * that moment.
 */
data class DatesDialogSettings(val eventId: Int,
                               val startDate: Calendar = Calendar.getInstance(),
                               val selected: Calendar? = null,
                               val minY: Int = 0,
                               val maxY: Int = 0): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(eventId)
    dest.writeSerializable(startDate)
    // selected may be null; writeSerializable stores the null, and the nullable cast on reading
    // accepts it.
    dest.writeSerializable(selected)
    dest.writeInt(minY)
    dest.writeInt(maxY)
  }

  companion object CREATOR: Parcelable.Creator<DatesDialogSettings> {

    override fun createFromParcel(parcel: Parcel): DatesDialogSettings {
      return DatesDialogSettings(
          parcel.readInt(),
          parcel.readSerializable() as Calendar,
          parcel.readSerializable() as Calendar?,
          parcel.readInt(),
          parcel.readInt())
    }

    override fun newArray(size: Int): Array<DatesDialogSettings?> {
      return arrayOfNulls(size)
    }
  }
}
