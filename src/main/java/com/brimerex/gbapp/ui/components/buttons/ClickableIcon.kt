/*
 * Draws an icon inside a Material IconButton, or a shimmering placeholder box while isSkeleton is
 * true. The buttonSize and buttonPaddings extensions turn one size code into an outer square and
 * an inner padding, so the drawn glyph area is the square minus twice the padding.
 */
package com.brimerex.gbapp.ui.components.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.util.extensions.GBshimmer

@Composable
fun ClickableIcon(
    modifier: Modifier = Modifier,
    @ClickableIconSize.Size size: Int,
    icon: ImageVector?,
    tint: Color,
    onClick: () -> Unit,
    contentDescription: String,
    isSkeleton: Boolean = false
) {
    IconButton(
        onClick = onClick,
        modifier = modifier.buttonSize(size),
        enabled = !isSkeleton
    ) {
        // A null icon leaves the button empty, even in skeleton mode.
        icon?.let {
            if (isSkeleton) {
                Box(Modifier
                    .buttonSize(size)
                    .buttonPaddings(size)
                    .GBshimmer())
            } else {
                Icon(
                    imageVector = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier.buttonPaddings(size),
                    tint = tint
                )
            }
        }
    }
}

/**
 * Codes other than the three constants add no size constraint and return the modifier unchanged.
 */
fun Modifier.buttonSize(@ClickableIconSize.Size size: Int): Modifier = when (size) {
    ClickableIconSize._48 -> {
        size(48.dp)
    }
    ClickableIconSize._40 -> {
        size(40.dp)
    }
    ClickableIconSize._32 -> {
        size(32.dp)
    }
    else -> this
}

/**
 * Example: code _48 gives 48 dp minus 12 dp per side, a 24 dp glyph; _40 also leaves 24 dp, and
 * _32 leaves 20 dp.
 */
fun Modifier.buttonPaddings(@ClickableIconSize.Size size: Int): Modifier = when (size) {
    ClickableIconSize._48 -> {
        padding(12.dp)
    }
    ClickableIconSize._40 -> {
        padding(8.dp)
    }
    ClickableIconSize._32 -> {
        padding(6.dp)
    }
    else -> this
}
