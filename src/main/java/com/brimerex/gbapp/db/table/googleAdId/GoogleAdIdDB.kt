/*
 * Holds an advertising id record whose id is left out of JSON by @Json(ignore = true), and which a
 * Parcel carries as id followed by adId.
 */
package com.brimerex.gbapp.db.table.googleAdId

import android.os.Parcel
import android.os.Parcelable
import com.brimerex.gbapp.db.base.BaseDb
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GoogleAdIdDB constructor(
    @Json(ignore = true)
    override var id: Long = 0,
    var adId: String = "",
): Parcelable, BaseDb {
    companion object CREATOR : Parcelable.Creator<GoogleAdIdDB> {
        override fun createFromParcel(parcel: Parcel): GoogleAdIdDB {
            // Reads in the same order that writeToParcel writes; the !! holds because adId is a
            // non-null String when written.
            return GoogleAdIdDB(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoogleAdIdDB?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(adId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
