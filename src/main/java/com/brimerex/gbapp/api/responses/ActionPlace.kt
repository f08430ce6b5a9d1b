/*
 * Represents a place with an int id, a title and a list of coordinate strings, and makes it
 * Parcelable so it can be passed between Android components.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class ActionPlace(
    val id: Int = 0,
    val title: String = "",
    val coordinates_list: ArrayList<String> = ArrayList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // An empty coordinate list is written with size zero and restored as an empty list.
        parcel.writeStringList(coordinates_list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionPlace> {
            // Reads id, title and coordinates in exactly the order writeToParcel wrote them. Any
            // other order would read int data as strings or the reverse.
            override fun createFromParcel(parcel: Parcel): ActionPlace {
                return ActionPlace(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!
                )
            }

            override fun newArray(size: Int): Array<com.brimerex.gbapp.api.responses.ActionPlace?> {
                return arrayOfNulls(size)
            }
        }
    }
}
