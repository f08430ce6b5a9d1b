/*
 * Renders a full-width title block that shows either a skeleton of shimmer bars or one styled line
 * of text. A single modifier is built first and reused in both paths, so the background, shape and
 * padding match whether content is loading or loaded. In the text path, the numeric font type
 * picks a preset of size, weight, line height and sometimes letter spacing. That preset is applied
 * to a CustomText builder, which then gets the shared modifier and is built.
 */
package com.brimerex.gbapp.ui.components.collectionLeadText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.citySelect.configureShimmer
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.customText.CustomTextType
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Every nullable styling parameter has a non-null fallback, so passing null turns that part of the
 * styling off rather than failing. The default font type 15 gives 16sp text with weight W400 and a
 * 21sp line height. The default background color is read from colors, and the default shape rounds
 * only the two bottom corners by 16dp. The default paddings are 16dp at the start, 8dp at the top,
 * 16dp at the end and 16dp at the bottom.
 */
@Composable
fun CollectionLeadText(
    modifier: Modifier = Modifier,
    title: String? = null,
    @CustomTextType fontType: Int = 15,
    backgroundColor: Color? = colors.bg_level_2,
    shape: Shape? = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
    paddings: PaddingValues? = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
    isSkeleton: Boolean = false
) {
    // The background is applied before the padding, so the colored shape fills the whole padded
    // area and the padding only insets the content. A null backgroundColor becomes
    // Color.Unspecified, a null shape becomes RectangleShape, and null paddings become
    // PaddingValues() with zero on every side. This modifier is applied to the skeleton Column and
    // to the built text, so both states share the same outer frame.
    val compositeModifier = modifier
        .fillMaxWidth()
        .background(
            color = backgroundColor ?: Color.Unspecified,
            shape = shape ?: RectangleShape,
        ).padding(paddings ?: PaddingValues())

    // This is the minimum height given to each shimmer bar. With the 2dp top and bottom padding
    // below, each bar takes at least 20dp of height.
    val shimmerHeight = 16.dp
    // The padding is given in the order start, top, end, bottom, so it adds vertical space only
    // and no horizontal inset.
    val shimmerPadding = PaddingValues(0.dp, 2.dp, 0.dp, 2.dp)

    // The title and fontType are ignored in the skeleton path, and the text path draws no shimmer.
    if (isSkeleton) {
        Column(
            modifier = compositeModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Six full-width bars plus the shorter bar below make seven rows of at least 20dp
            // each, which is at least 140dp. The default 8dp top and 16dp bottom container padding
            // bring this to at least 164dp.
            repeat(6) {
                Box(
                    modifier = Modifier
                        .padding(shimmerPadding)
                        .fillMaxWidth()
                        .configureShimmer(minHeight = shimmerHeight)
                )
            }

            // This bar has no fillMaxWidth, so its width is not stretched to the column. Only
            // minWidth = 120dp is passed to configureShimmer, which makes this bar stand out from
            // the full-width ones above it.
            Box(
                modifier = Modifier
                    .padding(shimmerPadding)
                    .configureShimmer(minWidth = 120.dp, minHeight = shimmerHeight)
            )
        }
    } else {
        // The when expression is used as a value, and each branch ends with a builder chain. The
        // setModifier call and the single build call after the closing brace apply to whichever
        // builder the branch returned. Any value outside 1 to 29 falls through to the else branch.
        // For example, 0, 30 or a negative number all render 11sp W400 text.
        when (fontType) {
            1 -> {
                // Colors are read through the rememberColors delegate inside each branch. Only the
                // branch that matches fontType makes this call during a given composition. Every
                // branch takes text_primary, so text color never depends on fontType.
                val customTextColors by rememberColors()
                // A null title becomes an empty string, so the builder always gets non-null text.
                // Each preset's line height is about 1.2 times its font size; for example, 32sp
                // rounds up to 38sp.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(32.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(38.sp)
            } 2 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(28.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(33.sp)
            } 3 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(22.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(26.sp)
            } 4 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
            } 5 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(21.sp)
            } 6 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(21.sp)
            } 7 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(21.sp)
            } 8 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(19.sp)
            } 9 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(19.sp)
            } 10 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(19.sp)
            } 11 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)
            } 12 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(16.sp)
            } 13 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(16.sp)
            } 14 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)
            } 15 -> {
                // This is the default preset. Its line height is 21sp, not the 19sp used by the
                // other 16sp presets, cases 8 to 11.
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
            } 16 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(18.sp)
            } 17 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(16.sp)
            } 18 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(18.sp)
            } 19 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(14.sp)
            } 20 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(14.sp)
            } 21 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(14.sp)
            } 22 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(12.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(14.sp)
            } 23 -> {
                val customTextColors by rememberColors()
                // Only the 11sp presets add letter spacing: 0.055sp for the W700 and W600 weights,
                // and 0.028sp for W400. This covers cases 23 to 25 and the else branch.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)
            } 24 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.055.sp)
            } 25 -> {
                val customTextColors by rememberColors()
                // Case 25 sets the same values as the else branch: 11sp, W400, a 13sp line height
                // and 0.028sp letter spacing.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)
            } 26 -> {
                val customTextColors by rememberColors()
                // Case 26 sets the same size, weight and line height as case 3: 22sp, W700 and
                // 26sp. Some other presets also match each other; for example, case 17 matches
                // case 14, and case 13 matches case 29 except for weight.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(22.sp)
                    .setFontWeight(FontWeight.W700)
                    .setLineHeight(26.sp)
            } 27 -> {
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(18.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(21.sp)
            } 28 -> {
                val customTextColors by rememberColors()
                // At 42sp with weight W500 and a 49sp line height, this is the largest preset in
                // the table.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(42.sp)
                    .setFontWeight(FontWeight.W500)
                    .setLineHeight(49.sp)
            } 29 -> {
                val customTextColors by rememberColors()
                // Case 29 is a 14sp W600 preset with a 16sp line height. It fills the gap between
                // the W700 preset in case 12 and the W500 preset in case 13.
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(14.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(16.sp)
            } else -> {
                // The fallback reuses the smallest text style, 11sp W400 with 0.028sp letter
                // spacing. After this branch, the shared compositeModifier is set on the chosen
                // builder, and build is called once to render it.
                val customTextColors by rememberColors()
                CustomText().newBuilder()
                    .setText(title ?: "")
                    .setColor(customTextColors.text_primary)
                    .setFontSize(11.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(13.sp)
                    .setLetterSpacing(0.028.sp)
            }
        }.setModifier(compositeModifier).build()
    }
}
