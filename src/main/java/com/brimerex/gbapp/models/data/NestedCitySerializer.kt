/*
 * Parcelable city record holding an id, a title, an optional slug and a url. writeToParcel
 * flattens them in that fixed order, and CREATOR restores them in the same order.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class NestedCitySerializer(
    val id : Int = 0,
    val title : String = "",
    val slug : String? = null,
    val url : String = ""
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(id)
    writeString(title)
    writeString(slug)
    writeString(url)
  }

  class Creator : Parcelable.Creator<NestedCitySerializer> {
    /**
     * Only slug may come back null here; title and url are asserted non-null, which matches their
     * declared types.
     */
    override fun createFromParcel(source: Parcel): NestedCitySerializer = NestedCitySerializer(
        source.readInt(),
        source.readString()!!,
        source.readString(),
        source.readString()!!
    )
    override fun newArray(size: Int): Array<NestedCitySerializer?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NestedCitySerializer> = Creator()
  }
}
