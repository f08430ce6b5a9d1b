/*
 * Composable shortcuts that draw a photo or photo card by feeding a model, integer size code,
 * modifier and flags into PhotoImageBuilder or CardImageBuilder and calling build after the
 * setters. Every fixed-size wrapper passes a literal size code and, for cards, a fullscreen flag
 * to CustomizedPhoto or CustomizedPhotoCard. Each Modifier extension forwards its receiver as the
 * modifier. Plain lookup functions map size codes to widths, aspect ratios, corner radii, fill
 * fractions, font type ids and circle diameters.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.bumptech.glide.load.Transformation

@Composable
inline fun CustomizedPhoto(
    modifier: Modifier,
    model: Any,
    @Photo.Size size: Int,
    isSkeleton: Boolean = false,
) {
    PhotoImageBuilder(model)
        .setSize(size)
        .setModifier(modifier)
        .setIsSkeleton(isSkeleton)
        .build()
}

@Composable
inline fun Modifier.toCustomizedPhoto(
    model: Any,
    @Photo.Size size: Int,
    isSkeleton: Boolean = false,
) {
    CustomizedPhoto(this@toCustomizedPhoto, model, size, isSkeleton)
}

@Composable
inline fun BigPhoto(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    // Photo size code 1 is also the code that getWidth scales by screen width and that getRatio
    // gives its only non-square ratio.
    CustomizedPhoto(modifier, model, 1, isSkeleton)
}

@Composable
inline fun Modifier.toBigPhoto(
    model: Any,
    isSkeleton: Boolean = false,
) {
    BigPhoto(this@toBigPhoto, model, isSkeleton)
}

@Composable
inline fun CustomizedPhotoCard(
    modifier: Modifier,
    model: Any,
    @Card.Size size: Int,
    isFullscreen: Boolean,
    isSkeleton: Boolean = false,
    transformations: Array<Transformation<Bitmap>> = emptyArray(),
) {
    // With the default empty transformations array, no extra Bitmap transformation is passed to
    // the builder.
    CardImageBuilder(model)
        .setSize(size)
        .setIsFullscreen(isFullscreen)
        .setModifier(modifier)
        .setIsSkeleton(isSkeleton)
        .setTransformations(transformations)
        .build()
}

@Composable
inline fun Modifier.toCustomizedPhotoCard(
    model: Any,
    @Card.Size size: Int,
    isFullscreen: Boolean,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(this@toCustomizedPhotoCard, model, size, isFullscreen, isSkeleton)
}

@Composable
inline fun SmallFullscreenPhotoCard(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(modifier, model, 1, true, isSkeleton)
}

@Composable
inline fun Modifier.toSmallFullscreenPhotoCard(
    model: Any,
    isSkeleton: Boolean = false,
) {
    SmallFullscreenPhotoCard(this@toSmallFullscreenPhotoCard, model, isSkeleton)
}

@Composable
inline fun SmallPhotoCard(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(modifier, model, 1, false, isSkeleton)
}

@Composable
inline fun Modifier.toSmallPhotoCard(
    model: Any,
    isSkeleton: Boolean = false,
) {
    SmallPhotoCard(this@toSmallPhotoCard, model, isSkeleton)
}

@Composable
inline fun MediumFullscreenPhotoCard(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(modifier, model, 2, true, isSkeleton)
}

@Composable
inline fun Modifier.toMediumFullscreenPhotoCard(
    model: Any,
    isSkeleton: Boolean = false,
) {
    MediumFullscreenPhotoCard(this@toMediumFullscreenPhotoCard, model, isSkeleton)
}

@Composable
inline fun MediumPhotoCard(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(modifier, model, 2, false, isSkeleton)
}

@Composable
inline fun Modifier.toMediumPhotoCard(
    model: Any,
    isSkeleton: Boolean = false,
) {
    MediumPhotoCard(this@toMediumPhotoCard, model, isSkeleton)
}

@Composable
inline fun BigFullscreenPhotoCard(
    modifier: Modifier,
    model: Any,
    isSkeleton: Boolean = false,
) {
    CustomizedPhotoCard(modifier, model, 3, true, isSkeleton)
}

@Composable
inline fun Modifier.toBigFullscreenPhotoCard(
    model: Any,
    isSkeleton: Boolean = false,
) {
    BigFullscreenPhotoCard(this@toBigFullscreenPhotoCard, model, isSkeleton)
}

@Composable
fun getWidth(size: Int) = when (size) {
    // Codes 1 and 2 scale with the current screen width, so the width updates with the
    // configuration. For example, on a 400dp screen code 1 gives 400 × 0.92233 ≈ 368.9dp and code
    // 2 gives about 86.4dp. Code 3 is a fixed 56dp, and any other code is 40dp.
    1, 2 -> LocalConfiguration.current.screenWidthDp.dp * getPhotoFillPercent(size)
    3 -> 56.dp
    else -> 40.dp
}

@Composable
fun getRatio(size: Int) = when (size) {
    // Every code other than 1 yields a square 1:1 ratio.
    1 -> 1.3194F
    else -> 1F
}

/**
 * Codes 2 and 3 share a 16dp radius. Unknown codes get 0dp, which means square corners.
 */
fun Int.getCardCornersRadius() = when (this) {
    1 -> 12.dp
    2 -> 16.dp
    3 -> 16.dp
    else -> 0.dp
}

/**
 * Codes 3 and 4 share 8dp. Any other code, including 0, gives square corners.
 */
fun Int.getPhotoCornersRadius() = when (this) {
    1 -> 16.dp
    2 -> 12.dp
    3 -> 8.dp
    4 -> 8.dp
    else -> 0.dp
}

// Maps a text size to the id of its font type
fun Int.getTextFontType() = when (this) {
    // Size codes share ids in pairs, 0–1, 3–4 and 5–6. Negative codes and codes above 7 fall back
    // to 3.
    0, 1 -> 13
    2 -> 10
    3, 4 -> 7
    5, 6 -> 4
    7 -> 26
    else -> 3
}

fun getCardFillPercent(@Card.Size size: Int, isFullScreen: Boolean): Float {
    // All three known codes behave alike: fullscreen gives 1.0, and otherwise 0.82. An unknown
    // code yields 1.0 whatever the flag is.
    return when (size) {
        1 -> {
            if (isFullScreen) 1F else 0.82F
        }
        2 -> {
            if (isFullScreen) 1F else 0.82F
        }
        3 -> {
            if (isFullScreen) 1F else 0.82F
        }
        else -> 1F
    }
}

fun getPhotoFillPercent(@Photo.Size size: Int): Float {
    // Code 0 and any unknown code fall to 0.3. getWidth only calls this for codes 1 and 2.
    return when (size) {
        1 -> 0.92233F
        2 -> 0.2160194F
        else -> 0.3F
    }
}

/**
 * Diameters grow by 4dp per step up to 48dp, then by 8dp per step up to 88dp. Negative codes and
 * codes above 7 give 96dp.
 */
fun Int.getCircleDiameter() = when (this) {
    0 -> 40.dp
    1 -> 44.dp
    2 -> 48.dp
    3 -> 56.dp
    4 -> 64.dp
    5 -> 72.dp
    6 -> 80.dp
    7 -> 88.dp
    else -> 96.dp
}
