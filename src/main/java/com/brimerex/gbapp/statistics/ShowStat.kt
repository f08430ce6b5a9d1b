/*
 * String keys naming the screens that are reported when shown, such as the catalog, the cards and
 * the main page.
 */
package com.brimerex.gbapp.statistics

object ShowStat {
    const val CATALOG = "catalog"
    const val EVENT_CARD = "event_card"
    const val FAVOURITE = "favourite"
    const val MAIN_PAGE = "mainpage"
    const val PLACES_CARD = "places_card"
    const val PLACES_CATALOG = "places_catalog"
    const val SET_CARD = "set_card"
    const val SET_PAGE = "set_page"
}
