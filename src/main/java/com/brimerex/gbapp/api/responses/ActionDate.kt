/*
 * Carries a dated entry: start and end strings, a list of time strings and an optional integer
 * timer. It is flattened into a Parcel by writeToParcel and rebuilt by CREATOR, reading fields in
 * the same order they were written.
 */
package com.brimerex.gbapp.api.responses

import android.os.Parcel
import android.os.Parcelable

data class ActionDate(
    val remote_id: String = "",
    val start_date: String = "",
    val end_date: String = "",
    val time: ArrayList<String> = ArrayList(),
    val close_sale_timer: Int ?= null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remote_id)
        parcel.writeString(start_date)
        parcel.writeString(end_date)
        // An empty list is written with size zero and comes back from createStringArrayList as an
        // empty list, not null.
        parcel.writeStringList(time)
        // Presence flag, followed by the value when present
        if (close_sale_timer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(close_sale_timer)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionDate> {
            override fun createFromParcel(parcel: Parcel): ActionDate {
                // The timer is read back by two steps: the first readInt picks the branch and the
                // second supplies the value. A null timer writes only 0, so it reads back as null.
                // A timer of 30 writes 1 then 30, so it reads back as 30.
                return ActionDate(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActionDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
