/*
 * Defines five size codes for emoji tiles and a composable that draws an emoji string as Text. The
 * tile's side, background shape, padding and font size are all looked up from the chosen code. The
 * code is a plain Int, and the Size annotation only marks where such codes are expected; it does
 * not restrict values.
 */
package com.brimerex.gbapp.ui.components.emoji

import kotlin.annotation.AnnotationTarget
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

object Emoji {
    const val _32_32 = 1
    const val _48_48 = 2
    const val _56_56 = 3
    const val _72_72 = 4
    const val _80_80 = 5

    // Marks an Int that holds one of the size constants above
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY)
    annotation class Size
}

@Composable
fun Emoji(
    modifier: Modifier = Modifier,
    @Emoji.Size size: Int,
    background: Color,
    emoji: String,
    ratio: Float
) {
    // Background is applied before padding, so the colored shape covers the whole tile and the
    // padding only insets the glyph. For example, _48_48 gives a 48dp rounded square around a 24sp
    // emoji with 12dp padding. EmojiSupportMatch.None turns off Compose's emoji compatibility
    // processing for this text.
    Text(
        text = emoji,
        modifier = modifier
            .size(size.size)
            .background(
                color = size.getValidateBackground(
                    background = background
                ),
                shape = size.shape
            )
            .padding(size.padding),
        fontSize = size.getEmojiSize(ratio),
        style = TextStyle(
            platformStyle = PlatformTextStyle(
                emojiSupportMatch = EmojiSupportMatch.None
            )
        )
    )
}
