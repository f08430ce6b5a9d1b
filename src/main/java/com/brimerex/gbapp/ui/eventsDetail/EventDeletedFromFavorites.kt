/*
 * Reports an event removed from favorites, exposing eventId as the generic id.
 */
package com.brimerex.gbapp.ui.eventsDetail

data class EventDeletedFromFavorites(
        val eventId: Int,
        override val favoriteId: Int
): DeleteFromFavoriteData {
    override val id: Int
        get() = eventId
}
