/*
 * Parcelable error payload holding one detail message, written to and read back from the Parcel as
 * a single string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventSlidesResponseFail(
    val detail: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventSlidesResponseFail> =
            object : Parcelable.Creator<EventSlidesResponseFail> {
                override fun createFromParcel(source: Parcel): EventSlidesResponseFail {
                    return EventSlidesResponseFail(source)
                }

                override fun newArray(size: Int): Array<EventSlidesResponseFail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The !! throws if a null string is read here. writeToParcel does not write null, because
     * detail is non-null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!
    )
}
