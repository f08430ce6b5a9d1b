/*
 * Parcelable, JSON-serialisable pairing of a CollectionsDB row with its CardDataWithEmbedded card,
 * both required at construction.
 */
package com.brimerex.gbapp.db.table.collections

import android.os.Parcelable

import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CollectionsWithEmbedded(
    val collectionsDB: CollectionsDB,
    val card: CardDataWithEmbedded
) : Parcelable{
    companion object{
        /**
         * Combines the default of each part, so no argument has to be supplied.
         */
        val default = CollectionsWithEmbedded(
            collectionsDB = CollectionsDB.default,
            card = CardDataWithEmbedded.default
        )
    }
}
