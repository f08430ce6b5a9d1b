/*
 * Shows a horizontal, animated strip with one preview item per image in the mode's list. Each
 * preview item is built by PhotoItemContent from the same mode, scope, pager state and colors, and
 * is then invoked with its index.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AnimatedVisibilityScope.AlbumPreviewContent(
    previewState: LazyListState,
    mode: Mode,
    scope: CoroutineScope,
    pagerState: PagerState,
    colors: Colors.AppColors
) {
    // The offset lambdas get the strip's full height, so negating it makes the strip slide in from
    // above its own top edge and slide back up on exit.
    LazyRow(modifier = Modifier.animateEnterExit(enter = slideInVertically(
        initialOffsetY = {
            return@slideInVertically -it
        }), exit = slideOutVertically(
        targetOffsetY = {
            return@slideOutVertically -it
        })), state = previewState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The 8dp spacer adds to the 8dp spacing, so there is a 16dp gap before the first image
        // (and after the last).
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
        // An empty image list leaves only the two spacers.
        items(mode.imagesList.size) { index ->
            with(PhotoItemContent(mode, scope, pagerState, colors)) { invoke(index) }
        }
        item {
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
