package com.brimerex.gbapp.models.data

import android.os.Parcel
import android.os.Parcelable

import com.brimerex.gbapp.models.constants.Source

data class SubscriptionsRequestData(
    val first_name: String? = null,
    val last_name: String? = null,
    val email: String? = null,
    val phone_number: String? = null,
    @Source val source: String,
    val city: Int,
    val event_id: Int? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        parcel.writeString(source)
        parcel.writeInt(city)
        // A presence flag precedes the optional event id
        if (event_id == null) {
            // With no event id only the flag is written, so the parcel is one int shorter. For
            // example, null gives a trailing 0, while 42 gives 1 followed by 42.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event_id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubscriptionsRequestData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionsRequestData {
            // The first four reads stay nullable to match the optional contact fields, and only
            // source uses !!. The last argument reads the flag first, then reads the id only when
            // the flag is nonzero.
            return SubscriptionsRequestData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubscriptionsRequestData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionsRequestData> = Creator()
    }

}
