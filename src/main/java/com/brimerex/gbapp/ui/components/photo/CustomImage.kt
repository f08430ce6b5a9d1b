/*
 * Renders images and avatars in Compose. CustomImage builds one modifier chain from the caller's
 * modifier: clip to the shape, a fixed or full width, and an optional aspect ratio. It then either
 * draws a shimmering skeleton box of that size, or loads the model through Glide with a
 * theme-dependent placeholder, an optional selection border and any bitmap transformations. Avatar
 * builds on it: with an image model, or in skeleton mode, it delegates to CustomImage with a
 * circle shape, a square ratio and a diameter taken from its size. Otherwise it draws an
 * accent-filled circle with centred text whose typography is picked from the same size value.
 */
package com.brimerex.gbapp.ui.components.photo

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.bumptech.glide.load.Transformation
import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.rememberDarkTheme

/**
 * Shape, width and ratio are required and together fix the drawn box, but a width of 0.dp and a
 * ratio of zero or less act as sentinels rather than real sizes. The skeleton and the loaded image
 * use the same modifier chain, so switching isSkeleton off keeps the layout size unchanged.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CustomImage(
    modifier: Modifier = Modifier,
    model: Any,
    isSkeleton: Boolean = false,
    shape: Shape,
    width: Dp,
    ratio: Float,
    isSelected: Boolean = false,
    contentScale: ContentScale = ContentScale.Crop,
    selectionRadius: Dp = 0.dp,
    selectionWidth: Dp = 0.dp,
    selectionColor: Color = Color.Transparent,
    alpha: Float = 1.0f,
    vararg transformations: Transformation<Bitmap>,
) {

    // Its value is read only in the image branch, where it picks the dark or light placeholder
    // drawable shown while Glide is loading.
    val isDark = rememberDarkTheme()

    // Caller modifiers come first, then the clip, so the shimmer, the image and the selection
    // border appended later are all drawn inside the clipped shape.
    var modifiers = modifier
        .clip(shape)
        .let {
            // A width of 0.dp means fill the available width instead of using a fixed width. For
            // example, width = 0.dp with ratio 2f in a 360.dp column gives a 360 by 180 box.
            if (width == 0.dp) {
                it.fillMaxWidth()
            } else {
                it.width(width)
            }
        }

    // aspectRatio rejects values that are not positive, so this guard avoids that failure and lets
    // callers pass 0 to leave the height to the content or to their own modifier. With width
    // 120.dp and ratio 0.75f the height becomes 160.dp.
    if (ratio > 0) {
        modifiers = modifiers.aspectRatio(ratio)
    }

    // In skeleton mode nothing is loaded: model, alpha, transformations and selection are all
    // ignored, and only a shimmer of the same size and shape is drawn.
    if (isSkeleton) {
        Box(modifier = modifiers.GBshimmer(shape = shape))
    } else {
        // The border is added only after the skeleton check, so skeletons never show it. With the
        // default 0.dp width and transparent color, a selected image looks the same as an
        // unselected one unless the caller supplies both values.
        if (isSelected) {
            modifiers = modifiers.border(width = selectionWidth, color = selectionColor, shape = shape)
        }
        // The placeholder covers the box until the request finishes. Transformations from the
        // vararg are spread into a single transform call on the request builder, so Glide applies
        // them to the decoded bitmap in the order they were passed.
        GlideImage(
            model = model,
            contentDescription = "LoadImage",
            modifier = modifiers,
            contentScale = contentScale,
            alpha = alpha,
            loading = placeholder(if (isDark.value) R.drawable.photo_placeholder_dark else R.drawable.photo_placeholder_light),
            requestBuilderTransform = {
                it.transform(*transformations)
            }
        )
    }
}



/**
 * The size value, restricted by the Avatar.Size annotation, drives both the circle diameter
 * through getCircleDiameter and the text style through getTextFontType. For a given value, the
 * text circle and the image variant therefore get the same diameter.
 */
