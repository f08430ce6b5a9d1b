/*
 * Lookup tables that turn an Emoji size code into the tile's side, background color, shape,
 * padding and font size. Any Int outside the five codes falls back to zero size, zero padding, a
 * rectangle, a transparent background and 0sp, rather than throwing.
 */
package com.brimerex.gbapp.ui.components.emoji

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only the 48, 56 and 80 codes show the requested color. The 32 and 72 codes are drawn without a
 * background, whatever the caller passes.
 */
internal fun @receiver:Emoji.Size Int.getValidateBackground(background: Color) = when (this) {
    Emoji._32_32 -> Color.Transparent
    Emoji._48_48 -> background
    Emoji._56_56 -> background
    Emoji._72_72 -> Color.Transparent
    Emoji._80_80 -> background
    else -> Color.Transparent
}

internal val @receiver:Emoji.Size Int.size get() = when (this) {
    Emoji._32_32 -> 32.dp
    Emoji._48_48 -> 48.dp
    Emoji._56_56 -> 56.dp
    Emoji._72_72 -> 72.dp
    Emoji._80_80 -> 80.dp
    else -> 0.dp
}

internal val @receiver:Emoji.Size Int.shape: Shape get() = when (this) {
    Emoji._32_32 -> RectangleShape
    Emoji._48_48 -> RoundedCornerShape(8.dp)
    Emoji._56_56 -> RoundedCornerShape(12.dp)
    Emoji._72_72 -> RectangleShape
    Emoji._80_80 -> RoundedCornerShape(16.dp)
    else -> RectangleShape
}

internal val @receiver:Emoji.Size Int.padding get() = when (this) {
    Emoji._32_32 -> PaddingValues(0.dp)
    Emoji._48_48 -> PaddingValues(12.dp)
    Emoji._56_56 -> PaddingValues(14.dp)
    Emoji._72_72 -> PaddingValues(16.dp)
    Emoji._80_80 -> PaddingValues(20.dp)
    else -> PaddingValues(0.dp)
}

/**
 * The base size equals the tile side minus the padding on both sides (56 - 2×14 = 28), so at ratio
 * 1 the glyph fills the inset area. For example, ratio 1.5 on _56_56 gives 42sp.
 */
internal fun @receiver:Emoji.Size Int.getEmojiSize(ratio: Float = 1f) = when (this) {
    Emoji._32_32 -> (ratio * 32f).sp
    Emoji._48_48 -> (ratio * 24f).sp
    Emoji._56_56 -> (ratio * 28f).sp
    Emoji._72_72 -> (ratio * 40f).sp
    Emoji._80_80 -> (ratio * 40f).sp
    else -> 0.sp
}
