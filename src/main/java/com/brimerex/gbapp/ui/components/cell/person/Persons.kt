/*
 * Shows people from a paging source as a horizontal row under a group header, or nothing when
 * there are no loaded items and no skeleton is requested. Two saveable ints keep the scroll
 * position: they seed the list state, and effects write back the first visible index and offset as
 * they change. In skeleton mode a fresh list state at zero is shown, scrolling and clicks are off,
 * and every cell is drawn as a skeleton. A tap passes the person's id, full name and first image
 * to the caller through a debounced handler.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.PersonListItem
import com.brimerex.gbapp.ui.components.cell.headers.GroupHeaderBuilder
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.fullName
import com.brimerex.gbapp.util.extensions.placeholders

@Composable
fun Persons(
    modifier: Modifier = Modifier,
    data: LazyPagingItems<PersonListItem>,
    isSkeleton: Boolean = false,
    onItemClick: (Int, String, String) -> Unit,
) {
    // Сохранение состояния скролла.
    val scrollOffsetState = rememberSaveable { mutableIntStateOf(0) }
    // rememberLazyListState reads both values only as its initial position, so later writes to
    // these ints do not move a list that is already shown; they only matter when the state is
    // created again.
    val firstVisibleItemIndexState = rememberSaveable { mutableIntStateOf(0) }
    val state = rememberLazyListState(
        firstVisibleItemIndexState.intValue,
        scrollOffsetState.intValue,
    )

    val firstVisibleItemIndex = state.firstVisibleItemIndex
    // Keyed on the index, so the effect restarts on every change; only positive indices are
    // stored, and nothing is stored while in skeleton mode.
    LaunchedEffect(firstVisibleItemIndex) {
        if (!isSkeleton && state.firstVisibleItemIndex > 0) {
            firstVisibleItemIndexState.intValue = state.firstVisibleItemIndex
        }
    }

    val firstVisibleItemScrollOffset = state.firstVisibleItemScrollOffset
    // Same rule as the index: only a positive offset is written, so an offset of 0 leaves the last
    // stored value in place.
    LaunchedEffect(firstVisibleItemScrollOffset) {
        if (!isSkeleton && state.firstVisibleItemScrollOffset > 0) {
            scrollOffsetState.intValue = state.firstVisibleItemScrollOffset
        }
    }

    // With isSkeleton false and itemCount 0, no header and no row are emitted at all.
    if (isSkeleton || data.itemCount > 0) {
        Column(
            modifier = modifier.padding(bottom = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            GroupHeaderBuilder()
                .setSize(2)
                .setIsSkeleton(isSkeleton)
                .setTitle(stringResource(id = R.string.persons))
                .build()

            // The effects above read state, not stateActual, so the skeleton's own zeroed state
            // never changes the saved position.
            val stateActual = if (isSkeleton) rememberLazyListState(0, 0) else state

            LazyRow(
                state = stateActual,
                reverseLayout = false,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                userScrollEnabled = !isSkeleton,
            ) {
                // With the 8dp spacedBy gap added after this 8dp spacer, the first person sits
                // 16dp from the row's start; the trailing spacer gives the same 16dp at the end.
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                items(
                    count = data.itemCount,
                    key = data.itemKey { it.id }
                ) { index ->
                    val item = (data[index] ?: PersonListItem())
                    // A slot whose data is not loaded yet gets a default PersonListItem, so the
                    // cell still renders, and a tap on it reports that default item's fields.
                    PersonBuilder()
                        .setModifier(
                            Modifier.clickable(
                                enabled = isSkeleton.not(),
                                onClick = debouncedClick {
                                    onItemClick(
                                        item.id,
                                        item.fullName(),
                                        item.first_image.image
                                    )
                                }
                            )
                        )
                        .setIsSkeleton(isSkeleton)
                        .setAvatarBuilder(
                            AvatarBuilder(item.first_image.image)
                                .setInitials(item.first_name, item.last_name.orEmpty())
                                .setIsSkeleton(isSkeleton)
                        )
                        .setText(item.fullName())
                        .build()
                }
                // The first lambda builds a cell from an empty PersonListItem and follows the
                // current skeleton flag, while preload always builds a skeleton cell.
                placeholders(
                    data,
                    5,
                    {
                        val item = PersonListItem()
                        PersonBuilder()
                            .setIsSkeleton(isSkeleton)
                            .setAvatarBuilder(
                                AvatarBuilder(item.first_image.image)
                                    .setInitials(item.first_name, item.last_name.orEmpty())
                                    .setIsSkeleton(isSkeleton)
                            )
                            .setText(item.fullName())
                            .build()
                    },
                    preload = {
                        PersonBuilder()
                            .setIsSkeleton(true)
                            .build()
                    },
                )
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}
