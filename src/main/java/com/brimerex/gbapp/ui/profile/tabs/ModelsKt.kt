/*
 * Builds query-parameter maps from the profile tab settings: nullable text fields are added only
 * when set, while booleans are written as their toString text.
 */
@file:JvmName("ModelsKt")

package com.brimerex.gbapp.ui.profile.tabs

fun UsersReservationsSettings.getQuery(): Map<String, String> {
    val map = mutableMapOf<String, String>()

    status?.let {
        map.put("status", it)
    }

    map.put("is_visited", is_visited.toString())

    date_from?.let {
        map.put("date_from", it)
    }

    map.put("only_my", only_my.toString())

    return map
}

/**
 * Only city is sent; is_top never appears in the map.
 */
fun CompilationsSettings.getQuery(): Map<String, String> {
    val map = mutableMapOf<String, String>()

    city?.let {
        map.put("city", it)
    }

    return map
}
