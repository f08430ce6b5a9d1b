/*
 * Carries a status, a visited flag, an own-only flag and a start date, and can be written to and
 * rebuilt from a Parcel. Defaults are "active", not visited, own only, and today's date as
 * dd.MM.yyyy.
 */
package com.brimerex.gbapp.ui.profile.tabs

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.utils.extensions.format
import java.util.Calendar

/** Параметры списка резерваций пользователя.   */

data class UsersReservationsSettings(var status: String? = "active",
                                     var is_visited: Boolean = false,
                                     var only_my: Boolean = true,
                                     var date_from: String? = Calendar.getInstance().format("dd.MM.yyyy"))
    : Parcelable {

    // Parcelable
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(status)
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        writeInt((if (is_visited) 1 else 0))
        writeInt((if (only_my) 1 else 0))
        writeString(date_from)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UsersReservationsSettings> {
        override fun createFromParcel(parcel: Parcel): UsersReservationsSettings {
            // Values must be read in the order writeToParcel wrote them: status, the two flags,
            // then the date.
            return UsersReservationsSettings(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<UsersReservationsSettings?> {
            return arrayOfNulls(size)
        }
    }
}
