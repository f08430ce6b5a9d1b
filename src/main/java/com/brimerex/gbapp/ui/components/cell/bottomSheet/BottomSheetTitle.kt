/*
 * Draws the header row of a bottom sheet: a bold centered title between two fixed 96dp side slots,
 * each of which can show an optional label with a tap area, while the left slot can also show a
 * clickable icon. Inside a ConstraintLayout, two invisible spacer boxes are pinned to the parent's
 * start and end, and every other element is anchored to them. The title therefore takes whatever
 * width is left between the slots.
 */
package com.brimerex.gbapp.ui.components.cell.bottomSheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * A label is shown only when its value is non-null. Left clicks go to onLeftClick from both the
 * icon and the left label's tap area. The click callbacks default to no-ops.
 */
@Composable
fun BottomSheetTitle(
    modifier: Modifier = Modifier,
    title: String,
    leftImage: ImageVector? = null,
    leftTitleValue: String? = null,
    onLeftClick: () -> Unit = { },
    rightTitleValue: String? = null,
    onRightClick: () -> Unit = { },
) {
    val colors by rememberColors()
    // This is the bottom margin for the visible icon and texts, so they sit 16dp above the row's
    // bottom edge. The tap boxes link to the bottom without it, so they cover the full height.
    val paddingBottom = 16.dp

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth(),
    ) {
        // Each ref is only used if its composable is emitted, so refs for absent icons or labels
        // are simply never constrained.
        val (box, leftIcon, leftText, lefTap, titleRef, rightBox, rightText, rightTap) = createRefs()
        // This invisible spacer fixes the left slot at 96dp. The title starts at its end even when
        // the slot is empty, which keeps the title centered.
        Box(
            modifier = Modifier
                .width(96.dp)
                .constrainAs(box) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        )
        if (leftImage != null) {
            ClickableIcon(
                Modifier
                    .constrainAs(leftIcon) {
                        // The icon is pinned to the slot's start.
                        start.linkTo(box.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom, paddingBottom)
                    },
                1,
                leftImage,
                tint = colors.icon_primary,
                onClick = onLeftClick,
                contentDescription = "UpButton"
            )
        }
        // Because the label is pinned to the same start as the icon, passing both leftImage and
        // leftTitleValue puts them at the same spot.
        if (leftTitleValue != null) {
            val leftTextColors by rememberColors()
            CustomText().newBuilder()
                .setText(leftTitleValue)
                .setColor(leftTextColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)
                .setModifier(
                    modifier = Modifier.constrainAs(leftText) {
                        start.linkTo(box.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom, paddingBottom)
                    }
                )
                .setColor(colors.text_primary)
                .build()

            // Empty box over the left area that handles the left click
            Box(
                modifier = Modifier
                    .clickable { onLeftClick() }
                    .constrainAs(lefTap) {
                        start.linkTo(box.start)
                        end.linkTo(box.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The box fills the spacer's 96dp width and the whole row height, so the
                        // entire slot is clickable, not just the text. It is emitted after the
                        // label, so it draws over it and receives the touches.
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )
        }

        // This invisible spacer mirrors the left one, reserving 96dp at the parent's end.
        Box(
            modifier = Modifier
                .width(96.dp)
                .constrainAs(rightBox) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
        )

        if (rightTitleValue != null) {
            val rightTextColors by rememberColors()
            CustomText().newBuilder()
                .setText(rightTitleValue)
                .setColor(rightTextColors.text_primary)
                .setFontSize(16.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(19.sp)
                .setModifier(
                    modifier = Modifier.constrainAs(rightText) {
                        // The right label is aligned to the slot's end, so its text grows leftward
                        // from the row edge.
                        end.linkTo(rightBox.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom, paddingBottom)
                    }
                )
                .setColor(colors.text_primary)
                .build()

            // Empty box over the right area that handles the right click
            Box(
                modifier = Modifier
                    .clickable { onRightClick() }
                    .constrainAs(rightTap) {
                        // This box spans the full right slot in the same way as the left tap box.
                        start.linkTo(rightBox.start)
                        end.linkTo(rightBox.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )
        }

        val titleColors by rememberColors()
        CustomText().newBuilder()
            .setText(title)
            .setColor(titleColors.text_primary)
            .setFontSize(20.sp)
            .setFontWeight(FontWeight.W600)
            .setLineHeight(23.sp)
            .setModifier(
                modifier = Modifier.constrainAs(titleRef) {
                    // Linking both sides and using fillToConstraints gives the title exactly the
                    // gap between the spacers. For example, a 360dp-wide row leaves 360 - 96 - 96
                    // = 168dp, and TextAlign.Center centers the text inside that gap.
                    start.linkTo(box.end)
                    end.linkTo(rightBox.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom, paddingBottom)
                    width = Dimension.fillToConstraints
                }
            )
            .setColor(colors.text_primary)
            .setTextAlign(TextAlign.Center)
            .build()
    }
}
