/*
 * Pairs a favorite-person row with its card data as one value that Moshi can serialize and Android
 * can parcel.
 */
package com.brimerex.gbapp.db.table.favorites

import android.os.Parcelable

import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class FavoritePersonWithEmbedded (
    val favoritePersonsDB: FavoritePersonsDB,
    val card: CardDataWithEmbedded,
): Parcelable
