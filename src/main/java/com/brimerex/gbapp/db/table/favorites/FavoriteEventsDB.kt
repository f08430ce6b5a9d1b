/*
 * Defines the favorite-events row and converters that turn the favorite event, place and person
 * models into rows and row-plus-card pairs. Each toDB keeps the model's id as favoriteId and
 * derives cardId with generateDbId from a type-specific prefix and object_id. Each toEmbeddedDB
 * pairs that row with the model's card data, converted into its embedded form.
 */
package com.brimerex.gbapp.db.table.favorites

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import com.brimerex.gbapp.db.table.cardData.generateDbId
import com.brimerex.gbapp.db.table.cardData.toEmbeddedDB
import com.brimerex.gbapp.models.data.FavoriteEvents
import com.brimerex.gbapp.models.data.FavoritePersons
import com.brimerex.gbapp.models.data.FavoritePlaces
import com.brimerex.gbapp.ui.components.cards.toCardData

@Parcelize
@JsonClass(generateAdapter = true)
@Entity(tableName = "favorite_events")
data class FavoriteEventsDB(
    @PrimaryKey @ColumnInfo(name = "favoriteId") val favoriteId: Int = 0,
    @ColumnInfo(name = "cardId") val cardId: String = ""
) : Parcelable

fun FavoriteEvents.toDB(): FavoriteEventsDB {
    return FavoriteEventsDB(
        id,
        generateDbId("events.event", object_id),
    )
}
fun FavoriteEvents.toEmbeddedDB(): FavoriteEventWithEmbedded {
    return FavoriteEventWithEmbedded(toDB(), toCardData().toEmbeddedDB())
}

fun FavoritePlaces.toDB(): FavoritePlacesDB {
    return FavoritePlacesDB(id, generateDbId("events.place", object_id))
}

fun FavoritePlaces.toEmbeddedDB(): FavoritePlaceWithEmbedded {
    return FavoritePlaceWithEmbedded(toDB(), toCardData().toEmbeddedDB())
}

fun FavoritePersons.toDB(): FavoritePersonsDB {
    return FavoritePersonsDB(
        id,
        generateDbId("specializations.person", object_id),
    )
}

fun FavoritePersons.toEmbeddedDB(): FavoritePersonWithEmbedded {
    return FavoritePersonWithEmbedded(toDB(), toCardData().toEmbeddedDB())
}
