/*
 * Results the photo picker can hand back: a cancellation, a single-selection marker or a list of
 * Media, each parcelled by hand. Both objects write one placeholder int and read it back, still
 * returning the same instance. MultiMode writes its size and then each element in order.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.data.Media

sealed class SelectPhotoResult : Parcelable {
    data object Cancel : SelectPhotoResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<Cancel> = object : Parcelable.Creator<Cancel> {
            // Reading the int keeps the parcel position in step with writeToParcel, and the
            // singleton is returned as is.
            override fun createFromParcel(parcel: Parcel) = Cancel.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<Cancel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class MultiMode(
        val list: List<Media>
    ) : SelectPhotoResult() {
        companion object {
            @JvmField
            val CREATOR : Parcelable.Creator<MultiMode> = object : Parcelable.Creator<MultiMode>{
                override fun createFromParcel(parcel: Parcel): MultiMode {

                    // Size comes first, then that many parcelables: for 3 items it reads 3, then
                    // three Media in order.
                    val size = parcel.readInt()
                    val list = ArrayList<Media?>(size)
                    repeat(size) {
                        list.add(parcel.readParcelable(MultiMode::class.java.classLoader))
                    }
                    // readParcelable yields Media? values, and this unchecked cast relabels the
                    // list as List<Media> without copying it.
                    @Suppress("UNCHECKED_CAST")
                    return MultiMode(list = list as List<Media>)
                }

                override fun newArray(size: Int): Array<MultiMode?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(this.list.size)
            this.list.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    data object SingleMode : SelectPhotoResult() {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleMode> = object : Parcelable.Creator<SingleMode> {
            // As with Cancel, this read consumes the single int that writeToParcel writes.
            override fun createFromParcel(parcel: Parcel) = SingleMode.apply { parcel.readInt() }
            override fun newArray(size: Int): Array<SingleMode?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
