/*
 * Links a favorite id to a card id for a place; both have defaults, so either may be left out when
 * constructing.
 */
package com.brimerex.gbapp.db.table.favorites

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FavoritePlacesDB (
    val favoriteId: Int = 0,
    val cardId: String = "",
): Parcelable
