/*
 * Stores an unread count and a receiver as two ints and makes them Parcelable. It writes unread
 * and then receiver, and createFromParcel reads them back in that same order.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcel
import android.os.Parcelable

data class Notification(
    val unread: Int = 0,
    val receiver: Int = 0
) : Parcelable {

    /**
     * Any change here needs the same change in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(unread)
        dest.writeInt(receiver)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                unread = parcel.readInt(),
                receiver = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }

}
