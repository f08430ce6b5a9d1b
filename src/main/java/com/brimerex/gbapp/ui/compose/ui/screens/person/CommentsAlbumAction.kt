/*
 * Opens the album of the person's comments at a chosen start position, loading all comments of the
 * person content type.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.util.extensions.fullName
import com.brimerex.gbapp.util.extensions.showCommentsAlbum

class CommentsAlbumAction(
    private val personDelegate: State<PersonIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : (Int, Boolean) -> Unit {

    /**
     * The start position is 0 when onlyWithImage is true and the tapped index otherwise, so index
     * 3 with false opens at 3 and with true opens at 0.
     */
    override operator fun invoke(index: Int, onlyWithImage: Boolean) {
        // Nothing opens while the person is null. Inside run, id is the person's id, which eventId
        // also receives.
        personDelegate.value?.run {
            navigator.showCommentsAlbum(
                settings = CommentsAlbumSettings(
                    position = if (onlyWithImage) 0 else index,
                    mode = LoadCommentsMode.All(
                        id = id,
                        contentTypeModel = "person",
                        name = personDelegate.value?.fullName() ?: "",
                        eventId = personDelegate.value?.id ?: 0
                    ),
                ),
                isBottomSheet = isBottomSheet
            )
        }
    }
}
