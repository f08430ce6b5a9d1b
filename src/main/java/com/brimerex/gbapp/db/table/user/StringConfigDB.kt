/*
 * Holds one string-valued configuration row (id, value, description, type). It is made Parcelable
 * by writing and reading its four fields in one fixed order, and Moshi generates its JSON adapter
 * from the annotation.
 */
package com.brimerex.gbapp.db.table.user

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StringConfigDB(
    override var id: Long = 0L,
    val value: String = "",
    val description: String = "",
    val type: String = ""
) : Parcelable, BaseDb {

    /**
     * The parcel carries no field names, so this write order must match the read order in
     * Creator.createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(value)
        parcel.writeString(description)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<StringConfigDB> {
        override fun createFromParcel(parcel: Parcel): StringConfigDB {
            // The !! calls hold because writeToParcel writes only non-null strings. A parcel
            // holding a null string in any of these slots throws here.
            return StringConfigDB(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StringConfigDB?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringConfigDB> = Creator()
    }
}
