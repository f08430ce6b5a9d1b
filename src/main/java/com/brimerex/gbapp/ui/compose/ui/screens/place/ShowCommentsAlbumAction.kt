/*
 * Opens the comments album for the current place, starting at a chosen comment or at the start.
 * Place id and title are read from placeState at call time, and the construction-time flag is
 * passed on to decide how the album is shown.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.util.extensions.showCommentsAlbum

internal class ShowCommentsAlbumAction(
    private val placeState: State<PlaceIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
) : (Int, Boolean) -> Unit {
    /**
     * With reset true the album opens at position 0 whatever index is passed: (5, false) opens at
     * 5, (5, true) at 0.
     */
    override fun invoke(selectedIndex: Int, reset: Boolean) {
        // Does nothing until the place id is known; eventId re-reads the same id from placeState.
        placeState.value?.id?.let { placeId ->
            navigator.showCommentsAlbum(
                settings = CommentsAlbumSettings(
                    position = if (reset) 0 else selectedIndex,
                    mode = LoadCommentsMode.All(
                        id = placeId,
                        contentTypeModel = "place",
                        name = placeState.value?.title ?: "",
                        eventId = placeState.value?.id ?: 0
                    )
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
