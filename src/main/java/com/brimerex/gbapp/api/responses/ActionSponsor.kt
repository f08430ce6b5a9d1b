/*
 * Describes a sponsor with an int id, a title, an optional slug and a remote id, and makes it
 * Parcelable. writeToParcel and CREATOR handle the fields in matching order.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class ActionSponsor(
    val id: Int = 0,
    val title: String = "",
    val slug: String ?= null,
    val remote_id: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // writeString accepts null, so a missing slug is stored without a separate presence flag
        // and read back as null.
        parcel.writeString(slug)
        parcel.writeString(remote_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionSponsor> {
            // Only slug is read without !!, matching its nullable type. A null title or remote_id
            // read here would throw.
            override fun createFromParcel(parcel: Parcel): ActionSponsor {
                return ActionSponsor(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<com.brimerex.gbapp.api.responses.ActionSponsor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
