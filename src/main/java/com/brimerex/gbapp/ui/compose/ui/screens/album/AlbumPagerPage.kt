/*
 * Renders one page of the album pager. It takes the image for the page index from the mode's list,
 * or uses a default Image when the index is out of range. In single-photo selection mode it shows
 * a crop view whose listener writes the selector's offsets and size into the two shared state
 * holders. In every other mode it shows a pinch view with zoom turned off.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.models.data.FloatSize
import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.photo.CropPhotoBuilder
import com.brimerex.gbapp.ui.components.photo.PinchToZoomViewBuilder

// HorizontalPager page content of AlbumScreen
internal class AlbumPagerPage(
    private val mode: Mode,
    private val offsetsPercent: MutableState<FloatSize?>,
    private val selectorSize: MutableState<FloatSize?>,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        val imagesList = mode.imagesList
        // A page outside 0 until size, such as page 5 with 3 images, gets a blank Image instead of
        // throwing.
        val image: Any = if (page >= 0 && page < imagesList.size) {
            imagesList[page]
        } else {
            Image()
        }

        if (mode is Mode.SelectorSinglePhoto) {
            CropPhotoBuilder(image, "AlbumImage_$page")
                .setModifier(Modifier.fillMaxSize())
                .setSelectorListener(remember(offsetsPercent, selectorSize) {
                    UpdateOffsetsAndSelectorAction(offsetsPercent, selectorSize)
                })
                .build()
        } else {
            PinchToZoomViewBuilder(
                image,
                "AlbumImage_$page"
            )
                .setModifier(Modifier.fillMaxSize())
                .setZoomEnable(false)
                .build()
        }
    }
}
