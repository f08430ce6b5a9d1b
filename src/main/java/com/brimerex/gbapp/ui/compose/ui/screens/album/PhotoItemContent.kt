/*
 * Draws one thumbnail in a lazy list of the album's images, looked up by the item index. The
 * thumbnail is marked selected when its index equals the pager's current page, so the highlight
 * follows swipes. Tapping it asks the pager to animate to that index through ScrollToPageAction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors
import kotlinx.coroutines.CoroutineScope

class PhotoItemContent(
    private val mode: Mode,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val colors: Colors.AppColors
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // An index outside imagesList yields a default Image() instead of throwing, so the item
        // still renders.
        val image = mode.imagesList.getOrElse(index) { Image() }

        PhotoImageBuilder(model = image)
            .setSize(3)
            .setModifier(
                Modifier
                    .padding(
                        top = 12.dp,
                        bottom = 12.dp
                    )
                    .clickable(
                        onClick = remember(index, scope, pagerState) {
                            // Remembered per index, scope and pagerState, so each item keeps one
                            // click handler across recompositions.
                            ScrollToPageAction(scope, pagerState, index)
                        }
                    )
            )
            .setSelectionWidth(1.5f.dp)
            .setSelectionColor(colors.global_light_primary)
            .setSelected(if (index == pagerState.currentPage) true else false)
            .build()
    }
}
