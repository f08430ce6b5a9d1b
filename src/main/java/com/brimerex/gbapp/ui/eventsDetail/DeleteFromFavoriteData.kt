/*
 * Pairs an item id with its favorite-record id so the favorite can be removed.
 */
package com.brimerex.gbapp.ui.eventsDetail

interface DeleteFromFavoriteData {
    val id: Int
    val favoriteId: Int
}
