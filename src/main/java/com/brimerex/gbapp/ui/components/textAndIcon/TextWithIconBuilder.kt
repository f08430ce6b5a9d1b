/*
 * Collects the arguments for TextWithIcon through chained setters and passes them all on in one
 * composable build call. Each setter overwrites a single private field and returns this same
 * instance, so the calls can be chained in any order before build. Fields that are never set keep
 * the defaults below: the Star icon, no tint, no gradient, no click handler and the non-skeleton
 * state.
 */
package com.brimerex.gbapp.ui.components.textAndIcon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._20x20
import com.brimerex.gbapp.ui.resource.icons.icon._20x20.Star

class TextWithIconBuilder {
    private var mModifier: Modifier = Modifier
    /**
     * This icon is used when setIcon is never called.
     */
    private var mIcon: ImageVector = Icon._20x20.Star
    private var mTint: Color? = null
    private var mTintColors: Array<Pair<Float, Color>>? = null
    private var mText: String = ""
    private var mTextColor: Color = Color.Unspecified
    private var mIsSkeleton: Boolean = false
    private var mOnClick: (() -> Unit)? = null
    fun setModifier(modifier: Modifier): TextWithIconBuilder {
        this.mModifier = modifier
        return this
    }

    fun setIcon(icon: ImageVector): TextWithIconBuilder {
        this.mIcon = icon
        return this
    }

    /**
     * Passing null clears the tint, and TextWithIcon then draws the icon untinted.
     */
    fun setIconColor(color: Color?): TextWithIconBuilder {
        this.mTint = color
        return this
    }

    /**
     * The stops form a horizontal gradient over the icon, drawn on top of any tint set by
     * setIconColor. Calling this with no argument removes the gradient.
     */
    fun setIconTintColors(tintColors: Array<Pair<Float, Color>>? = null): TextWithIconBuilder {
        this.mTintColors = tintColors
        return this
    }

    fun setText(text: String): TextWithIconBuilder {
        this.mText = text
        return this
    }

    fun setTextColor(color: Color): TextWithIconBuilder {
        this.mTextColor = color
        return this
    }

    /**
     * A null listener, which is also the default argument, leaves the row without click handling.
     */
    fun setOnClickListener(listener: (() -> Unit)? = null): TextWithIconBuilder {
        this.mOnClick = listener
        return this
    }

    fun setIsSkeleton(isSkeleton: Boolean): TextWithIconBuilder {
        this.mIsSkeleton = isSkeleton
        return this
    }

    @Composable
    fun build() {
        TextWithIcon(
            modifier = mModifier,
            icon = mIcon,
            tint = mTint,
            tintColors = mTintColors,
            text = mText,
            textColor = mTextColor,
            isSkeleton = mIsSkeleton,
            onClick = mOnClick,
        )
    }
}
