/*
 * Groups one UserInterestsResultDB with its list of UserInterestsWithEmbedded entries for JSON and
 * for Parcel transport. The parcel holds the result's own fields, then the list size, then each
 * entry in list order. CREATOR reads the data back by delegating to the CREATORs of the nested
 * types.
 */
package com.brimerex.gbapp.db.table.userInterests

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInterestsResultWithEmbedded(
    val userInterestsResult: UserInterestsResultDB,
    val interestsList: List<UserInterestsWithEmbedded>,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInterestsResultWithEmbedded> {
            override fun createFromParcel(source: android.os.Parcel): UserInterestsResultWithEmbedded =
                UserInterestsResultWithEmbedded(
                    userInterestsResult = UserInterestsResultDB.CREATOR.createFromParcel(source),
                    interestsList = List(source.readInt()) { 
                        UserInterestsWithEmbedded.CREATOR.createFromParcel(source)
                    }
                )

            override fun newArray(size: Int): Array<UserInterestsResultWithEmbedded?> = arrayOfNulls(size)
        }
        
        /**
         * Uses the default result and an empty list.
         */
        val Default = UserInterestsResultWithEmbedded(UserInterestsResultDB.Default, emptyList())
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        userInterestsResult.writeToParcel(dest, flags)
        // The count is written before the items, so the reader knows how many entries to read.
        dest.writeInt(interestsList.size)
        interestsList.forEach { it.writeToParcel(dest, flags) }
    }
}
