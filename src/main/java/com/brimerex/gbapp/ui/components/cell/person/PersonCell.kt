/*
 * Draws a 72 dp Compose row with an avatar, a one-line title and a trailing chevron, above a thin
 * bottom divider, placed with ConstraintLayout refs. When isSkeleton is true, a shimmering
 * placeholder box replaces the title, the avatar and icon get the skeleton flag, and row clicks
 * are disabled. The row and the chevron each wrap the same optional onClick in debouncedClick.
 */
package com.brimerex.gbapp.ui.components.cell.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.buttons.noRippleClickable
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.photo.AvatarBuilder
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.debouncedClick
import com.brimerex.gbapp.util.extensions.rememberColors

@Composable
fun PersonCell(
    modifier: Modifier = Modifier,
    avatarBuilder: AvatarBuilder,
    text: String = "",
    isSkeleton: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    val colors = rememberColors()

    // Row clicks are enabled only when an onClick is given and the cell is not a skeleton, so a
    // null handler leaves the row non-clickable.
    ConstraintLayout(
        modifier = modifier
            .height(72.dp)
            .noRippleClickable(
                enabled = onClick != null && isSkeleton.not(),
                onClick = debouncedClick { onClick?.invoke() }
            )
    ) {
        val (avatarRef, titleRef, iconRef, separateLineRef) = createRefs()

        // Both branches below reuse this modifier, so the placeholder and the real text fill the
        // same slot. That slot runs from 12 dp past the avatar's end to the chevron's start and is
        // vertically centred, and fillToConstraints stretches the width to fill it.
        val titleModifier = Modifier.constrainAs(titleRef) {
            start.linkTo(avatarRef.end, margin = 12.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            end.linkTo(iconRef.start)
            width = Dimension.fillToConstraints
        }

        // The avatar is pinned 16 dp from the start and vertically centred, and it receives the
        // same isSkeleton flag as the row.
        avatarBuilder
            .setModifier(
                modifier = Modifier.constrainAs(avatarRef) {
                    start.linkTo(parent.start, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            )
            .setSize(3)
            .setIsSkeleton(isSkeleton)
            .build()

        // The skeleton box is 21 dp high, matching the text's 21 sp line height, so the row does
        // not shift when real content arrives.
        if (isSkeleton) {
            Box(
                modifier = titleModifier
                    .height(21.dp)
                    .GBshimmer()
            )
        } else {
            // One line with an ellipsis keeps long names from wrapping inside the fixed 72 dp
            // height or running under the chevron.
            CustomText()
                .newBuilder()
                .setText(text)
                .setColor(colors.value.text_primary)
                .setFontSize(18.sp)
                .setFontWeight(FontWeight.W500)
                .setLineHeight(21.sp)
                .setModifier(modifier = titleModifier)
                .setMaxLines(1)
                .setTextOverflow(TextOverflow.Ellipsis)
                .build()
        }

        // The chevron sits 4 dp from the end. Because of onClick?.invoke(), a null handler turns
        // its tap into a no-op.
        ClickableIcon(
            modifier = Modifier.constrainAs(iconRef) {
                end.linkTo(parent.end, margin = 4.dp)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
            size = 1,
            icon = Icon._16x24.ChevronCompactRight,
            tint = colors.value.icon_tertiary,
            contentDescription = "ChevronCompactRight",
            isSkeleton = isSkeleton,
            onClick = debouncedClick { onClick?.invoke() }
        )

        // The divider is anchored to the bottom edge, and the 16 dp padding on each side insets
        // its 0.5 dp line from the row's edges.
        Box(
            modifier = Modifier
                .constrainAs(ref = separateLineRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colors.value.border_primary)
        )
    }
}
