/*
 * Collects the arguments for the PlaceholderDefault composable through chained setters and
 * forwards them all in one call from build. Each setter overwrites one field and returns the same
 * instance, so setters can be called in any order and a repeated setter keeps only its last value.
 */
package com.brimerex.gbapp.ui.components.cell.default_

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brimerex.gbapp.ui.components.buttons.CustomButtonBuilder
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder

class PlaceholderDefaultBuilder {
    private var mModifier: Modifier = Modifier
    private var mEmojiBuilder: EmojiBuilder = EmojiBuilder()
    private var mTitle: String = ""
    private var mSubTitle: String = ""
    /**
     * Stays null unless setButtonBuilder is called, and build forwards it unchanged, null
     * included.
     */
    private var mButtonBuilder: CustomButtonBuilder? = null
    private var mIsTextOnlyButton: Boolean = true
    /**
     * Defaults to a no-op lambda, so build always passes a callable onClick even when setOnClick
     * was never used.
     */
    private var mOnClick: () -> Unit = { }

    fun setModifier(modifier: Modifier): PlaceholderDefaultBuilder {
        mModifier = modifier
        return this
    }

    fun setEmojiBuilder(emojiBuilder: EmojiBuilder): PlaceholderDefaultBuilder {
        mEmojiBuilder = emojiBuilder
        return this
    }

    fun setTitle(title: String): PlaceholderDefaultBuilder {
        mTitle = title
        return this
    }

    fun setSubTitle(subTitle: String): PlaceholderDefaultBuilder {
        mSubTitle = subTitle
        return this
    }

    fun setButtonBuilder(buttonBuilder: CustomButtonBuilder?): PlaceholderDefaultBuilder {
        mButtonBuilder = buttonBuilder
        return this
    }

    fun setIsTextOnlyButton(isTextOnlyButton: Boolean): PlaceholderDefaultBuilder {
        mIsTextOnlyButton = isTextOnlyButton
        return this
    }

    fun setOnClick(onClick: () -> Unit): PlaceholderDefaultBuilder {
        mOnClick = onClick
        return this
    }

    /**
     * Must run inside composition because it emits PlaceholderDefault. It reads the fields at the
     * moment of the call, so later setter calls affect only later build calls.
     */
    @Composable
    fun build() {
        PlaceholderDefault(
            modifier = mModifier,
            emojiBuilder = mEmojiBuilder,
            title = mTitle,
            subTitle = mSubTitle,
            buttonBuilder = mButtonBuilder,
            isTextOnlyButton = mIsTextOnlyButton,
            onClick = mOnClick
        )
    }
}
