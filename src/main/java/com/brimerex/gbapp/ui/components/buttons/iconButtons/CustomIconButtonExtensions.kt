/*
 * Turns the integer codes into Compose layout values: a square size, an optional shape and inner
 * padding. Unknown codes map to zero size, no shape or zero padding rather than failing.
 */
package com.brimerex.gbapp.ui.components.buttons.iconButtons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Example: SIZE_M gives a 48dp by 48dp box; an unknown code gives 0dp, so nothing visible is
 * drawn.
 */
fun Modifier.setSize(
    @CustomIconButton.Size size: Int,
): Modifier {
    return when (size) {
        CustomIconButton.SIZE_L -> size(64.dp, 64.dp)
        CustomIconButton.SIZE_M -> size(48.dp, 48.dp)
        CustomIconButton.SIZE_S -> size(40.dp, 40.dp)
        CustomIconButton.SIZE_XS -> size(32.dp, 32.dp)
        else -> size(0.dp, 0.dp)
    }
}

/**
 * Null for BG_NONE and unknown codes, which the caller swaps for ButtonDefaults.shape.
 */
fun @CustomIconButton.BgType Int.getShape(): Shape? {
    return when (this) {
        CustomIconButton.BG_TRUE -> RoundedCornerShape(8.dp)
        CustomIconButton.BG_CIRCLE -> CircleShape
        else -> null
    }
}

/**
 * Padding leaves the inner area for the icon: SIZE_L is 64 minus 2 times 20, or 24dp; SIZE_M is
 * 28dp; SIZE_S and SIZE_XS are both 20dp.
 */
val @CustomIconButton.Size Int.contentPadding: PaddingValues
    get() {
        return when (this) {
            CustomIconButton.SIZE_L -> PaddingValues(20.dp)
            CustomIconButton.SIZE_M -> PaddingValues(10.dp)
            CustomIconButton.SIZE_S -> PaddingValues(10.dp)
            CustomIconButton.SIZE_XS -> PaddingValues(6.dp)
            else -> PaddingValues()
        }
    }
