/*
 * Holds one subscription record and turns it into an Android Parcel and back. A Parcel carries no
 * field names, so `createFromParcel` must read the values in exactly the order `writeToParcel`
 * writes them.
 */
package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.models.constants.Source

data class SubscriptionsResponse(
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val phone_number: String? = null,
    @Source val source: String = "UNDEFINED",
    val city: Int = 0,
    val user: Int? = null,
    val id: Int = 0,
    val event_id: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(first_name)
            writeString(last_name)
            writeString(email)
            writeString(phone_number)
            writeString(source)
            writeInt(city)
            // nullable ints are preceded by a presence flag (0 = null, 1 = value follows)
            if(user == null) writeInt(0) else {
                writeInt(1)
                writeInt(user)
            }
            writeInt(id)
            // `event_id` uses the same flag as `user`, so a null takes one int and a value takes
            // two.
            if (event_id == null) writeInt(0) else {
                writeInt(1)
                writeInt(event_id)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionsResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsResponse {
            // The arguments are positional and follow the write order. Both flag reads agree even
            // though they are written differently: 0 gives null, and anything else reads the next
            // int. The `!!` on `source` holds because the property is non-null when written.
            return SubscriptionsResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readInt().let { if(it != 0) parcel.readInt() else null },
            )
        }

        override fun newArray(size: Int): Array<SubscriptionsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
