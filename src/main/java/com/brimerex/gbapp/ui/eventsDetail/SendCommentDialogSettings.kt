/*
 * Carries the result of sending a comment, plus optional error text, across a Parcel. It defaults
 * to success with no message.
 */
package com.brimerex.gbapp.ui.eventsDetail

import android.os.Parcel
import android.os.Parcelable

data class SendCommentDialogSettings(
        val isSuccess: Boolean = true,
        val errorMessage: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as 1 or 0. The constructor reads any nonzero int as true and then
        // reads the string second, matching this order.
        parcel.writeInt(if (isSuccess) 1 else 0)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendCommentDialogSettings> {
            override fun createFromParcel(parcel: Parcel): SendCommentDialogSettings {
                return SendCommentDialogSettings(parcel)
            }

            override fun newArray(size: Int): Array<SendCommentDialogSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
