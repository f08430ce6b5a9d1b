/*
 * Draws the comment being answered as a lazy list item on a full-width card with rounded 16dp
 * corners. The comment is taken from the settings' feedback type and passed to the shared Comment
 * component. That component gets a no-op grade callback, so tapping a grade on the quoted comment
 * changes nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.create

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.review.comments.Comment
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class FeedbackCommentItem(
    private val colors: Colors.AppColors,
    private val settings: NewFeedbackSettings,
    private val isBottomSheet: Boolean,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Padding is applied before background, so the 8dp gaps above and below stay outside the
        // coloured card.
        val modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 0.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 8.dp
                )
                .background(
                    color = colors.bg_level_3,
                    shape = RoundedCornerShape(16.dp)
                )
        // The type must be FeedbackType.Comment, or this cast throws ClassCastException.
        val comment = (settings.type as FeedbackType.Comment).comment
        // The quoted comment takes no grade.
        Comment(
            modifier = modifier,
            comment = comment,
            gradeSelected = {},
            isBottomSheet = isBottomSheet
        )
    }
}
