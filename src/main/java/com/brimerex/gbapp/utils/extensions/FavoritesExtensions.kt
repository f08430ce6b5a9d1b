/*
 * Turns a raw favorites page into a typed FavoritesResponse by deserializing each result into a
 * Favorite, dropping items that fail, and copying count and paging links unchanged.
 */
package com.brimerex.gbapp.utils.extensions

import com.google.gson.reflect.TypeToken
import com.brimerex.gbapp.api.responses.Favorite
import com.brimerex.gbapp.api.responses.FavoritesResponse
import com.brimerex.gbapp.api.responses.RearFavoritesResponse
import com.brimerex.gbapp.utils.debug.Logger
import io.reactivex.Observable

private val mEmptyFavorites = Favorite()

fun Observable<RearFavoritesResponse>.parse(): Observable<FavoritesResponse> {
    return this.map { response ->
        val favorites = response.results.map {
            // Failed parses keep this shared sentinel, which the filter below drops by equality.
            var result = mEmptyFavorites

            try {
                val type = object : TypeToken<Favorite>() {}.type
                result = gson.fromJson(it, type)
            } catch (e: Exception) {
                // Errors are logged and swallowed so one bad item cannot fail the whole page.
                Logger.error("FavoritesResponse parse error: $e")
            }

            result
        }.filter { it != mEmptyFavorites }


        FavoritesResponse(
            count = response.count,
            next = response.next,
            previous = response.previous,
            results = favorites
        )
    }
}
