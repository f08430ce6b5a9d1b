/*
 * Parcelable city record with an id, a title, an optional slug and an optional country id.
 * writeToParcel and CREATOR must agree on field order, and the nullable Int country is encoded as
 * a flag followed by its value.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class NestedCityNew(
    val id : Int     = 0,
    val title : String = "",
    val slug : String? = null,
    val country : Int? = null
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
    writeString(title)
    writeString(slug)
    // presence flag, then the value if present
    writeInt(if (country == null) 0 else 1)
    if (country != null) {
      writeInt(country)
    }
  }

  class Creator : Parcelable.Creator<NestedCityNew> {
    /**
     * slug is read without an assertion because it may be null. For country, a flag of 0 gives
     * null without reading another int; country 7 is written as 1 then 7.
     */
    override fun createFromParcel(source: Parcel): NestedCityNew = NestedCityNew(
        source.readInt(),
        source.readString()!!,
        source.readString(),
        if (source.readInt() == 0) null else source.readInt()
    )
    override fun newArray(size: Int): Array<NestedCityNew?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NestedCityNew> = Creator()
  }
}
