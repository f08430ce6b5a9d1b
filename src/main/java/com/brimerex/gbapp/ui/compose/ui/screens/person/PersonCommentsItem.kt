/*
 * Renders a lazy list row with a person's average rating, followed by either a comment count or an
 * empty-comments message. The constructor takes shared colors, a coroutine scope, the hosting
 * list's LazyListState and two State holders. Reading those States in invoke makes the row
 * recompose when loading ends or the response arrives. Tapping the comment count launches a scroll
 * on the same list that hosts this item.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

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
import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.textAndIcon.Comments
import com.brimerex.gbapp.ui.components.textAndIcon.Rating
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PersonCommentsItem(
    private val colors: Colors.AppColors,
    private val coroutineScope: CoroutineScope,
    private val scroll: LazyListState,
    private val isSkeleton: State<Boolean>,
    private val person: State<PersonIdResponse?>
) {
    /**
     * An extension on LazyItemScope, so it is called from inside a lazy list item block, where the
     * Row fills the item's width.
     */
    @Composable
    fun LazyItemScope.invoke() {

        // Remembered so the row keeps one click lambda instance across recompositions; the lambda
        // itself does nothing.
        val clickAction = remember { {} }

        Row(
            modifier = Modifier
                .clickable(onClick = clickAction)
                .background(colors.bg_level_2)
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // Reading .value here subscribes this composition to both States; before the response
            // arrives, Rating receives a null rating.
            val skeleton = isSkeleton.value
            val response = person.value
            Rating(
                isSkeleton = skeleton,
                rating = response?.comments_avg_rating
            )

            // The empty message shows only after loading, and only when the count is null or not
            // positive: count 0 fails takeIf and shows the message, count 3 shows Comments, and
            // while loading Comments is drawn in skeleton mode.
            if (!isSkeleton.value && person.value?.comments_count?.takeIf { it > 0 } == null) {
                CustomText().newBuilder()
                    .setText(stringResource(R.string.empty_comments))
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(16.sp)
                    .setColor(colors.text_secondary)
                    .setModifier(Modifier.align(Alignment.CenterVertically))
                    .build()
            } else
                Comments(
                    isSkeleton = isSkeleton.value,
                    count = person.value?.comments_count,
                    // Scrolls the list close to its end, where the comments are
                    listener = remember<() -> Unit>(coroutineScope, scroll) {
                        {
                            // scrollToItem suspends, so it runs in the supplied scope rather than
                            // directly in the click callback.
                            coroutineScope.launch {
                                (scroll.layoutInfo.totalItemsCount - 5).takeIf { it >= 0 }?.let {
                                    scroll.scrollToItem(it)
                                }
                            }
                        }
                    }
                )
        }
    }
}
