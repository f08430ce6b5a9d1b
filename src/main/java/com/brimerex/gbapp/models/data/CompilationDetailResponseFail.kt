/*
 * Carries a list of strings named city through a Parcel: writeToParcel stores the list, and
 * CREATOR rebuilds it from the same position.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

data class CompilationDetailResponseFail(
    val city: List<String> = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompilationDetailResponseFail> {
        override fun createFromParcel(parcel: Parcel): CompilationDetailResponseFail {
            // If a null list was read at this position, the !! throws rather than passing null
            // into the non-null city field.
            return CompilationDetailResponseFail(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<CompilationDetailResponseFail?> {
            return arrayOfNulls(size)
        }
    }
}
