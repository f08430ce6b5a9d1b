/*
 * Shows a horizontally scrolling row of photos between a leading and a trailing spacer item. It
 * can show skeleton placeholders, report clicks per item and animate a scroll to a requested
 * image. Images sit one position later in the list because of the leading spacer.
 */
package com.brimerex.gbapp.ui.components.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.Photo
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.util.extensions.debouncedClick
import kotlinx.coroutines.launch

@Composable
fun Album(
    modifier: Modifier = Modifier,
    @Photo.Size size: Int,
    images: List<Image>,
    from: String,
    scrollTo: Int = 0,
    onClick: ((Int) -> Unit)? = null,
    isSkeleton: Boolean = false
) {
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Keyed on scrollTo, so a new value from the caller recreates this state and runs the scroll
    // effect again.
    val scrollToPosition = remember (scrollTo) {
        mutableIntStateOf(scrollTo)
    }

    LaunchedEffect(scrollToPosition.intValue) {
        scope.launch {
            // Adds 1 to skip the leading spacer at list index 0; for example, scrollTo = 2 scrolls
            // to list index 3, the third image.
            state.animateScrollToItem(scrollToPosition.intValue + 1)
        }
    }

    LazyRow(
        state = state,
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = !isSkeleton
    ) {

        item(content = ComposableSingletonsAlbum.firstSpacerItem)

        // Skeleton mode always shows two placeholders, whatever images holds. Keys join from with
        // the index in skeleton mode or with the image id otherwise, so image ids must be distinct
        // within one row. An index outside images falls back to an empty Image().
        items(count = if (isSkeleton) 2 else images.size, key = { index ->
            val image = if (index >= 0 && index < images.size) images[index] else Image()
            "${from}__${if (isSkeleton) "skeleton_id=${index}" else "noSkeleton_id=${image.id}" }}"
        }) { index ->
            val image = if (index >= 0 && index < images.size) images[index] else Image()


            val clickAction = remember(index, onClick) {
                { onClick?.invoke(index) }
            }
            val clickModifier = debouncedClick { clickAction() }


            // Clicks are disabled without a callback or while showing skeletons; the reported
            // index is the image index, not the list index.
            val albumModifier = Modifier.clickable(
                enabled = onClick != null && !isSkeleton,
                onClick = clickModifier
            )

            PhotoImageBuilder(image.image)
                .setSize(size)
                .setModifier(albumModifier)
                .setIsSkeleton(isSkeleton)
                .build()
        }

        item(content = ComposableSingletonsAlbum.secondSpacerItem)
    }
}
