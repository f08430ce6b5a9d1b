/*
 * Opens a comment's detail screen in a bottom sheet when invoked with a comment. Its settings are
 * filled from the current values of the signed-in user and person states, which are read at call
 * time, not at construction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.runtime.State

import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.util.extensions.fullName
import com.brimerex.gbapp.util.extensions.getCommentDetailScreen

class CommentDetailAction(
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUserDelegate: State<AuthorizedUserIdDB?>,
    private val personDelegate: State<PersonIdResponse?>
) : (Comment) -> Unit {

    override operator fun invoke(comment: Comment) {
        // The comment's type is derived from the signed-in user's id, which is passed as null when
        // no user is stored. Without a loaded person, the photo is null, the name is empty and the
        // id is 0.
        bottomSheetNavigator.show(
            getCommentDetailScreen(
                settings = CommentDetailSettings(
                    comment = comment,
                    setType = comment.getType(
                        authUserDelegate.value?.userId
                    ),
                    // Main photo, otherwise the one with the lowest position
                    photo = personDelegate.value?.photos?.run {
                        // An empty or null photo list yields a null photo, and a tie on position
                        // keeps the first photo found.
                        firstOrNull { photo ->
                            photo.is_main
                        } ?: minByOrNull { photo ->
                            photo.position
                        }
                    },
                    name = personDelegate.value?.fullName() ?: "",
                    id = personDelegate.value?.id ?: 0,
                    contentType = "specializations.person"
                ),
                isBottomSheet = true
            )
        )
    }
}
