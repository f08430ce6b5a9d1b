/*
 * Renders the reviews block of the event screen by feeding a ReviewsBuilder with the event's
 * ratings and counts, the loaded comments and photos, and the signed-in user's id. It then wires
 * the builder's callbacks: writing, showing all and deleting comments go to action objects.
 * Complaints, photo taps and comment taps build settings from the current event and open a screen,
 * either on the navigator or in a bottom sheet.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.components.review.full.ReviewsBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.CommentsAlbumSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.album.LoadCommentsMode
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo.CommentDetailSettings
import com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint.ComplaintSettings
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.getCommentDetailScreen
import com.brimerex.gbapp.util.extensions.getComplaintScreen
import com.brimerex.gbapp.util.extensions.showCommentsAlbum
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Event, user, comments and photos are held as State, so each callback reads .value when it fires
 * and sees the latest data, not what was current at composition.
 */
internal class EventReviewsItem(
    private val colors: Colors.AppColors,
    private val event: State<EventFull?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val coroutineScope: CoroutineScope,
    private val viewModel: EventScreenViewModel,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val comments: State<ResultList<Comment>>,
    private val deleteJob: MutableState<Job?>,
    private val photos: State<ResultList<Comment>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With no event loaded the count falls back to 0, while average rating and rating are
        // passed through as null.
        ReviewsBuilder()
            .setModifier(Modifier.background(colors.bg_level_2))
            .setAverageRating(event.value?.comments_avg_rating)
            .setRating(event.value?.rating)
            .setUserId(authUser.value?.userId)
            .setReviewsCount(
                event.value?.comments_count ?: 0,
            )
            .setComments(comments.value.list)
            .setWriteCommentListener(NewFeedbackAction(event, navigator, isBottomSheet))
            .setShowAllComments(FeedbackAction(event, navigator, isBottomSheet))
            .setDeleteComment(DeleteCommentAction(coroutineScope, deleteJob, viewModel))
            .setSendComplaint {
                // The complaint screen is always built for sheet presentation; only where it is
                // shown depends on isBottomSheet below.
                val newScreen = getComplaintScreen(
                    data = ComplaintSettings(
                        comment = it
                    ),
                    isBottomSheet = true
                )
                // Inside a sheet the screen is pushed onto the same navigator; otherwise a new
                // bottom sheet is opened for it.
                if (isBottomSheet) {
                    navigator.push(newScreen)
                } else {
                    bottomSheetNavigator.show(newScreen)
                }
            }
            .setPhotos(
                photos = photos.value.list
                    .map {
                        // Flattening joins the image lists of all photo comments in order, e.g.
                        // comments with 2 and 3 images give one 5-entry list.
                        it.images
                    }
                    .flatten()
            )
            .setOnClickListener { index, _ ->
                event.value?.apply {
                    // Runs only when an event is loaded; the album opens at the tapped index and
                    // loads all comments for this event under content type "event".
                    navigator.showCommentsAlbum(
                        settings = CommentsAlbumSettings(
                            position = index,
                            mode = LoadCommentsMode.All(
                                id = id,
                                contentTypeModel = "event",
                                name = event.value?.title ?: "",
                                eventId = event.value?.id ?: 0,
                            )
                        ),
                        isBottomSheet = isBottomSheet
                    )
                }
            }
            .setOnCommentClickedClickListener {
                // The comment's type is worked out against the signed-in user's id, which is null
                // when nobody is signed in.
                val type = it.getType(userId = authUser.value?.userId)
                var mainImage = event.value?.images?.find {
                    it.is_main
                }
                // No image marked as main: take the one with the lowest position
                if (mainImage == null) {
                    mainImage = event.value?.images?.minByOrNull {
                        it.position
                    }
                }
                // Comment details always open through the bottom sheet navigator, tagged
                // "events.event", with the image found above, which stays null if the event has no
                // images.
                bottomSheetNavigator.show(
                    getCommentDetailScreen(
                        settings = CommentDetailSettings(
                            comment = it,
                            setType = type,
                            photo = mainImage,
                            id = event.value?.id ?: 0,
                            name = event.value?.title ?: "",
                            contentType = "events.event"
                        ),
                        isBottomSheet = true
                    )
                )
            }
            .setIsBottomSheet(isBottomSheet)
            .build()
    }
}
