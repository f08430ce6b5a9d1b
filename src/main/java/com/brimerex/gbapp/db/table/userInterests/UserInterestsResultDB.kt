/*
 * Holds one interests result (id, status, type) that Moshi turns to and from JSON and that is
 * written to and read from an Android Parcel by hand. The parcel layout is an int and then two
 * strings, and both CREATOR and writeToParcel must keep that order.
 */
package com.brimerex.gbapp.db.table.userInterests

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInterestsResultDB(
    val id: Int = 0,
    val status: String = "UNDEFINED",
    val type_of: String = ""
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInterestsResultDB> {
            // Reads the fields in the same order writeToParcel wrote them. The !! throws if a null
            // string comes back, which the non-null fields here never write.
            override fun createFromParcel(source: android.os.Parcel): UserInterestsResultDB =
                UserInterestsResultDB(
                    id = source.readInt(),
                    status = source.readString()!!,
                    type_of = source.readString()!!
                )

            override fun newArray(size: Int): Array<UserInterestsResultDB?> = arrayOfNulls(size)
        }
        
        /**
         * Equals the all-defaults instance: id 0, status "UNDEFINED", type_of "".
         */
        val Default = UserInterestsResultDB()
    }
    
    override fun describeContents(): Int = 0
    
    /**
     * Any change to this order, or any new field, must be matched in createFromParcel, or later
     * reads will come out shifted.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(status)
        dest.writeString(type_of)
    }
}
