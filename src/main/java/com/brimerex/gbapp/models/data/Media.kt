/*
 * Carries a media item's uri, name, byte size and MIME type between Android components by
 * flattening it into a Parcel. CREATOR rebuilds it by reading the fields in the same order that
 * writeToParcel writes them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class Media(val uri: String, val name: String, val size: Long, val mimeType: String) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(uri)
    writeString(name)
    writeLong(size)
    writeString(mimeType)
  }

  class Creator : Parcelable.Creator<Media> {
    /**
     * The reads must follow the write order uri, name, size, mimeType, and the non-null assertions
     * throw if a string comes back null.
     */
    override fun createFromParcel(source: Parcel): Media = Media(
        source.readString()!!,
        source.readString()!!,
        source.readLong(),
        source.readString()!!
    )
    override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Media> = Creator()
  }
}
