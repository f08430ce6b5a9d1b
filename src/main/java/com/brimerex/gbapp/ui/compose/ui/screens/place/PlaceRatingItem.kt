/*
 * Renders the place's average rating next to either a comments counter or an empty-comments label.
 * Both State values are read during composition, so the row switches branch once loading ends.
 * Tapping the counter uses the shared coroutine scope and list state to scroll the whole list near
 * its end.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.customText.Body3Medium
import com.brimerex.gbapp.ui.components.textAndIcon.Comments
import com.brimerex.gbapp.ui.components.textAndIcon.Rating
import com.brimerex.gbapp.ui.resource.colors.Colors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Overall rating and comments count row of the place screen.
class PlaceRatingItem(
    private val colors: Colors.AppColors,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val isSkeleton: State<Boolean>,
    private val place: State<PlaceIdResponse?>
) {

    /**
     * As a LazyItemScope extension, this is callable only from a lazy list item.
     */
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier
                .clickable {}
                .background(colors.bg_level_2)
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // With spacedBy(8.dp), this 8.dp spacer plus the gap after it leaves 16.dp before the
            // rating.
            Spacer(Modifier.width(8.dp))
            Rating(
                rating = place.value?.comments_avg_rating,
                isSkeleton = isSkeleton.value
            )
            // The label shows only when loading is over and the count is null or zero. A count of
            // 0 fails takeIf and becomes null, so the label appears; a count of 3 passes and shows
            // Comments. During skeleton, Comments is always drawn.
            if (!isSkeleton.value && place.value?.comments_count?.takeIf { it > 0 } == null) {
                Body3Medium(stringResource(R.string.empty_comments))
                    .setColor(colors.text_secondary)
                    .setModifier(Modifier.align(Alignment.CenterVertically))
                    .build()
            } else {
                // With 12 items the target index is 7. With fewer than 5 items the difference is
                // negative, takeIf drops it, and nothing scrolls. scrollToItem suspends, so it
                // runs in launch.
                Comments(
                    count = place.value?.comments_count,
                    isSkeleton = isSkeleton.value,
                    listener = {
                        // Scrolls to the item five positions before the end of the list
                        coroutineScope.launch {
                            (scroll.layoutInfo.totalItemsCount - 5)
                                .takeIf { it >= 0 }
                                ?.let { scroll.scrollToItem(it) }
                        }
                    }
                )
            }
        }
    }
}
