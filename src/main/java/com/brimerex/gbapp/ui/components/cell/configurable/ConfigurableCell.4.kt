package com.brimerex.gbapp.ui.components.cell.configurable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.buttons.ClickableIcon
import com.brimerex.gbapp.ui.components.customText.Body2Medium
import com.brimerex.gbapp.ui.components.customText.Body2Regular
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.ui.resource.icons.Icon as AppIcons
import com.brimerex.gbapp.ui.resource.icons.icon._16x24.ChevronCompactRight
import com.brimerex.gbapp.ui.resource.icons.icon._16x24
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.colors
import com.brimerex.gbapp.util.extensions.rememberColors

private const val RIGHT_TYPE_AMOUNT = 1

@Composable
private fun RightRadioButtonIcon(
    isSelected: Boolean,
    selectedIcon: ImageVector,
    unselectedIcon: ImageVector,
    state: State<Colors.AppColors>
) {
    Icon(
        imageVector = if (isSelected) selectedIcon else unselectedIcon,
        contentDescription = "Radio button icon",
        tint = if (isSelected) {
            // Color.Unspecified applies no tint, so a selected icon keeps its own colours; only
            // the unselected icon is tinted tertiary.
            Color.Unspecified
        } else {
            rightRadioButtonColors(state).icon_tertiary
        }
    )
}

@Composable
private fun RightTypeIcon(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null
) {
    ClickableIcon(
        modifier = modifier,
        amount = RIGHT_TYPE_AMOUNT,
        icon = AppIcons._16x24.ChevronCompactRight,
        tint = colors.icon_tertiary,
        onClick = remember(onClick) { { onClick?.invoke() } },
        testTag = "RightTypeIcon",
        isSkeleton = isSkeleton
    )
}

@Composable
private fun RightTypePrice(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    price: String?
) {
    val state = rememberColors()

    // The padded modifier becomes `this`, so the shimmer placeholder and the text share the same
    // padding and the cell keeps its size while loading.
    with(modifier.padding(start = 12.dp, top = 8.dp, bottom = 8.dp, end = 12.dp)) {
        if (isSkeleton) {
            Box(
                modifier = this
                    .size(width = 43.dp, height = 19.dp)
                    .GBshimmer()
            )
        } else {
            // A null price shows an empty label instead of skipping the text.
            Body2Medium(price ?: "")
                .setModifier(this)
                .setColor(rightTypePriceColors(state).text_primary)
                .build()
        }
    }
}

@Composable
private fun RightTypeText(
    modifier: Modifier = Modifier,
    isSkeleton: Boolean,
    text: String?
) {
    val state = rememberColors()

    // Same pattern as the price cell, with a wider start and taller vertical padding.
    with(modifier.padding(start = 33.dp, top = 14.5.dp, bottom = 14.5.dp, end = 12.dp)) {
        if (isSkeleton) {
            Box(
                modifier = this
                    .size(width = 19.dp, height = 19.dp)
                    .GBshimmer()
            )
        } else {
            Body2Regular(text ?: "")
                .setModifier(this)
                .setColor(rightTypeTextColors(state).text_secondary)
                .build()
        }
    }
}

@Composable
fun RightTypeSwitch(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isSkeleton: Boolean,
    onClick: (() -> Unit)? = null
) {

}
