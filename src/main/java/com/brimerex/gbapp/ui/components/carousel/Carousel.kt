/*
 * Shows a horizontally paged carousel of slides read from a StateFlow, with a row of dots beneath
 * it that marks the current page. The flow is collected twice: once for the slide list and once
 * mapped to a loading flag that starts as true. While loading, four placeholder pages and
 * shimmering dots are shown, and swiping and clicks are disabled. Once data arrives, the page
 * count follows the list size and the pager jumps back to page 0. An optional loop moves forward
 * one page per delay while the user is not dragging, and each page picks its card composable from
 * the size value.
 */
package com.brimerex.gbapp.ui.components.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brimerex.gbapp.db.table.cardData.toData
import com.brimerex.gbapp.db.table.slide.SlideWithEmbedded
import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.ui.components.buttons.favoriteButtonView
import com.brimerex.gbapp.ui.components.cards.BigEventCard
import com.brimerex.gbapp.ui.components.cards.MediumCollectionCard
import com.brimerex.gbapp.ui.components.cards.SmallEventCard
import com.brimerex.gbapp.ui.components.photo.Card
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.utils.dataHolder.ResultList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@Composable
fun Carousel(
    modifier: Modifier = Modifier,
    @Card.Size size: Int,
    autoscrollDelayInMillis: Long?,
    data: StateFlow<ResultList<SlideWithEmbedded>>,
    isFullscreen: Boolean,
    spaceStart: Dp = 0.dp,
    spaceEnd: Dp = 0.dp,
    spaceBetween: Dp = 0.dp,
    onAdsClicked: (Sponsor) -> Unit = {},
    onEventClicked: (SlideWithEmbedded) -> Unit = {},
) {
    val slides = data.collectAsState()

    // The initial value of true means the first frame shows placeholders before the flow has been
    // mapped.
    val isLoading = data.map {
        !it.isResponse
    }.collectAsStateWithLifecycle(initialValue = true)

    // While loading, a fixed number of placeholder pages is shown
    val pageCount = rememberSaveable(isLoading.value, slides.value) {
        // Keyed on both the loading flag and the list, so the count is recomputed when either
        // changes: 4 while loading, or 7 once a list of 7 slides arrives.
        mutableStateOf(if (isLoading.value) 4 else slides.value.list.count())
    }

    // The lambda reads the state on each call, so the pager picks up a new count without a new
    // state object.
    val pagerState = rememberPagerState(pageCount = { pageCount.value })

    val currentPage = rememberSaveable(pagerState) {
        mutableStateOf(pagerState.currentPage)
    }

    // Becomes true while the user drags the pager, which removes the autoscroll effect below.
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()

    val colors = rememberColors()

    // Each new slide list resets the pager to the first page, so an index from an earlier, longer
    // list is not kept.
    LaunchedEffect(key1 = slides.value) {
        pagerState.scrollToPage(0)
    }

    // When a drag starts, this branch leaves composition and the autoscroll coroutine is
    // cancelled; when the drag ends it restarts with a full delay before the next move.
    if (isDragged.value.not()) {
        if (isLoading.value.not()) {
            // A null delay, or one of 500 ms or less, turns autoscroll off.
            if (autoscrollDelayInMillis != null && autoscrollDelayInMillis > 500) {
                LaunchedEffect(key1 = Unit) {
                    repeat(Int.MAX_VALUE) {
                        delay(timeMillis = autoscrollDelayInMillis)
                        val nextPage = pagerState.currentPage.inc()
                        // Wraps around the end: with 4 pages, moving on from page 3 gives 4, which
                        // is not below 4, so it scrolls to page 0.
                        pagerState.animateScrollToPage(page = if (nextPage >= pagerState.pageCount) 0 else nextPage)
                    }
                }
            }
        }
    }

    // A slide with no card counts here, since null is not equal to 0; if every card has eventId 0,
    // neither the pager nor the dots are drawn.
    if (isLoading.value || slides.value.list.any { it.card?.toData()?.eventId != 0 }) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            pageSpacing = spaceBetween,
            userScrollEnabled = isLoading.value.not()
        ) { page ->
            val slide = if (page in slides.value.list.indices) {
                slides.value.list[page]
            } else {
                SlideWithEmbedded.default
            }

            // A slide without a card is drawn from an empty CardData.
            val card = slide.card?.toData() ?: CardData()

            val contentPadding = Modifier
                .padding(
                    start = spaceStart,
                    end = spaceEnd
                )
                .clickable(enabled = isLoading.value.not(), onClick = debouncedClick {
                    onEventClicked(slide)
                })

            // Does nothing when the card has no sponsor.
            val onSponsorClicked: () -> Unit = {
                card.sponsor?.let { onAdsClicked(it) }
            }

            // The favorite button is only added for the content types person, carousel, event and
            // place.
            val favoriteButton: @Composable BoxScope.() -> Unit = {
                when (slide.slideDB.content_type) {
                    "person", "carousel", "event", "place" -> card.favoriteButtonView()
                    else -> {}
                }
            }

            // 1 - small, 2 - medium, 3 - big card
            when (size) {
                // A size other than 1, 2 or 3 leaves the page empty.
                1 -> card.SmallEventCard(
                    modifier = contentPadding,
                    isFullscreen = isFullscreen,
                    isLoading = isLoading.value,
                    onSponsorClicked = onSponsorClicked,
                    extraContent = favoriteButton
                )

                2 -> card.MediumCollectionCard(
                    modifier = contentPadding,
                    isLoading = isLoading.value,
                    isFullscreen = isFullscreen,
                    extraContent = favoriteButton,
                    onSponsorClicked = onSponsorClicked,
                )

                // The big card takes the fullscreen flag as its rounded setting.
                3 -> card.BigEventCard(
                    modifier = contentPadding,
                    isLoading = isLoading.value,
                    rounded = isFullscreen,
                    extraContent = favoriteButton,
                    onSponsorClicked = onSponsorClicked
                )
            }
        }

        // Page indicator
        LazyRow(
            modifier = Modifier
                .padding(top = 8.dp)
                .height(24.dp)
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Center
        ) {
            // Draws one dot per page: the dot for the current page uses icon_primary and the rest
            // use icon_tertiary, and all of them shimmer while loading.
            items(pagerState.pageCount) { iteration ->
                Box(modifier = Modifier
                    .padding(4.dp)
                    .then(
                        if (isLoading.value) {
                            Modifier.clip(shape = CircleShape)
                                .GBshimmer(shape = RectangleShape)
                        } else {
                            Modifier.clip(shape = CircleShape)
                                .background(color = if (pagerState.currentPage == iteration) colors.value.icon_primary else colors.value.icon_tertiary)
                        }
                    )
                    .size(8.dp)
                )
            }
        }
    }
}
