/*
 * Carries one notification's fields and turns them into an Android Parcel so it can travel inside
 * an Intent. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * and the nullable count is written as a flag followed by its value.
 */
package com.brimerex.gbapp.cloudMessages.notifications

import android.os.Parcel
import android.os.Parcelable

/**
 * The default id keeps the low 32 bits of the millisecond clock, so it can be negative.
 */
data class GooglePlayNotification(
    override val title: String = "",
    override val message: String = "",
    override val icon: String = "",
    override val id: Int = System.currentTimeMillis().toInt(),
    override val actionId: String = "",
    override val channel: Int = 1,
    override val type: Int = 0,
    override val count: Int? = null,
    override val groupId: Int = 0,
    override val from: Int = 0,
    override val data: String = ""
) : BaseNotificationData() {

    /**
     * Adding, removing or reordering a field here needs the same change in createFromParcel, or
     * every later read gets the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(icon)
        dest.writeInt(id)
        dest.writeString(actionId)
        dest.writeInt(channel)
        dest.writeInt(type)
        // Presence flag followed by the value when count is set
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeInt(groupId)
        dest.writeInt(from)
        dest.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GooglePlayNotification> {
        override fun createFromParcel(parcel: Parcel): GooglePlayNotification {
            // A count flag of 0 gives null and reads nothing more; for count 5 the parcel holds 1
            // then 5.
            return GooglePlayNotification(
                title = parcel.readString()!!,
                message = parcel.readString()!!,
                icon = parcel.readString()!!,
                id = parcel.readInt(),
                actionId = parcel.readString()!!,
                channel = parcel.readInt(),
                type = parcel.readInt(),
                count = if (parcel.readInt() != 0) parcel.readInt() else null,
                groupId = parcel.readInt(),
                from = parcel.readInt(),
                data = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GooglePlayNotification?> {
            return arrayOfNulls(size)
        }
    }
}
