/*
 * Draws the event header row of a lazy list: the average rating, then either a tappable comments
 * counter or an empty-comments placeholder. Skeleton and event data come from two State holders
 * read during composition, so a change in either recomposes the row. Tapping the counter runs a
 * ScrollToTopAction on the given scope and list state. The content is an operator invoke extension
 * on LazyItemScope, so it must be called inside a lazy list item block.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.textAndIcon.Comments
import com.brimerex.gbapp.ui.components.textAndIcon.Rating
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.CoroutineScope

internal class EventHeaderItem(
    private val colors: Colors.AppColors,
    private val scope: CoroutineScope,
    private val scroll: LazyListState,
    private val isSkeletonState: State<Boolean>,
    private val eventState: State<EventFull?>
) {

    // Rating row; shows the comments counter, or a placeholder text when there are no comments
    @Composable
    operator fun LazyItemScope.invoke() = with(colors) {
        // Background comes before padding, so the 8dp top padding is painted with bg_level_2 too;
        // the remembered empty lambda keeps one click handler instance across recompositions.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier
                .clickable(onClick = remember { {} })
                .background(color = bg_level_2)
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            // With spacedBy(8.dp) this spacer puts Rating 16dp from the start edge: 8dp of spacer
            // plus an 8dp gap.
            Spacer(Modifier.width(8.dp))
            val isSkeleton = isSkeletonState.value
            val event = eventState.value
            Rating(
                isSkeleton = isSkeleton,
                rating = event?.comments_avg_rating
            )
            // Zero is folded into null, so a count of 0 or a missing event both mean no comments,
            // while a count of 3 stays 3.
            val commentsCount = eventState.value?.comments_count?.takeIf { it > 0 }
            if (isSkeleton || commentsCount != null) {
                // Unlike commentsCount this value is unfiltered, so during skeleton it may be null
                // or 0.
                val count = eventState.value?.comments_count
                Comments(
                    isSkeleton = isSkeleton,
                    count = count,
                    listener = remember(scope, scroll) { ScrollToTopAction(scope, scroll) }
                )
            } else {
                // Modifier.align here is the RowScope one, centring only this text vertically
                // while the other children stay top-aligned.
                CustomText().newBuilder()
                    .setText(stringResource(id = R.string.empty_comments))
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(16.sp)
                    .setColor(colors.text_secondary)
                    .setModifier(Modifier.align(Alignment.CenterVertically))
                    .build()
            }
        }
    }
}
