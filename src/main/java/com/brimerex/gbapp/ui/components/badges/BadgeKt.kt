/*
 * Draws a fixed-height rounded badge in a ConstraintLayout. An optional left icon, the left text
 * and an optional right icon sit on an inner background panel, and a non-empty right text plus a
 * cross-line icon follow outside that panel. Size and type go to the get* helpers, which supply
 * the radius, padding, text spacing, height and both background colours. The outer modifier paints
 * one colour, or a shimmer in that colour when isSkeleton is set, and the inner Box paints the
 * second colour over the left part only. In skeleton mode the inner panel and all three icon tints
 * turn transparent, so only the shimmer shape stays visible.
 */
package com.brimerex.gbapp.ui.components.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.models.data.Size
import com.brimerex.gbapp.models.data.Type
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcon
import com.brimerex.gbapp.ui.resource.icons.icon.different.Crossline
import com.brimerex.gbapp.ui.resource.icons.icon.Different
import com.brimerex.gbapp.util.extensions.rememberColors
import com.brimerex.gbapp.util.extensions.GBshimmer

// Rounded badge with optional left and right images and texts; shows a shimmer while isSkeleton is set.
@Composable
fun GbBadge(
    modifier: Modifier = Modifier,
    @Size size: Int = 1,
    @Type type: Int = 1,
    leftText: String = "",
    rightText: String = "",
    leftImageVector: ImageVector? = null,
    leftImageColor: Color = Color.Unspecified,
    rightImageVector: ImageVector? = null,
    rightImageColor: Color = Color.Unspecified,
    isSkeleton: Boolean = false
) {

    // colors is read only for the cross-line icon tint near the end.
    val colors by rememberColors()
    val radius = getRadius(size = size, type = type)
    // padding is resolved with a fixed LayoutDirection.Ltr everywhere below, so start and end keep
    // their left-to-right sides even in a right-to-left locale.
    val padding = getPadding(size = size, type = type)
    val paddingTextToText = getPaddingBetweenText(size = size, type = type)

    // This outer layer covers the whole badge, including the right-text area that the inner panel
    // leaves uncovered.
    val modifierWithSkeleton = when (isSkeleton) {
        false -> {
            modifier
                .background(
                    color = getBackgroundColor(false, size = size, type = type, isSkeleton = isSkeleton),
                    shape = AbsoluteRoundedCornerShape(radius)
                )
        }

        // In skeleton mode the same background colour and radius are passed to GBshimmer instead
        // of a plain background.
        true -> {
            modifier
                .GBshimmer(
                    color = getBackgroundColor(false, size = size, type = type, isSkeleton = isSkeleton),
                    shape = AbsoluteRoundedCornerShape(radius)
                )
        }
    }

    // Only the height is fixed here, so the width comes from the constrained children.
    ConstraintLayout(
        modifier = modifierWithSkeleton
            .height(getBadgeHeight(size = size, type = type))
    ) {

        // leftImage and rightImage are bound only when their vectors are non-null, and
        // rightTextRef and crossLineImage only when rightText is non-empty.
        val (
            leftImage,
            leftTextRef,
            background,
            rightImage,
            rightTextRef,
            crossLineImage,
        ) = createRefs()

        // The barrier sits at whichever ends later, the left text or the right icon, so the inner
        // panel always covers both.
        val barrier = createEndBarrier(leftTextRef, rightImage)

        Box(
            Modifier
                .constrainAs(background) {
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = when (rightText.isEmpty()) {
                            true -> parent.end
                            false -> barrier
                        },
                        bottom = parent.bottom,
                    )
                    // fillToConstraints lets this empty Box stretch between its links instead of
                    // measuring to zero.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
                .background(
                    color = when (isSkeleton) {
                        // The panel is transparent in skeleton mode so it does not hide the
                        // shimmer below it.
                        true -> Color.Transparent
                        false -> getBackgroundColor(true, size = size, type = type, isSkeleton = isSkeleton)
                    },
                    shape = AbsoluteRoundedCornerShape(radius)
                )
        )

        if (leftImageVector != null) {
            Icon(
                imageVector = leftImageVector,
                contentDescription = "LeftImageVector",
                modifier = Modifier
                    .constrainAs(leftImage) {
                        // startMargin insets the icon from the badge edge by the same start
                        // padding the text uses when there is no icon.
                        linkTo(
                            start = parent.start,
                            top = parent.top,
                            end = leftTextRef.start,
                            bottom = parent.bottom,
                            startMargin = padding.calculateStartPadding(LayoutDirection.Ltr),
                        )
                    },
                tint = when (isSkeleton) {
                    true -> Color.Transparent
                    false -> leftImageColor
                },
            )
        }

        getText(
            isLeft = true,
            text = leftText,
            size = size,
            type = type,
            isSkeleton = isSkeleton,
        ).setModifier(
            modifier = Modifier
                .constrainAs(leftTextRef) {
                    start.linkTo(leftImage.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(
                    start = when (leftImageVector) {
                        // Example: with a left icon the text gets a 4dp gap after it. Without one,
                        // the text takes the badge's start padding itself.
                        null -> padding.calculateStartPadding(LayoutDirection.Ltr)
                        else -> Dp(4f)
                    },
                    end = when (rightImageVector) {
                        // A following right icon needs only a 2dp gap. Otherwise the text supplies
                        // the badge's end padding.
                        null -> padding.calculateEndPadding(LayoutDirection.Ltr)
                        else -> Dp(2f)
                    },
                )
        ).build()

        if (rightImageVector != null) {
            Icon(
                imageVector = rightImageVector,
                contentDescription = "RightImageVector",
                modifier = Modifier
                    .constrainAs(rightImage) {
                        // The right icon is chained directly after the left text and carries the
                        // end padding.
                        start.linkTo(leftTextRef.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        end = padding.calculateEndPadding(LayoutDirection.Ltr)
                    ),
                tint = when (isSkeleton) {
                    true -> Color.Transparent
                    false -> rightImageColor
                },
            )
        }

        when (rightText.isEmpty()) {
            true -> Unit
            false -> {
                getText(
                    isLeft = false,
                    text = rightText,
                    size = size,
                    type = type,
                    isSkeleton = isSkeleton
                ).setModifier(
                    modifier = Modifier
                        .constrainAs(rightTextRef) {
                            // Because the panel ends at the barrier, this margin is the gap
                            // between the coloured left part and the right text.
                            start.linkTo(
                                background.end,
                                margin = paddingTextToText.calculateStartPadding(LayoutDirection.Ltr)
                            )
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(
                            end = padding.calculateEndPadding(LayoutDirection.Ltr)
                        )
                ).build()

                // The cross-line icon is drawn only together with the right text, placed after it.
                Icon(
                    imageVector = AppIcon.Different.Crossline,
                    contentDescription = "CrossLineImage",
                    modifier = Modifier
                        .constrainAs(crossLineImage) {
                            start.linkTo(rightTextRef.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(
                            end = padding.calculateEndPadding(LayoutDirection.Ltr)
                        ),
                    tint = when (isSkeleton) {
                        // bg_accent is the only colour this function takes from the theme colours
                        // instead of from a parameter or helper.
                        true -> Color.Transparent
                        false -> colors.bg_accent
                    }
                )
            }
        }
    }
}
