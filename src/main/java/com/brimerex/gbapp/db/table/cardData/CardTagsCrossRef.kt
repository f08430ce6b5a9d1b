/*
 * Links cards to tags; each row pairs a card id with a tag value and is deleted when either parent
 * is.
 */
package com.brimerex.gbapp.db.table.cardData

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * value_ gets its own index because the composite key index starts with id.
 */
@Entity(
    tableName = "card_data_tags_cross_ref",
    primaryKeys = ["id", "value_"],
    foreignKeys = [
        ForeignKey(
            entity = CardDataDB::class,
            parentColumns = ["id"],
            childColumns = ["id"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = TagDB::class,
            parentColumns = ["value"],
            childColumns = ["value_"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("value_")]
)
data class CardTagsCrossRef(
    val id: String,
    @ColumnInfo(name = "value_") val value: Int
)
