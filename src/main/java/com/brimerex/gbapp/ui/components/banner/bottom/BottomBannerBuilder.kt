/*
 * Collects the arguments for BottomBanner through chained setters and passes them to the
 * BottomBanner composable when build() runs inside a composition. Each setter stores one field and
 * returns the same builder, so calls may come in any order and a later call overrides an earlier
 * one. Fields that are never set keep the defaults below.
 */
package com.brimerex.gbapp.ui.components.banner.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.components.emoji.EmojiBuilder

class BottomBannerBuilder {
    private var mModifier: Modifier = Modifier
    @BottomBanner.Size
    private var mSize: Int = BottomBanner.S
    /**
     * Defaults to hidden; setVisibility(true) is needed for anything to appear and for the hide
     * countdown to start.
     */
    private var mIsVisible: Boolean = false
    private var mVisibilityDelayMs: Long = 2000L
    private var mOnBannerHide: () -> Unit = {}

    @BottomBanner.LeftType
    private var mLeftType: Int = BottomBanner.LEFT_TYPE_ICON

    private var mLeftIcon: ImageVector? = null
    private var mLeftEmoji: EmojiBuilder? = null

    private var mTitle: String? = null
    /**
     * Starts empty because BottomBanner requires a description argument.
     */
    private var mDescription: String = ""

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }

    fun setSize(@BottomBanner.Size size: Int) = apply { mSize = size }

    fun setVisibility(isVisible: Boolean) = apply { mIsVisible = isVisible }

    fun setVisibilityDelay(ms: Long) = apply { mVisibilityDelayMs = ms }

    fun onBannerHide(callback: () -> Unit) = apply { mOnBannerHide = callback }

    fun setLeftType(@BottomBanner.LeftType type: Int) = apply { mLeftType = type }

    fun setLeftIcon(icon: ImageVector?) = apply { mLeftIcon = icon }

    fun setLeftEmoji(emoji: EmojiBuilder?) = apply { mLeftEmoji = emoji }

    fun setTitle(title: String?) = apply { mTitle = title }

    fun setDescription(description: String) = apply { mDescription = description }

    @Composable
    fun build() {
        BottomBanner(
            modifier = mModifier,
            size = mSize,
            leftType = mLeftType,
            leftIcon = mLeftIcon,
            leftEmoji = mLeftEmoji,
            title = mTitle,
            isVisible = mIsVisible,
            visibilityDelayMs = mVisibilityDelayMs,
            description = mDescription,
            onBannerHide = mOnBannerHide,
        )
    }
}
