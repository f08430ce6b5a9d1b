package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcon
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * Header row of the cell: title and description on the left, then the crossed-out old price and
 * the current price at their natural widths.
 */
@Composable
private fun TopTextAndPrice(
    modifier: Modifier,
    title: String?,
    description: String?,
    oldPrice: String?,
    currentPrice: String?,
    isSkeleton: Boolean
) {
    val colors = rememberColors()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the text column only the width the prices leave, so long titles wrap
        // (up to three lines, then ellipsis) instead of pushing the prices off the row.
        Column(
            modifier = Modifier
                .padding(start = 0.dp, top = 12.dp, end = 17.dp, bottom = 4.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shimmer placeholder also needs a non-null title, so a null title shows neither
            // text nor skeleton.
            title?.let {
                if (isSkeleton) {
                    Box(
                        modifier = Modifier
                            .size(width = 150.dp, height = 21.dp)
                            .GBshimmer()
                    )
                } else {
                    CustomText().newBuilder()
                        .setText(title)
                        .setColor(colors.value.text_primary)
                        .setFontSize(18.sp)
                        .setFontWeight(FontWeight.W500)
                        .setLineHeight(21.sp)
                        .setMaxLines(3)
                        .setTextOverflow(TextOverflow.Ellipsis)
                        .setColor(colors.value.text_primary)
                        .build()
                }
            }

            description?.let {
                if (isSkeleton) {
                    Box(
                        modifier = Modifier
                            .size(width = 90.dp, height = 18.dp)
                            .GBshimmer()
                    )
                } else {
                    CustomText().newBuilder()
                        .setText(description)
                        .setColor(colors.value.text_primary)
                        .setFontSize(14.sp)
                        .setFontWeight(FontWeight.W400)
                        .setLineHeight(18.sp)
                        .setColor(colors.value.text_secondary)
                        .build()
                }
            }
        }

        // The old price is dropped while loading or when blank, and no shimmer stands in for it.
        val ticketConstrainedPrice =
            if (oldPrice.isNullOrBlank() || isSkeleton) null else oldPrice
        ticketConstrainedPrice?.let {
            // Old price with a crossline icon drawn over the text
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = 0.dp, top = 14.dp, end = 8.dp, bottom = 0.dp)
            ) {
                val (text, crossline) = createRefs()

                CustomText().newBuilder()
                    .setText(ticketConstrainedPrice)
                    .setColor(colors.value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)
                    .setModifier(
                        Modifier.constrainAs(text) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                    )
                    .setColor(colors.value.text_tertiary)
                    .build()

                Icon(
                    imageVector = AppIcon.Different.Crossline,
                    contentDescription = "CrossLineImage",
                    modifier = Modifier.constrainAs(crossline) {
                        // Linking opposite edges without a fill dimension centres the icon over
                        // the text at its own size; it is not stretched to the text's width.
                        top.linkTo(text.top)
                        bottom.linkTo(text.bottom)
                        start.linkTo(text.start)
                        end.linkTo(text.end)
                    },
                    tint = colors.value.bg_accent
                )
            }
        }

        // Unlike the old price, the current price is shown during the skeleton state and even when
        // blank; only null hides it.
        currentPrice?.let {
            CustomText().newBuilder()
                .setText(currentPrice)
                .setColor(colors.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setModifier(
                    Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 0.dp)
                )
                .setColor(colors.value.text_primary)
                .build()
        }
    }
}
