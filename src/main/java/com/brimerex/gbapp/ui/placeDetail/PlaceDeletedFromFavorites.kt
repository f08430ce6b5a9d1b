/*
 * Describes a place removed from favorites, reporting the place id as its id.
 */
package com.brimerex.gbapp.ui.placeDetail

import com.brimerex.gbapp.ui.eventsDetail.DeleteFromFavoriteData

data class PlaceDeletedFromFavorites(val placeId: Int, override val favoriteId: Int) : DeleteFromFavoriteData {
    override val id = placeId
}
