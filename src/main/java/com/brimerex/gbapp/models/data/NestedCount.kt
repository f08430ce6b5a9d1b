/*
 * Pairs a category id with a count and moves both through a Parcel as two plain ints.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class NestedCount(
    val category: Int,
    val count: Int
) : Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeInt(category)
    writeInt(count)
  }

  class Creator : Parcelable.Creator<NestedCount> {
    /**
     * The first int read becomes category and the second becomes count, so swapping the writes in
     * writeToParcel would silently swap the two values.
     */
    override fun createFromParcel(source: Parcel): NestedCount = NestedCount(
        source.readInt(),
        source.readInt()
    )
    override fun newArray(size: Int): Array<NestedCount?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NestedCount> = Creator()
  }
}
