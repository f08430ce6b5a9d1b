/*
 * Opens a comment's detail screen in a bottom sheet, building its settings from the tapped
 * comment, the signed-in user and the current place. The user and place are read from their
 * Compose State objects when invoke runs, so the sheet reflects whatever those states hold at tap
 * time, not when the action was built.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.util.extensions.getCommentDetailScreen

internal class CommentDetailAction(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUserState: State<AuthorizedUserIdDB?>,
    private val placeState: State<PlaceIdResponse?>,
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        // If the place has not loaded, the sheet gets no photo, an empty name and id 0; with no
        // signed-in user, getType receives a null userId.
        bottomSheetNavigator.show(
            getCommentDetailScreen(
                settings = CommentDetailSettings(
                    comment = comment,
                    setType = comment.getType(
                        userId = authUserState.value?.userId
                    ),
                    // Main image, otherwise the one with the lowest position
                    photo = placeState.value?.images?.let { images ->
                        images.firstOrNull { image -> image.is_main } ?: images.minByOrNull { it.position }
                    },
                    name = placeState.value?.title ?: "",
                    id = placeState.value?.id ?: 0,
                    contentType = "events.place"
                ),
                isBottomSheet = true
            )
        )
    }
}
