/*
 * Holds an action's id, slug and title as strings and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and CREATOR must use the same field order.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class Action1(
    val _id: String = "",
    val slug: String = "",
    val title: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(slug)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Action1> {
            // Reads the three strings back in the order _id, slug, title. Each !! throws a
            // NullPointerException if the parcel yields a null string at that position.
            override fun createFromParcel(parcel: Parcel): Action1 {
                return Action1(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Action1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
