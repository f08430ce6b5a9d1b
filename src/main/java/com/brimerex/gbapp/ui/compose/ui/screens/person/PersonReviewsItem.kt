/*
 * Draws the person's reviews block by feeding current state into ReviewsBuilder: the signed-in
 * user's id, the person's rating figures, the comment list and the photos. It also passes action
 * objects for writing, listing, deleting, reporting, opening the album and opening one comment.
 * Each value is read from a Compose State inside the composable, so a change to comments, photos,
 * person or authUser redraws the block. The coroutine scope and the shared deleteJob reference go
 * only to DeleteCommentAction and are not used here.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.bottomSheet.BottomSheetNavigator

import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.review.full.ReviewsBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import kotlin.jvm.internal.Ref

internal class PersonReviewsItem(
    private val colors: Colors.AppColors,
    private val comments: State<ResultList<Comment>>,
    private val person: State<PersonIdResponse?>,
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val bottomSheetNavigator: BottomSheetNavigator,
    private val authUser: State<AuthorizedUserIdDB?>,
    private val coroutineScope: CoroutineScope,
    private val deleteJob: Ref.ObjectRef<Job?>,
    private val viewModel: PersonScreenViewModel,
    private val photos: State<ResultList<Comment>>,
) {
    @Composable
    fun LazyItemScope.show() {
        // With no person loaded yet, rating and average rating pass as null and the review count
        // falls back to 0. Photos are every comment's images joined in comment order: comments
        // with 2 and 3 images give 5 photos. build() is called last, after all setters.
        ReviewsBuilder()
            .setModifier(
                Modifier
                    .background(colors.bg_level_2)
            )
            .setUserId(authUser.value?.userId)
            .setAverageRating(person.value?.comments_avg_rating)
            .setRating(person.value?.rating)
            .setReviewsCount(person.value?.comments_count ?: 0)
            .setComments(comments.value.list)
            .setWriteCommentListener(
                CommentSettingsFeedbackAction(person, navigator, isBottomSheet)
            )
            .setShowAllComments(
                FeedbackSettingsAction(person, navigator, isBottomSheet)
            )
            .setDeleteComment(
                DeleteCommentAction(coroutineScope, deleteJob, viewModel)
            )
            .setSendComplaint(
                ComplaintAction(isBottomSheet, navigator, bottomSheetNavigator)
            )
            .setPhotos(photos.value.list.map { it.images }.flatten())
            .setOnClickListener(
                CommentsAlbumAction(person, navigator, isBottomSheet)
            )
            .setOnCommentClickedClickListener(
                CommentDetailAction(bottomSheetNavigator, authUser, person)
            )
            .setIsBottomSheet(isBottomSheet)
            .build()
    }
}
