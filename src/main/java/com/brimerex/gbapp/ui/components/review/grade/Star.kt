/*
 * Draws one rating star whose left part is tinted with the lemon accent up to a computed fraction
 * of its width, and whose remaining part is tinted with a background color. adjustRating turns the
 * rating into that fraction using the StarParams padding values for the given size. Star then
 * builds a hard-edged horizontal gradient from that fraction and paints it over the chosen icon
 * with SrcIn inside an offscreen layer.
 */
package com.brimerex.gbapp.ui.components.review.grade

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer

import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon.`_16x16`
import com.brimerex.gbapp.ui.resource.icons.icon.`_24x24`
import com.brimerex.gbapp.ui.resource.icons.icon.`_28x28`
import com.brimerex.gbapp.ui.resource.icons.icon._24x24.StarFill
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Star
import com.brimerex.gbapp.ui.resource.icons.icon._16x16.Star as Star16
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlin.math.max
import kotlin.math.min

@Composable
fun Star(
    modifier: Modifier,
    rating: Float,
    @Grade.Size size: Int,
    @Grade.BackgroundType backgroundType: Int
) {
    val adjustedRating = size.adjustRating(rating)

    val colors = rememberColors()

    // A backgroundType of 1 selects global_light_secondary for the unfilled part, and any other
    // value falls back to icon_tertiary.
    val starBackgroundColor =
        if (backgroundType == 1)
            colors.value.global_light_secondary
        else
            colors.value.icon_tertiary

    // The filled part ends sharply at the adjusted rating, the rest uses the background color
    val colorStops = arrayOf(
        adjustedRating to colors.value.icon_accent_limon,
        adjustedRating to starBackgroundColor,
        1f to starBackgroundColor,
    )

    // Alpha below 1 forces an offscreen layer so that SrcIn only tints the icon's pixels
    val adjustedStar = modifier
        .graphicsLayer { alpha = 0.99f }
        .drawWithContent {
            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(*colorStops),
                blendMode = BlendMode.SrcIn
            )
        }

    Icon(
        imageVector = when (size) {
            0 -> Icon._16x16.Star16
            2 -> Icon._28x28.Star
            else -> Icon._24x24.StarFill
        },
        contentDescription = "RatingStar_$rating",
        modifier = adjustedStar
    )
}

/**
 * The receiver is the size. Ratings below 1 are scaled across the star region and shifted by its
 * start padding: size 0 at 0.5 gives 25/29*0.5 + 2/29 = 0.5, and rating 0 gives 2/29. Results are
 * clamped to 0..1, and any rating of 1 or above fills the whole width.
 */
fun @receiver:Grade.Size Int.adjustRating(rating: Float): Float {
    val starParam: StarParams = when (this) {
        0 -> StarParams(2f / 29f, 25f / 29f, 2f / 29f)
        2 -> StarParams(2f / 24f, 20f / 24f, 2f / 24f)
        else -> StarParams(2f / 24f, 20f / 24f, 2f / 24f)
    }

    if (rating < 1) {
        return max(min(starParam.star * rating + starParam.paddingStart, 1f), 0f)
    }

    return 1f
}
