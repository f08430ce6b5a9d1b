/*
 * Parcelable error payload holding one detail message, with the same layout as
 * EventSlidesResponseFail: one string written and one string read.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EventsIdResponseFail(
    val detail: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventsIdResponseFail> =
            object : Parcelable.Creator<EventsIdResponseFail> {
                override fun createFromParcel(source: Parcel): EventsIdResponseFail {
                    return EventsIdResponseFail(source)
                }

                override fun newArray(size: Int): Array<EventsIdResponseFail?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * The only field, so the Parcel layout is just this one string. describeContents returns 0
     * because no file descriptors are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
        source.readString()!!
    )
}
