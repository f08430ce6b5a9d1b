/*
 * Click handler that receives an image index and opens the album screen for the current event at
 * that image. It reads eventState when tapped, not when it is built, so the latest loaded event is
 * used. A null event gives an empty image list and null screen key and card. The index is passed
 * on unchecked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cards.toCardData
import com.brimerex.gbapp.ui.compose.ui.screens.album.Mode
import com.brimerex.gbapp.util.extensions.generateScreenKey
import com.brimerex.gbapp.util.extensions.showAlbum

// Opens the event's image album at the tapped position.
internal class AlbumOpenAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val eventState: State<EventFull?>,
) : (Int) -> Unit {
    override operator fun invoke(index: Int) {
        navigator.showAlbum(
            screenKey = eventState.value?.generateScreenKey(),
            mode = Mode.Album(
                images = eventState.value?.images?.map { it.image } ?: emptyList(),
                selectedImage = index,
                card = eventState.value?.toCardData()
            ),
            isBottomSheet = isBottomSheet
        )
    }
}
