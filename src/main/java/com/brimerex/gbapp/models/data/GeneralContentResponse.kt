/*
 * Holds a list of content strings and moves it through an Android Parcel: writeToParcel writes the
 * list and CREATOR rebuilds the object through the Parcel constructor.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class GeneralContentResponse(
    val general_content: List<String> = listOf()
) : Parcelable {
    /**
     * If the parcel holds a null list, the non-null assertion throws a NullPointerException; an
     * empty list comes back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(general_content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GeneralContentResponse> {
        override fun createFromParcel(parcel: Parcel): GeneralContentResponse {
            return GeneralContentResponse(parcel)
        }

        override fun newArray(size: Int): Array<GeneralContentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
