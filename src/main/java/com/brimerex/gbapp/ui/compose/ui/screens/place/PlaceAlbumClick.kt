/*
 * Click handler for place album images: given the tapped position, it builds an album mode from
 * the place's image URLs and card data, then opens it through the navigator, as a bottom sheet or
 * not per the flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.showAlbum

class PlaceAlbumClick(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val placeState: State<PlaceIdResponse?>,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // State is read at click time, not at construction, so the latest loaded place is used; a
        // null place gives a null key, an empty URL list and null card data.
        val key = placeState.value?.generateScreenKey()
        val urls = placeState.value?.images?.map { it.image } ?: emptyList()

        navigator.showAlbum(
            key,
            Mode.Album(
                urls,
                position,
                placeState.value?.toCardData(),
            ),
            isBottomSheet,
        )
    }
}
