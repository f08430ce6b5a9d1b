/*
 * Shows two labelled values side by side, split by a thin vertical line centred in the container,
 * using ConstraintLayout. Each side is a prefix followed by its value, and every text is built
 * with the CustomText builder. The divider is the anchor between the two sides: the left value
 * ends just before it and the right prefix starts just after it, so the divider sets where each
 * side's space runs out.
 */
package com.brimerex.gbapp.ui.components.range

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun RangeInfo(
    modifier: Modifier,
    leftPrefix: String,
    rightPrefix: String,
    leftValue: String,
    rightValue: String,
) {
    // Colours are read through colors.value on every use below, so each text and the divider use
    // the current palette.
    val colors = rememberColors()
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Destructuring binds the five references by position, so the names here must stay in the
        // order they are listed.
        val (leftPrefixView, leftValueView, dividerView, rightValueView, rightPrefixView) = createRefs()

        CustomText()
            .newBuilder()
            .setText(leftPrefix)
            .setColor(colors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier.constrainAs(leftPrefixView) {
                    start.linkTo(parent.start, margin = 28.dp)
                    top.linkTo(parent.top, margin = 23.dp)
                    // The prefix is linked to both the top and the bottom, so it is centred in the
                    // space between the 23dp and 18dp margins.
                    bottom.linkTo(parent.bottom, margin = 18.dp)
                }
            )
            .setColor(colors.value.text_secondary)
            .build()

        CustomText()
            .newBuilder()
            .setText(leftValue)
            .setColor(colors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier.constrainAs(leftValueView) {
                    start.linkTo(leftPrefixView.end, margin = 4.dp)
                    // Aligning bottoms rather than tops keeps the value level with its prefix when
                    // both use the same font size and line height.
                    bottom.linkTo(leftPrefixView.bottom)
                    end.linkTo(dividerView.start, margin = 8.dp)
                    // The width stretches from 4dp after the prefix to 8dp before the divider, so
                    // a long value stays inside that space and does not run under the divider.
                    width = Dimension.fillToConstraints
                }
            )
            .setColor(colors.value.text_primary)
            .build()

        Box(
            modifier = Modifier
                .width(1.dp)
                .constrainAs(dividerView) {
                    start.linkTo(parent.start)
                    // Linking both ends to the parent at a fixed 1dp width centres the divider
                    // horizontally.
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 14.dp)
                    bottom.linkTo(parent.bottom, margin = 11.dp)
                    // The height fills the space left after the 14dp top and 11dp bottom margins.
                    height = Dimension.fillToConstraints
                }
                .background(
                    colors.value.border_primary,
                    RoundedCornerShape(2.dp)
                )
        )

        CustomText()
            .newBuilder()
            .setText(rightPrefix)
            .setColor(colors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier.constrainAs(rightPrefixView) {
                    start.linkTo(dividerView.end, margin = 19.dp)
                    top.linkTo(parent.top, margin = 23.dp)
                    bottom.linkTo(parent.bottom, margin = 18.dp)
                }
            )
            .setColor(colors.value.text_secondary)
            .build()

        CustomText()
            .newBuilder()
            .setText(rightValue)
            .setColor(colors.value.text_primary)
            .setFontSize(16.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(19.sp)
            .setModifier(
                Modifier.constrainAs(rightValueView) {
                    start.linkTo(rightPrefixView.end, margin = 4.dp)
                    bottom.linkTo(rightPrefixView.bottom)
                    end.linkTo(parent.end, margin = 16.dp)
                    // Like the left value, this width runs from 4dp after its prefix to 16dp
                    // before the parent's end.
                    width = Dimension.fillToConstraints
                }
            )
            .setColor(colors.value.text_primary)
            .build()
    }
}
