/*
 * Room join row linking an interest type to a card, keyed by the pair.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.room.Entity

@Entity(primaryKeys = ["type_of", "cardId"])
data class InterestTypeCardCrossRef(
    val type_of: String,
    val cardId: String
)
