/*
 * Lays out a horizontal, scrollable row of review photos sized to what fits across the screen. It
 * works out how many fixed-width tiles fit. It renders every tile before the last one through
 * PrintPhoto. It then renders the last visible tile on its own, so that tile can be blurred and
 * overlaid with a count when the list is longer than what fits. PrintPhoto returns an unbuilt
 * image builder, so the caller can add transformations before calling build. Taps report the
 * tapped position and whether the tapped tile was that blurred overflow tile.
 */
package com.brimerex.gbapp.ui.components.review.photos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.models.data.Image
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.ImageBuilder
import com.brimerex.gbapp.ui.components.photo.PhotoImageBuilder
import com.brimerex.gbapp.ui.components.photo.getWidth
import com.brimerex.gbapp.util.extensions.rememberColors

import jp.wasabeef.glide.transformations.BlurTransformation

@Composable
fun CommentPhotos(
    modifier: Modifier,
    photos: List<Image> = listOf(),
    onClick: ((Int, Boolean) -> Unit)?){

    // The same size code goes to getWidth for the fit calculation and to setSize for rendering, so
    // the measured width and the drawn tiles stay consistent.
    val sizeType = 2

    val colors = rememberColors()

    val itemSize = getWidth(sizeType)
    val horizontalSpace = 8.dp
    val horizontalPadding = 8.dp

    val configuration = LocalConfiguration.current

    // Usable row width is the screen width minus one inter-item gap and the padding at both ends.
    val screenWidth = (configuration.screenWidthDp.dp - horizontalSpace - (horizontalPadding * 2))

    // Truncates to whole tiles: a 360 dp screen gives 360 - 8 - 16 = 336 dp, and with 80 dp tiles
    // that is 4.2, so 4 tiles.
    val amountOfItem = (screenWidth.value / itemSize.value).toInt()

    // Index of the last shown photo; when more photos don't fit, it is blurred and shows the hidden count
    val lastPhotoIndex = minOf(photos.size, amountOfItem) - 1
    val hasHiddenPhotos = photos.size > amountOfItem

    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(space = horizontalSpace)
    ) {
        // The spacers at both ends act as edge padding that scrolls with the content, and spacedBy
        // adds its own gap beside them.
        item {
            Spacer(modifier = Modifier.width(horizontalPadding))
        }
        // Renders indices 0 until lastPhotoIndex and leaves the last visible photo to the block
        // below; maxOf keeps the count at zero when lastPhotoIndex is -1.
        items(maxOf(lastPhotoIndex, 0)) { index: Int ->
            PrintPhoto(
                photos[index].image, sizeType,
                onClick, hasHiddenPhotos, amountOfItem, index
            )
                .build()
        }
        // False when nothing is visible, so an empty list yields only the two spacers.
        if (lastPhotoIndex in photos.indices) {
            item {
                Box {

                    PrintPhoto(
                        photos[lastPhotoIndex].image, sizeType,
                        onClick, hasHiddenPhotos, amountOfItem, lastPhotoIndex
                    )
                        .setTransformations(
                            if (hasHiddenPhotos) {
                                arrayOf(BlurTransformation())
                            } else {
                                arrayOf()
                            }
                        )
                        .build()

                    if (hasHiddenPhotos) {
                        // The blurred tile counts as hidden: with 10 photos and 4 fitting, indices
                        // 0 to 2 show plainly, index 3 is blurred, and the label reads +7.
                        val amountHiddenPhotos = "+${photos.size - (amountOfItem - 1)}"
                        CustomText()
                            .newBuilder()
                            .setText(amountHiddenPhotos)
                            .setColor(rememberColors().value.text_primary)
                            .setFontSize(20.sp)
                            .setFontWeight(FontWeight.W600)
                            .setLineHeight(23.sp)
                            .setModifier(modifier = Modifier.align(Alignment.Center))
                            .setColor(colors.value.global_light_primary)
                            .build()
                    }
                }
            }
        }
        item {
            Spacer(modifier = Modifier.width(horizontalPadding))
        }
    }
}

/**
 * Sets up one clickable photo tile without building it and leaves build to the caller.
 */
@Composable
private fun PrintPhoto(
    url: String,
    sizeType: Int,
    onClick: ((Int, Boolean) -> Unit)?,
    hasHiddenPhotos: Boolean,
    amountItem: Int,
    position: Int
): ImageBuilder = PhotoImageBuilder(url)
    .setSize(sizeType).prepare()
    .setModifier(
        Modifier
            .clickable {
                // The flag is true only for the blurred tile, because lastPhotoIndex equals
                // amountItem - 1 whenever photos are hidden.
                onClick?.invoke(position, hasHiddenPhotos && position == amountItem - 1)
            }
    )
