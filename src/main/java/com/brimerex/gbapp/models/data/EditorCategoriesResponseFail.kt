/*
 * Wraps the detail string from a failed editor categories response so it can pass through an
 * Android Parcel. writeToParcel and the Parcel constructor each handle just that one string.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class EditorCategoriesResponseFail(
    val detail: String = String()
) : Parcelable {
    /**
     * The non-null assertion holds for parcels made by writeToParcel, which writes only the
     * non-null detail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detail)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditorCategoriesResponseFail> {
        override fun createFromParcel(parcel: Parcel): EditorCategoriesResponseFail {
            return EditorCategoriesResponseFail(parcel)
        }

        override fun newArray(size: Int): Array<EditorCategoriesResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
