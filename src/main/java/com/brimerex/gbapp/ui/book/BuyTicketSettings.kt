/*
 * Carries the settings for a ticket purchase as a Parcelable. writeToParcel writes the five
 * strings in declaration order, and CREATOR reads them back in that same order, so the two must
 * change together.
 */
package com.brimerex.gbapp.ui.book

import android.os.Parcel
import android.os.Parcelable

data class BuyTicketSettings(val from: String,
                             val url: String?,
                             val successUrl: String,
                             val successUrlRedirect: String = "",
                             val statisticsCategory: String): Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(from)
    // Of the five fields, only url is nullable; writeString records a null, and the matching
    // readString hands it back as null.
    dest.writeString(url)
    dest.writeString(successUrl)
    dest.writeString(successUrlRedirect)
    dest.writeString(statisticsCategory)
  }

  companion object CREATOR : Parcelable.Creator<BuyTicketSettings> {
    override fun createFromParcel(parcel: Parcel): BuyTicketSettings {
      return BuyTicketSettings(
          parcel.readString()!!, parcel.readString(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<BuyTicketSettings?> {
      return arrayOfNulls(size)
    }
  }
}
