/*
 * Click handler for a comment photo at a given index. A supplied callback takes priority. Without
 * one, the handler opens the comments album through the navigator.
 */
package com.brimerex.gbapp.ui.components.review.comments

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.util.extensions.showCommentsAlbum

internal class CommentPhotoClick(
    private val onPhotoClick: ((Int, Comment) -> Unit)?,
    private val index: Int,
    private val comment: Comment,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
): () -> Unit {
    override fun invoke() {
        // The album fallback starts at the tapped photo's index, loads only this comment, and
        // passes isBottomSheet through.
        if (onPhotoClick != null) onPhotoClick(index, comment)
        else {
            navigator.showCommentsAlbum(
                settings = CommentsAlbumSettings(
                    position = index,
                    mode = LoadCommentsMode.Single(comment)
                ),
                isBottomSheet
            )
        }
    }
}
