/*
 * Pairs a favorite-event row with the single card whose cardId equals the row's cardId; Room reads
 * the card from the CardDataDB table, and the pair can be parcelled or serialized with Moshi.
 */
package com.brimerex.gbapp.db.table.favorites

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Relation
import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class FavoriteEventWithEmbedded(
    @Embedded val favoriteEventsDB: FavoriteEventsDB,
    @Relation(
        parentColumn = "cardId",
        entityColumn = "cardId",
        entity = CardDataDB::class,
    )
    val card: CardDataWithEmbedded
) : Parcelable
