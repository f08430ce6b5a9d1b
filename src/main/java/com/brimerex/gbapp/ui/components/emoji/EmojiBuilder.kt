/*
 * Fluent builder for the Emoji composable. By default it draws the 32x32 code, a heart emoji and
 * ratio 1, and callers may override these before build() draws it. The withBackground flag is
 * resolved inside build(): true takes the theme's bg_level_4 color, false forces transparent, and
 * null keeps whatever setBackground stored.
 */
package com.brimerex.gbapp.ui.components.emoji

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brimerex.gbapp.util.extensions.rememberColors

class EmojiBuilder {
    private var mModifier       : Modifier = Modifier
    @Emoji.Size
    private var mSize           : Int = Emoji._32_32
    private var mBackground     : Color = Color.Unspecified
    private var mEmoji          : String = "❤\uFE0F"
    private var mWithBackground : Boolean? = false
    private var mRatio          : Float = 1f

    fun setModifier(modifier: Modifier): EmojiBuilder {
        mModifier = modifier
        return this
    }

    fun setSize(@Emoji.Size size: Int): EmojiBuilder {
        mSize = size
        return this
    }

    fun setRatio(ratio: Float): EmojiBuilder {
        mRatio = ratio
        return this
    }

    fun setBackground(background: Color): EmojiBuilder {
        mBackground = background
        return this
    }

    fun setEmoji(emoji: String): EmojiBuilder {
        mEmoji = emoji
        return this
    }

    fun setWithBackground(withBackground: Boolean?): EmojiBuilder {
        mWithBackground = withBackground
        return this
    }

    @Composable
    fun build() {
        val colors by rememberColors()

        // Because build() calls setBackground itself, true or false replaces any color given
        // earlier, and that change stays in the builder if build() runs again. Only null lets a
        // custom color through.
        when (mWithBackground) {
            true -> setBackground(colors.bg_level_4)
            false -> setBackground(Color.Transparent)
            null -> { }
        }

        Emoji(
            modifier = mModifier,
            size = mSize,
            background = mBackground,
            emoji = mEmoji,
            ratio = mRatio
        )
    }
}