@Composable
fun Avatar(
    modifier: Modifier = Modifier,
    model: Any? = null,
    text: String? = null,
    @Avatar.Size size: Int,
    isSkeleton: Boolean = false,
    alpha: Float = 1.0f,
) {

    // The circle background and the text_accent color applied after the when both come from this
    // state. The branches below read text_primary through their own rememberColors calls.
    val state = rememberColors()

    // The text circle is used only when there is no model and no skeleton. A null model in
    // skeleton mode still goes to CustomImage, which draws the shimmer instead.
    if (!isSkeleton && model == null) {
        Box(
            modifier = modifier
                .size(size.getCircleDiameter())
                .background(
                    color = state.value.bg_accent_hit_subdued,
                    shape = CircleShape
                )
        ) {

            // A null text still produces the circle, just with an empty label.
            val value = text ?: ""

            // Text style is chosen by the avatar size
            when (size.getTextFontType()) {
                // Each branch returns a builder with the font size, weight and line height for one
                // style index. After the when, that builder is chained with centring, text
                // alignment and a second setColor call carrying text_accent, which comes after the
                // text_primary set inside each branch. Index 1 gives 32sp at weight 700 with a
                // 38sp line height.
                1 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 32.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(38.sp)
                }

                2 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 28.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(33.sp)
                }

                // Index 3 and index 26 carry identical values: 22sp, weight 700 and a 26sp line
                // height.
                3 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 22.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(26.sp)
                }

                4 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 20.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(23.sp)
                }

                5 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 18.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(21.sp)
                }

                // Indexes 5, 6 and 7 share 18sp text with a 21sp line height and differ only in
                // weight: 700, 600 and 500.
                6 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 18.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(21.sp)
                }

                7 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 18.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(21.sp)
                }

                8 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 16.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(19.sp)
                }

                9 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 16.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(19.sp)
                }

                10 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 16.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(19.sp)
                }

                11 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 16.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(19.sp)
                }

                12 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(16.sp)
                }

                13 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(16.sp)
                }

                14 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(16.sp)
                }

                // Index 11 is also 16sp at weight 400, but this style uses a taller 21sp line
                // height instead of 19sp.
                15 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 16.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(21.sp)
                }

                // Same size and weight as index 13, but with an 18sp line height instead of 16sp.
                16 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(18.sp)
                }

                // The values match index 14 exactly.
                17 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(16.sp)

                }

                18 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(18.sp)
                }

                19 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 12.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(14.sp)
                }

                20 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 12.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(14.sp)
                }

                21 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 12.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(14.sp)
                }

                22 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 12.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(14.sp)
                }

                // The 11sp styles at weights 700 and 600 add 0.055sp letter spacing, while index
                // 25 uses 0.028sp.
                23 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 11.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.055.sp)
                }

                24 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 11.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.055.sp)
                }

                25 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 11.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.028.sp)
                }

                26 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 22.sp)
                        .setFontWeight(fontWeight = FontWeight(700))
                        .setLineHeight(26.sp)
                }

                27 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 18.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(21.sp)
                }

                // Index 28 is the largest style in the table: 42sp at weight 500 with a 49sp line
                // height.
                28 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 42.sp)
                        .setFontWeight(fontWeight = FontWeight(500))
                        .setLineHeight(49.sp)
                }

                29 -> {
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 14.sp)
                        .setFontWeight(fontWeight = FontWeight(600))
                        .setLineHeight(16.sp)
                }

                else -> {
                    // Any index outside 1 to 29 falls back to the same style as index 25: 11sp,
                    // weight 400, 13sp line height and 0.028sp letter spacing.
                    CustomText().newBuilder()
                        .setText(text = value)
                        .setColor(color = rememberColors().value.text_primary)
                        .setFontSize(fontSize = 11.sp)
                        .setFontWeight(fontWeight = FontWeight(400))
                        .setLineHeight(13.sp)
                        .setLetterSpacing(0.028.sp)
                }
            }
                .setModifier(Modifier.align(Alignment.Center))
                .setTextAlign(TextAlign.Center)
                .setColor(color = state.value.text_accent)
                .build()
        }
    } else {
        // On the image or skeleton path the shape is a circle and the ratio is 1.0f, so the box is
        // a round-clipped square of the diameter from getCircleDiameter. Any() only fills the
        // non-null model parameter when model is null. That happens only in skeleton mode, where
        // CustomImage never loads it.
        CustomImage(
            modifier = modifier,
            model = model ?: Any(),
            isSkeleton = isSkeleton,
            shape = CircleShape,
            ratio = 1.0f,
            width = size.getCircleDiameter(),
            alpha = alpha
        )
    }
}
