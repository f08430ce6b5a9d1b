package com.brimerex.gbapp.ui.components.review.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.Comment as CommentData
import com.brimerex.gbapp.ui.components.dialogs.DeleteCommentDialog
import com.brimerex.gbapp.ui.components.review.grade.Grade
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@Composable
fun Comment(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean = false,
    @Comment.Content contentType: Int = 0,
    @Comment.Set setType: Int = -1,
    @Grade.BackgroundType backgroundType: Int = 0,
    comment: CommentData = CommentData(),
    isEmpty: Boolean = false,
    gradeSelected: (Int) -> Unit,
    isSkeleton: Boolean = false,
    isPhotosNeedShow: Boolean = false,
    isBottomSheet: Boolean,
    deleteComment: (CommentData) -> MutableStateFlow<OperateWithCommentResult> = { commentObject ->
        MutableStateFlow<OperateWithCommentResult>(OperateWithCommentResult.Start(commentObject))
    },
    sendComplaint: (CommentData) -> Unit = {},
    onPhotoClick: ((Int, CommentData) -> Unit)? = null,
    onExpandClick: ((CommentData) -> Unit)? = null,
    onCommentClick: ((CommentData) -> Unit)? = null,
)
{
    var deleteJob: Job? = null
    val colors by rememberColors()
    val scope = rememberCoroutineScope()

    // These two flags use rememberSaveable and survive configuration changes; the loading and
    // banner flags use remember and start again as false.
    var showExpandedCommentBottomSheet by rememberSaveable { mutableStateOf(false) }
    var deleteCommentDialog by rememberSaveable { mutableStateOf(false) }
    var isDeleteLoading by remember { mutableStateOf(false) }
    var isBottomBannerVisible by remember { mutableStateOf(false) }

    // Hiding the expanded sheet always hides its banner too.
    LaunchedEffect(showExpandedCommentBottomSheet) {
        if (!showExpandedCommentBottomSheet) {
            isBottomBannerVisible = false
        }
    }

    // Each time the dialog opens, the spinner is reset so a loading state from an earlier attempt
    // does not show.
    LaunchedEffect(deleteCommentDialog) {
        if (deleteCommentDialog) {
            isDeleteLoading = false
        }
    }

    // The skeleton has the same width as a real card and a fixed height of 218dp.
    if (isSkeleton) {
        Box(
            modifier = Modifier
                .width(commentWidth(isFullscreen))
                .height(218.dp)
                .GBshimmer(shape = RoundedCornerShape(16.dp))
        )
    } else {
        // The shadow is drawn only for a non-empty card outside fullscreen. Padding comes after
        // clickable, so the click area includes the 4dp fullscreen inset.
        Column(
            modifier = modifier
                .shadow(
                    elevation = if (!isFullscreen && !isEmpty) 4.dp else 0.dp,
                    shape = RoundedCornerShape(16.dp)
                )
                .width(commentWidth(isFullscreen))
                .let { mod ->
                    if (isEmpty) {
                        // Dashed rounded border for the empty comment placeholder
                        mod.drawBehind {
                            // Dashes are 12.5dp drawn and 10.5dp gaps, starting at phase 0.
                            drawRoundRect(
                                color = colors.border_primary,
                                style = Stroke(
                                    width = Comment.emptyCommentBorderWidth.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(
                                        floatArrayOf(12.5.dp.toPx(), 10.5.dp.toPx()),
                                        0f
                                    )
                                ),
                                cornerRadius = CornerRadius(16.dp.toPx())
                            )
                        }
                    } else {
                        mod
                    }
                }
                .background(
                    color = when {
                        // backgroundType 1 wins whatever isFullscreen is; any value other than 0
                        // or 1 leaves the background unspecified.
                        backgroundType == 1 -> colors.global_dark_secondary
                        isFullscreen && backgroundType == 0 -> colors.bg_level_2
                        !isFullscreen && backgroundType == 0 -> colors.bg_level_3
                        else -> Color.Unspecified
                    },
                    shape = RoundedCornerShape(16.dp)
                )
                // The whole card is clickable only when there is no separate expand handler
                .clickable(enabled = onExpandClick == null && !isEmpty) {
                    onCommentClick?.invoke(comment)
                }
                .padding(if (isFullscreen) 4.dp else 0.dp)
        ) {
            CommentTop(
                modifier = Modifier,
                backgroundType = backgroundType,
                comment = comment,
                isEmpty = isEmpty
            )

            // An empty comment shows only its top row and no body.
            if (!isEmpty) {
                CommentMiddle(
                    backgroundType = backgroundType,
                    comment = comment,
                    contentType = contentType,
                    onPhotoNeedShow = isPhotosNeedShow,
                    isItOrder = false,
                    isBottomSheet = isBottomSheet,
                    onExpandClick = {
                        if (onExpandClick != null) {
                            // With no expand handler, expanding falls back to the card click
                            // handler.
                            onExpandClick(comment)
                        } else {
                            onCommentClick?.invoke(comment)
                        }
                    },
                    onPhotoClick = onPhotoClick
                )
            }

            // The bottom row is shown only for backgroundType 0.
            if (backgroundType == 0) {
                CommentBottom(
                    userGrade = "0",
                    userGradeState = "0",
                    setType = if (isEmpty) 3 else setType,
                    quantity = comment.children_count,
                    gradeSelected = gradeSelected,
                    sendComplaint = { sendComplaint(comment) },
                    editComment = { deleteCommentDialog = true },
                    onCommentClick = { onCommentClick?.invoke(comment) }
                )
            }
        }
    }

    if (deleteCommentDialog) {
        DeleteCommentDialog(
            false,
            isDeleteLoading,
            {
                isDeleteLoading = false
                deleteCommentDialog = false
            },
            {
                isDeleteLoading = true
                // Any delete still running is cancelled before a new one starts, so only one
                // collector updates the dialog state.
                deleteJob?.cancel()
                deleteJob = scope.launch {
                    // Every result except Start ends the delete: it clears the spinner, closes the
                    // dialog and hides the expanded sheet. The default deleteComment returns a
                    // flow holding only Start, so with it nothing here closes the dialog.
                    deleteComment(comment).collect { result ->
                        if (result !is OperateWithCommentResult.Start) {
                            isDeleteLoading = false
                            deleteCommentDialog = false
                            showExpandedCommentBottomSheet = false
                        }
                    }
                }
            }
        )
    }
}
