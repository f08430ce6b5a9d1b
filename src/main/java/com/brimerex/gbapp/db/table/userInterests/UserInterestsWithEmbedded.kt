/*
 * Pairs a UserInterestsDB record with its CardDataWithEmbedded card and moves the pair through a
 * Parcel. writeToParcel writes the record first and then the card, each through its own
 * writeToParcel. CREATOR reads them back in that same order, using creators looked up with
 * kotlinx.parcelize's parcelableCreator. Default builds the pair from the two types' own default
 * instances.
 */
package com.brimerex.gbapp.db.table.userInterests

import android.os.Parcelable
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class UserInterestsWithEmbedded(
    val userInterestsDB: UserInterestsDB,
    val card: CardDataWithEmbedded
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInterestsWithEmbedded> {
            // This order must mirror writeToParcel. If the two calls were swapped, the card would
            // be read from the record's bytes.
            override fun createFromParcel(source: android.os.Parcel): UserInterestsWithEmbedded =
                UserInterestsWithEmbedded(
                    userInterestsDB = parcelableCreator<UserInterestsDB>().createFromParcel(source),
                    card = parcelableCreator<CardDataWithEmbedded>().createFromParcel(source)
                )

            override fun newArray(size: Int): Array<UserInterestsWithEmbedded?> = arrayOfNulls(size)
        }
        
        /**
         * Used where an empty placeholder is needed, built from each nested type's default value.
         */
        val Default = UserInterestsWithEmbedded(
            userInterestsDB = UserInterestsDB.Default,
            card = CardDataWithEmbedded.default
        )
    }
    
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        userInterestsDB.writeToParcel(dest, flags)
        card.writeToParcel(dest, flags)
    }
}
