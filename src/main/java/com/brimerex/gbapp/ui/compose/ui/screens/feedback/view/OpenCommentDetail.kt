/*
 * Opens a comment's detail screen in the bottom sheet navigator, built from the clicked comment
 * plus the photo, name, id and content type held in the feedback settings.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.view

import androidx.compose.runtime.State
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.util.extensions.getCommentDetailScreen

internal class OpenCommentDetail(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val settings: FeedbackSettings,
    private val authUser: State<AuthorizedUserIdDB?>
) : (Comment) -> Unit {
    override fun invoke(comment: Comment) {
        bottomSheetNavigator.show(
            getCommentDetailScreen(
                CommentDetailSettings(
                    comment = comment,
                    setType = comment.getType(authUser.value?.userId),
                    photo = settings.photo,
                    name = settings.name,
                    id = settings.id,
                    rating = 5,
                    contentType = settings.contentType
                ),
                true
            )
        )
    }
}
