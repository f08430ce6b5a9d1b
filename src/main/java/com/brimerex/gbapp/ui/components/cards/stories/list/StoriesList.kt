/*
 * Renders a horizontal row of story cards from a StateFlow of results, showing four placeholder
 * cards until the result reports a response. The real list's scroll position is copied into
 * saveable index and offset values by effects that watch the list state. Once placeholders give
 * way to data, that position is restored with scrollToItem. When loaded data is empty, the row is
 * not drawn at all.
 */
package com.brimerex.gbapp.ui.components.cards.stories.list

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brimerex.gbapp.db.table.stories.StoryDB
import com.brimerex.gbapp.db.table.stories.toData
import com.brimerex.gbapp.models.data.Story
import com.brimerex.gbapp.ui.components.cards.stories.item.StoriesItemBuilder
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@Composable
fun StoriesList(
    modifier: Modifier = Modifier,
    data: StateFlow<ResultList<Story>>,
    from: String,
    onItemClick: (Story) -> Unit,
) {
    rememberColors()

    val dataState by data.collectAsStateWithLifecycle()
    // Starts as true, so the placeholder row shows before the flow's first mapped value arrives;
    // it turns false only when the result reports a response.
    val isSkeleton by data.map { it.isResponse.not() }.collectAsStateWithLifecycle(true)

    // Saved across recreation; these two values seed listState and are the target of the restore
    // effect below.
    var firstVisibleItemScrollOffset by rememberSaveable {
        mutableIntStateOf(0)
    }
    var firstVisibleItemIndex by rememberSaveable {
        mutableIntStateOf(0)
    }

    val listState = rememberLazyListState(
        firstVisibleItemIndex,
        firstVisibleItemScrollOffset
    )

    val dataDerived = remember { derivedStateOf { dataState } }

    // Keyed on the remembered state object rather than its value, so this launches when the
    // composable enters composition and performs a zero-distance scroll on listState.
    LaunchedEffect(key1 = dataDerived) {
        listState.scrollBy(0.0F)
    }

    // The saved scroll position is only updated while real data is shown
    val firstIndexDerived =
        remember { derivedStateOf { listState.firstVisibleItemIndex } }

    LaunchedEffect(key1 = firstIndexDerived.value) {
        // Index zero is never written here, so the saved value keeps the last positive index seen
        // while data was shown; the offset effect below follows the same rule.
        if (isSkeleton.not() && listState.firstVisibleItemIndex > 0) {
            firstVisibleItemIndex = listState.firstVisibleItemIndex
        }
    }
    val scrollOffsetDerived =
        remember { derivedStateOf { listState.firstVisibleItemScrollOffset } }
    LaunchedEffect(key1 = scrollOffsetDerived.value) {
        if (isSkeleton.not() && listState.firstVisibleItemScrollOffset > 0) {
            firstVisibleItemScrollOffset =
                listState.firstVisibleItemScrollOffset
        }
    }

    val skeletonDerived = remember { derivedStateOf { isSkeleton } }
    // Runs each time the skeleton flag changes; on the switch to real data it moves listState to
    // the saved position, e.g. index 5 with offset 30 places item 5 at the leading edge, shifted
    // by 30 pixels.
    LaunchedEffect(skeletonDerived.value) {
        if (isSkeleton.not()) {
            listState.scrollToItem(
                firstVisibleItemIndex,
                firstVisibleItemScrollOffset
            )
        }
    }

    // Loaded but empty data renders nothing, not even the spacers.
    if (isSkeleton || dataState.list.isNotEmpty()) {

        // Skeleton placeholders use their own list state so the saved position is kept
        val lazyState = if (isSkeleton) {
            rememberLazyListState()
        } else {
            listState
        }

        // Scrolling is disabled while placeholders show; the 8 dp spacer plus the 8 dp arrangement
        // gap puts the first card 16 dp from the leading edge.
        LazyRow(
            modifier = modifier
                .padding(
                    top = 8.dp,
                    bottom = 8.dp,
                )
                .heightIn(min = 92.dp),
            state = lazyState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = isSkeleton.not()
        ) {

            item {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }

            // While loading, the list lookup returns null for the four placeholder slots, so the
            // default story is used; keys carry the from prefix, e.g. from "home" and story id 7
            // give "home__noSkeleton_id=7", and placeholder 2 gives "home__skeleton_id=2".
            items(
                count = if (isSkeleton) 4 else dataState.list.size,
                key = { index ->
                    val item = dataState.list.getOrNull(index) ?: StoryDB.default.toData()
                    "${from}__${
                        if (isSkeleton) {
                            "skeleton_id=$index"
                        } else {
                            "noSkeleton_id=${item.id}"
                        }
                    }}"
                }) { index ->

                val item = dataState.list.getOrNull(index) ?: StoryDB.default.toData()
                // Every card is marked unread, receives the shared click callback and gets the
                // current skeleton flag.
                StoriesItemBuilder().newBuilder()
                    .setModifier(Modifier)
                    .setUnread(true)
                    .setStory(item)
                    .setOnClickListener(onItemClick)
                    .setSkeleton(isSkeleton)
                    .build()

            }

            // This trailing spacer matches the leading one, so the last card also ends 16 dp from
            // the edge.
            item {
                Spacer(
                    modifier = Modifier
                        .width(8.dp)
                )
            }

        }
    }

}
