/*
 * Assembles the place's review block through ReviewsBuilder. It reads the signed-in user id, the
 * place's rating figures and the loaded comments and photos. It attaches the handlers produced by
 * the sibling action helpers, then build() renders the result.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.review.full.ReviewsBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Composable
internal fun PlaceReviewsItem(
    colors: Colors.AppColors,
    comments: State<ResultList<Comment>>,
    place: State<PlaceIdResponse?>,
    navigator: Navigator,
    isBottomSheet: Boolean,
    bottomSheetNavigator: BottomSheetNavigator,
    authUser: State<AuthorizedUserIdDB?>,
    coroutineScope: CoroutineScope,
    deleteJob: Ref.ObjectRef<Job?>,
    viewModel: PlaceScreenViewModel,
    photos: State<ResultList<Comment>>,
) {
    // Until the place loads, the user id and both ratings pass through as null; only the review
    // count falls back, so a missing comments_count gives 0.
    ReviewsBuilder()
        .setModifier(
            Modifier.background(colors.bg_level_2)
        )
        .setUserId(authUser.value?.userId)
        .setAverageRating(place.value?.comments_avg_rating)
        .setRating(place.value?.rating)
        .setReviewsCount(place.value?.comments_count ?: 0)
        .setComments(comments.value.list)
        .setWriteCommentListener(
            remember(place, navigator, isBottomSheet) {
                // Each remembered handler takes place as a State and reads its current value when
                // invoked, so a later-loaded place needs no rebuild.
                ShowNewFeedbackAction(place, navigator, isBottomSheet)
            }
        )
        .setShowAllComments(
            remember(place, navigator, isBottomSheet) {
                ShowFeedbackAction(place, navigator, isBottomSheet)
            }
        )
        .setDeleteComment(
            DeleteCommentAction(coroutineScope, deleteJob, viewModel)
        )
        .setSendComplaint(
            remember(isBottomSheet, navigator, bottomSheetNavigator) {
                // Unlike the delete handler above, which is recreated on every recomposition, this
                // one is cached on its three keys.
                ComplaintAction(isBottomSheet, navigator, bottomSheetNavigator)
            }
        )
        .setPhotos(
            photos.value.list.map { it.images }.flatten()
        )
        .setOnClickListener(
            remember(place, navigator, isBottomSheet) {
                // The photo list above flattens every comment's images in comment order; for
                // example, comments with 2 and 3 images give 5 photos.
                ShowCommentsAlbumAction(place, navigator, isBottomSheet)
            }
        )
        .setOnCommentClickedClickListener(
            remember(bottomSheetNavigator, authUser, place) {
                // Keyed on the authUser State rather than its value, so the current user is read
                // when a comment is tapped.
                CommentDetailAction(bottomSheetNavigator, authUser, place)
            }
        )
        .setIsBottomSheet(isBottomSheet)
        .build()
}
