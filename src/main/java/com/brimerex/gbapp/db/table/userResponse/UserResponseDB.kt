package com.brimerex.gbapp.db.table.userResponse

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brimerex.gbapp.db.base.BaseDb
import com.brimerex.gbapp.models.constants.Gender
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON adapter skips id and always passes 0, so Room assigns a new row id on insert.
 */
@JsonClass(generateAdapter = true)
@Entity(tableName = "userUserResponse")
class UserResponseDB(
    @PrimaryKey(autoGenerate = true)
    @Json(ignore = true)
    override var id: Long = 0,
    @ColumnInfo(name = "uid")
    val uid: Int = 0,
    @ColumnInfo(name = "email")
    val email: String? = null,
    @ColumnInfo(name = "phone_number")
    val phone_number: String? = null,
    @ColumnInfo(name = "bonus_balance")
    val bonus_balance: Int? = null,
    @ColumnInfo(name = "date_of_birth")
    val date_of_birth: String? = null,
    @ColumnInfo(name = "first_name")
    val first_name: String? = null,
    @ColumnInfo(name = "last_name")
    val last_name: String? = null,
    @ColumnInfo(name = "referrer")
    val referrer: String? = null,
    @ColumnInfo(name = "avatar")
    val avatar: String? = null,
    @ColumnInfo(name = "gender")
    @Gender val gender: String? = null
) : Parcelable, BaseDb {

    /**
     * Write order is the parcel format and must match Creator.createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is parcelled although excluded from JSON, so the row id survives the trip.
        parcel.writeLong(id)
        parcel.writeInt(uid)
        parcel.writeString(email)
        parcel.writeString(phone_number)
        // Nullable int: presence flag followed by the value
        if (bonus_balance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonus_balance)
        }
        parcel.writeString(date_of_birth)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(referrer)
        parcel.writeString(avatar)
        parcel.writeString(gender)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserResponseDB> {
        override fun createFromParcel(parcel: Parcel): UserResponseDB {
            // Reads in writeToParcel order; bonus_balance reads its presence flag first, then the
            // value only when the flag is non-zero.
            return UserResponseDB(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserResponseDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserResponseDB> = Creator()
    }
}
