/*
 * Collects GroupHeader arguments through chained setters and then draws the header with build().
 * Each setter stores one value and returns the same builder, so calls can come in any order, and a
 * repeated call replaces the earlier value. build() passes the values held at that moment, so it
 * must run inside a composable.
 */
package com.brimerex.gbapp.ui.components.cell.headers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class GroupHeaderBuilder {
    private var mIsSkeleton: Boolean = false
    private var mModifier: Modifier = Modifier
    private var mLeftText: String = ""
    @Settings.Size
    private var mSize: Int = 1
    private var mRightText: String = ""
    private var mBackground: Color = Color.Transparent
    /**
     * Visible by default, so the right part is shown even if setRightText was never called, unless
     * it is turned off here.
     */
    private var mIsRightPartVisible: Boolean = true
    /**
     * The default click handler does nothing, so a visible control without a listener is inert.
     */
    private var mOnClick: () -> Unit = {}

    fun setModifier(modifier: Modifier): GroupHeaderBuilder {
        mModifier = modifier
        return this
    }

    fun setTitle(text: String): GroupHeaderBuilder {
        mLeftText = text
        return this
    }

    fun setRightText(text: String): GroupHeaderBuilder {
        mRightText = text
        return this
    }

    fun setBackground(background: Color): GroupHeaderBuilder {
        mBackground = background
        return this
    }

    fun setSize(@Settings.Size size: Int): GroupHeaderBuilder {
        mSize = size
        return this
    }

    fun setIsRightPartVisible(isVisible: Boolean): GroupHeaderBuilder {
        mIsRightPartVisible = isVisible
        return this
    }

    fun setOnClickListener(onClick: () -> Unit): GroupHeaderBuilder {
        mOnClick = onClick
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): GroupHeaderBuilder {
        mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build() {
        GroupHeader(
            modifier = mModifier,
            size = mSize,
            leftText = mLeftText,
            rightText = mRightText,
            background = mBackground,
            isRightPartVisible = mIsRightPartVisible,
            onClick = mOnClick,
            isSkeleton = mIsSkeleton
        )
    }
}
