/*
 * Opens the comments album in all-comments mode for the feedback's event id and content type,
 * starting at a chosen position.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.util.extensions.showCommentsAlbum

internal class ShowCommentsAlbumAction(
    private val navigator: Navigator,
    private val settings: FeedbackSettings,
    private val isBottomSheet: Boolean
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, itemClicked: Boolean) {
        navigator.showCommentsAlbum(
            settings = CommentsAlbumSettings(
                position = if (itemClicked) 0 else position,
                mode = LoadCommentsMode.All(
                    eventId = settings.id,
                    contentTypeModel = settings.contentTypeModel,
                    name = "",
                    id = 0
                )
            ),
            isBottomSheet = isBottomSheet
        )
    }
}
