/*
 * Draws a 44dp-high bordered chip that stacks a time over a starting price, and either row can be
 * left out. Colors come from the state returned by rememberColors. The border color depends on
 * availability and selection. In skeleton mode, each row that would be shown becomes a fixed-size
 * shimmer box instead of text. Clicks reach onClick only while isAvailable is true.
 */
package com.brimerex.gbapp.ui.components.chips.time

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * A null or blank time or startPrice hides its row even in skeleton mode, so callers must pass
 * non-blank values to get placeholders.
 */
@Composable
fun TimeAndPriceChips(
    modifier: Modifier = Modifier,
    time: String?,
    startPrice: String?,
    isSelected: Boolean,
    isAvailable: Boolean,
    isSkeleton: Boolean,
    onClick: () -> Unit
) {
    val state = rememberColors()

    // Unavailable chips pass enabled = false to clickable, so taps do nothing.
    Box(
        modifier = modifier
            .clickable(
                enabled = isAvailable,
                onClick = onClick
            )
            .height(44.dp)
            .border(
                width = 1.dp, color = when {
                    // Availability is checked before selection, so an unavailable chip that is
                    // also selected gets the faded 0.4 alpha border, not the accent.
                    !isAvailable -> state.value.border_primary.copy(alpha = 0.4f)
                    isSelected -> state.value.border_accent
                    else -> state.value.border_primary
                }, shape = RoundedCornerShape(8.dp)
            )
            .padding(
                start = 16.dp, end = 16.dp
            ), contentAlignment = Alignment.TopStart
    ) {
        // The column is centered inside the Box despite the Box's TopStart alignment, and each row
        // centers itself horizontally through its own modifier.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!time.isNullOrBlank()) {
                val timeModifier = Modifier.align(Alignment.CenterHorizontally)
                // The 19dp placeholder height matches the 19sp line height of the time text, so
                // the chip keeps its layout when data arrives.
                if (isSkeleton) {
                    Box(
                        modifier = timeModifier
                            .size(width = 41.dp, height = 19.dp)
                            .GBshimmer()
                    )
                } else {
                    // With maxLines set to 1, a long time string cannot grow past the chip's fixed
                    // 44dp height.
                    CustomText()
                        .newBuilder()
                        .setText(time)
                        .setColor(state.value.text_primary)
                        .setFontSize(16.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(19.sp)
                        .setModifier(timeModifier)
                        .setTextAlign(TextAlign.Center)
                        .setMaxLines(1)
                        .build()
                }
            }

            if (!startPrice.isNullOrBlank()) {
                // The 1dp top padding is in the shared modifier, so the gap under the time row is
                // the same for both the placeholder and the text.
                val priceModifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 1.dp)
                if (isSkeleton) {
                    // The 14dp placeholder height matches the 14sp line height of the price.
                    Box(
                        modifier = priceModifier
                            .size(width = 47.dp, height = 14.dp)
                            .GBshimmer()
                    )
                } else {
                    CustomText()
                        .newBuilder()
                        .setText(startPrice)
                        .setColor(state.value.text_secondary)
                        .setFontSize(12.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(14.sp)
                        .setModifier(priceModifier)
                        .setTextAlign(TextAlign.Center)
                        .setMaxLines(1)
                        .build()
                }
            }
        }
    }
}
