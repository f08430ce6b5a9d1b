/*
 * Holds an organizer's id and title. Moshi can read it from JSON, and Android components can pass
 * it as a Parcelable.
 */
package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrganizerDB(
    val organizerId: Int = 0,

    val title: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the fields back in this same order, so changing the order on one
        // side alone breaks the read.
        parcel.writeInt(organizerId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrganizerDB> {
        override fun createFromParcel(parcel: Parcel): OrganizerDB = OrganizerDB(
            parcel.readInt(),
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OrganizerDB?> = arrayOfNulls(size)
    }
}
