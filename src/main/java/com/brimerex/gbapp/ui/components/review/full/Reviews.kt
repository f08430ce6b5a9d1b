/*
 * Renders a review section: a header with the title, review count and "all" button, a rating
 * summary, a photo strip, a horizontal row of comment cards or an empty grade-picking placeholder,
 * and a write-feedback button. All data and callbacks come from the caller and are handed to
 * builders; the only local value is the remembered color palette. Which parts appear depends on
 * reviewsCount and on whether comments is null, empty or non-empty.
 */
package com.brimerex.gbapp.ui.components.review.full

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.Comment
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.models.data.Rating
import com.brimerex.gbapp.ui.components.buttons.ButtonSecondaryFillM
import com.brimerex.gbapp.ui.components.buttons.ButtonTertiaryWrapS
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.review.comments.Comment.emptyCommentBorderWidth
import com.brimerex.gbapp.ui.components.review.comments.CommentBuilder
import com.brimerex.gbapp.ui.components.review.comments.getType
import com.brimerex.gbapp.ui.components.review.comments.OperateWithCommentResult
import com.brimerex.gbapp.ui.components.review.photos.CommentPhotosBuilder
import com.brimerex.gbapp.ui.components.review.rating.FullRatingClickableBuilder
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps no state of its own and only forwards callbacks. When no deleteComment is given, the
 * default returns a new MutableStateFlow already holding OperateWithCommentResult.Start for the
 * passed comment.
 */
@Composable
fun Reviews(
    modifier: Modifier = Modifier,
    averageRating: Float?,
    rating: Rating?,
    reviewsCount: Int,
    comments: List<Comment>?,
    isSkeleton: Boolean = false,
    isBottomSheet: Boolean,
    writeComment: (grade: Int) -> Unit,
    showAllComments: () -> Unit,
    userId: Long? = null,
    photos: List<Image> = listOf(),
    onPhotoClick: (position: Int, isCommentPhoto: Boolean) -> Unit,
    deleteComment: (comment: Comment) -> MutableStateFlow<OperateWithCommentResult> = { commentObject ->
        MutableStateFlow(
            OperateWithCommentResult.Start(commentObject)
        )
    },
    sendComplaint: (comment: Comment) -> Unit = {},
    onPhotoFromCommentClick: ((photos: Int, comment: Comment) -> Unit)? = null,
    onCommentClick: ((comment: Comment) -> Unit)? = null
) {
    // Supplies every text and background color used below, so the section follows whatever palette
    // rememberColors returns.
    val colors by rememberColors()
    Column(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Reviews title
            Row(
                modifier = Modifier
                    .padding(start = 16.dp)
                    .height(40.dp)
            ) {
                CustomText().newBuilder()
                    .setText(stringResource(id = R.string.reviews))
                    .setColor(colors.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setModifier(Modifier.align(Alignment.CenterVertically))
                    .build()

                // With reviewsCount 0 both the count and the "all" button are omitted and the
                // header shows only the title.
                if (reviewsCount > 0) {
                    // weight(1f, false) lets the count text shrink without being forced to fill
                    // the row, which leaves room for the button after it.
                    CustomText().newBuilder()
                        .setText(reviewsCount.toString())
                        .setColor(colors.text_primary)
                        .setFontSize(18.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(21.sp)
                        .setModifier(
                            Modifier
                                .padding(start = 8.dp)
                                .align(Alignment.CenterVertically)
                                .weight(1f, false)
                        )
                        .setColor(colors.text_secondary)
                        .build()

                    ButtonTertiaryWrapS(
                        onClick = showAllComments,
                        title = stringResource(id = R.string.all)
                    )
                }
            }
            // A null list counts as size 0. This checks comments rather than reviewsCount, so
            // reviewsCount 5 with an empty list shows the count in the header but no rating
            // summary.
            if ((comments?.size ?: 0) > 0) {
                FullRatingClickableBuilder().setModifier(Modifier.padding(start = 16.dp))
                    .setAverageRating(averageRating)
                    .setRating(rating)
                    .setIsSkeleton(isSkeleton)
                    .build()
            }

            // Built unconditionally, even when photos is the default empty list.
            CommentPhotosBuilder()
                .setPhotos(photos)
                .setOnClickListener(onPhotoClick)
                .build()
        }
        // A null list hides the whole row. An empty list still shows the row with the placeholder
        // card.
        if (comments != null) {
            // For an empty list the top padding is 0 and the bottom padding is
            // emptyCommentBorderWidth; otherwise both are 12dp.
            LazyRow(
                modifier = Modifier
                    .background(colors.bg_level_2)
                    .padding(
                        top = if (comments.isEmpty()) 0.dp else 12.dp,
                        bottom = if (comments.isEmpty()) emptyCommentBorderWidth else 12.dp
                    ),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // spacedBy adds 8dp after this 36dp spacer, so the first card starts 44dp from the
                // row's start edge.
                item {
                    Spacer(
                        modifier = Modifier
                            .width(36.dp)
                            .height(1.dp)
                    )
                }

                if (comments.isNotEmpty()) {
                    // getOrNull falls back to a default Comment() instead of throwing if the index
                    // is past the end of the list.
                    items(comments.size) { index ->
                        val comment = comments.getOrNull(index) ?: Comment()
                        // The card type comes from getType with userId, which may be null. Photos
                        // inside the card are turned off here because the section shows its own
                        // photo strip above. Every listener is passed through from the caller
                        // unchanged.
                        CommentBuilder()
                            .setContentType(0)
                            .setIsFullscreen(false)
                            .setComment(comment)
                            .setType(comment.getType(userId))
                            .setBackgroundType(0)
                            .setIsSkeleton(isSkeleton)
                            .setGradeSelectedListener(writeComment)
                            .setDeleteComment(deleteComment)
                            .setSendComplaint { sendComplaint(it) }
                            .setOnPhotoClickListener(onPhotoFromCommentClick)
                            .setIsPhotosNeedShow(false)
                            .setOnCommentClick(onCommentClick)
                            .setIsBottomSheet(isBottomSheet)
                            .build()
                    }
                } else {
                    // The composable is written with its full package name because the simple name
                    // Comment refers to the imported data class.
                    item {
                        // Empty placeholder that still lets the user pick a grade
                        com.brimerex.gbapp.ui.components.review.comments.Comment(
                            isFullscreen = false,
                            isEmpty = true,
                            gradeSelected = writeComment,
                            isBottomSheet = isBottomSheet
                        )
                    }
                }

                // With the 8dp spacing before it, this leaves 24dp of space after the last card.
                item {
                    Spacer(
                        modifier = Modifier
                            .width(16.dp)
                            .height(1.dp)
                    )
                }
            }
        }
        // Shown only for a non-null, non-empty list. It calls writeComment with grade 0, whereas
        // the placeholder passes the grade the user actually picks.
        if ((comments?.size ?: 0) > 0) {
            ButtonSecondaryFillM(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                title = stringResource(id = R.string.write_feedback),
                onClick = { writeComment(0) },
                isSkeleton = isSkeleton
            )
        }
    }
}
