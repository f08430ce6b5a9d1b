/*
 * Room query result that loads a city row together with its tags and its country, and can be
 * parcelled or serialised by Moshi. Tags come through CityTagsCrossRef, whose id column matches
 * the city's id and whose value column matches the tag's value.
 */
package com.brimerex.gbapp.db.table.city

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The country is null when no CountryDB row has an id equal to the city's country_id.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class CityWithEmbedded(

    /** The City Object */
    @Embedded
    val city: CityDB,

    /** Tags attached to the city */
    @Relation(
        entity = TagsDB::class,
        parentColumn = "id",
        entityColumn = "value",
        associateBy = Junction(CityTagsCrossRef::class)
    )
    val tags: List<TagsDB>,

    @Relation(
        parentColumn = "country_id",
        entityColumn = "id"
    )
    val country: CountryDB?
) : Parcelable
