/*
 * Holds the user's configuration row and makes it Parcelable with a hand-written layout. Each
 * nullable field is written as an int flag (0 for absent, 1 for present) and is followed by its
 * value only when present. Booleans are written as ints. Creator reads the fields back in the same
 * sequence. Extension functions map the ConfigBooleanItem, ConfigStringItem and ConfigIntItem
 * models to their row types.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass
import com.brimerex.gbapp.models.data.ConfigBooleanItem
import com.brimerex.gbapp.models.data.ConfigIntItem
import com.brimerex.gbapp.models.data.ConfigStringItem

@JsonClass(generateAdapter = true)
data class UserConfigDB(
    override var id: Long = 0L,
    val selectedCity: Int? = null,
    val preSelectedCity: Int? = null,
    val isSubscriptionToggleSelected: Boolean = true,
    val locationChangedCity: Int? = null,
    val horizontalListMaxCount: Int = 10,
    val isNeedShowReview: Boolean? = null
) : Parcelable, BaseDb {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Example: selectedCity = null with preSelectedCity = 5 writes 0, then 1 and 5. The reader
        // sees the 0, reads no value for selectedCity, then reads the flag 1 and the value 5.
        if (selectedCity == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(selectedCity)
        }

        if (preSelectedCity == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(preSelectedCity)
        }

        // This non-null boolean takes a single int with no flag, and the reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isSubscriptionToggleSelected) 1 else 0)

        if (locationChangedCity == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(locationChangedCity)
        }

        parcel.writeInt(horizontalListMaxCount)

        // When present, the nullable boolean takes two ints: the flag 1, then 1 or 0 for its
        // value.
        if (isNeedShowReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isNeedShowReview) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserConfigDB> {
        override fun createFromParcel(parcel: Parcel): UserConfigDB {
            // Arguments are evaluated in order, so each inner readInt comes right after its flag.
            // Reordering the parameters or the write steps would shift every later field.
            return UserConfigDB(
                parcel.readLong(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt() != 0,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<UserConfigDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConfigDB> = Creator()
    }
}

fun ConfigBooleanItem.toDB(): BooleanConfigDB {
    return BooleanConfigDB(
        value = value,
        description = description,
        type = type,
    )
}

/**
 * id is not passed, so the new row keeps the default id of 0L.
 */
fun ConfigStringItem.toDB(): StringConfigDB {
    return StringConfigDB(
        value = value,
        description = description,
        type = type,
    )
}

fun ConfigIntItem.toDB(): IntConfigDB {
    return IntConfigDB(
        value = value,
        description = description,
        type = type,
    )
}
