/*
 * Country record that Moshi can build from JSON through a generated adapter, using the defaults
 * when fields are missing. It can also be passed through a Parcel, and toString gives a multi-line
 * dump.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NestedCountry(
    val id: Int = 0,
    val title: String = "",
    val is_default: Boolean = false
) : Parcelable {

  /**
   * For id 3, title X and is_default true, the output is the header, then {, then id=3, title=X
   * and is_default=true on their own lines, then }.
   */
  override fun toString(): String {
    return "NestedCountry=\n{\n" +
        "id=" + id + "\n" +
        "title=" + title + "\n" +
        "is_default=" + is_default + "\n" +
        "}"
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
    writeString(title)
    // is_default is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
    writeInt((if (is_default) 1 else 0))
  }

  class Creator : Parcelable.Creator<NestedCountry> {
    override fun createFromParcel(source: Parcel): NestedCountry = NestedCountry(
        source.readInt(),
        source.readString()!!,
        source.readInt() != 0
    )
    override fun newArray(size: Int): Array<NestedCountry?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NestedCountry> = Creator()
  }
}
