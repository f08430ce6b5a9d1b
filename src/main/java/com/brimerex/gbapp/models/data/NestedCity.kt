/*
 * Wraps a single url string so it can be passed through a Parcel. writeToParcel writes only that
 * string, and CREATOR reads it back.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class NestedCity(
    val url: String = ""
) : Parcelable {

  override fun describeContents() = 0
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(url)
  }

  class Creator : Parcelable.Creator<NestedCity> {
    /**
     * The assertion matches url's non-null type, which defaults to an empty string rather than
     * null.
     */
    override fun createFromParcel(source: Parcel): NestedCity = NestedCity(
        source.readString()!!
    )
    override fun newArray(size: Int): Array<NestedCity?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NestedCity> = Creator()
  }
}
