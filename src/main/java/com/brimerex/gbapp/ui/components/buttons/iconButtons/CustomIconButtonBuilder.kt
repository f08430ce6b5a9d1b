/*
 * Collects icon button settings through chained setters and then draws them with the
 * CustomIconButton composable. Each setter writes one field and returns this same builder through
 * apply, so calls chain in any order and a later call to the same setter overwrites an earlier
 * one. build must come last and be called from a composable context, because it reads every field
 * at that moment; fields never set keep the defaults declared here.
 */
package com.brimerex.gbapp.ui.components.buttons.iconButtons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.ui.resource.icons.Icon
import com.brimerex.gbapp.ui.resource.icons.icon._28x28.Search
import com.brimerex.gbapp.ui.resource.icons.icon._28x28

class CustomIconButtonBuilder {

    /**
     * The bare Modifier companion adds nothing, so size and padding come only from the size code.
     */
    internal var mModifier: Modifier = Modifier
    @CustomIconButton.Size
    internal var mSize: Int = CustomIconButton.SIZE_L
    @CustomIconButton.Style
    internal var mStyle: Int = CustomIconButton.STYLE_SECONDARY
    @CustomIconButton.IconSize
    internal var mIconSize: Int = CustomIconButton.ICON_SIZE_28x28
    @CustomIconButton.BgType
    internal var mBgType: Int = CustomIconButton.BG_NONE
    /**
     * Default icon is the 28x28 search vector, matching the default ICON_SIZE_28x28 code.
     */
    internal var mIcon: ImageVector = Icon._28x28.Search
    internal var mIsEnabled: Boolean = true
    /**
     * Both colors start as Color.Unspecified and reach the composable through setAlpha unchanged
     * in kind, so callers normally set them.
     */
    internal var mBgColor: Color = Color.Unspecified
    internal var mIconColor: Color = Color.Unspecified
    internal var mOnClick: () -> Unit = {}

    fun setModifier(modifier: Modifier) = apply {
        mModifier = modifier
    }
    fun setSize(@CustomIconButton.Size size: Int) = apply {
        mSize = size
    }
    fun setStyle(@CustomIconButton.Style style: Int) = apply {
        mStyle = style
    }
    fun setIconSize(@CustomIconButton.IconSize iconSize: Int) = apply {
        mIconSize = iconSize
    }
    fun setBgType(@CustomIconButton.BgType bgType: Int) = apply {
        mBgType = bgType
    }
    fun setIcon(icon: ImageVector) = apply {
        mIcon = icon
    }
    fun setIsEnabled(isEnabled: Boolean) = apply {
        mIsEnabled = isEnabled
    }

    fun setBgColor(color: Color) = apply {
        mBgColor = color
    }

    fun setIconColor(color: Color) = apply {
        mIconColor = color
    }

    /**
     * Stored as given and passed straight to Button, so it runs on every click while the button is
     * enabled.
     */
    fun setOnClickListener(onClick: () -> Unit) = apply {
        this.mOnClick = onClick
    }

    @Composable
    fun build() = apply {
        CustomIconButton(
            modifier = mModifier,
            size = mSize,
            style = mStyle,
            iconSize = mIconSize,
            bgType = mBgType,
            icon = mIcon,
            isEnabled = mIsEnabled,
            bgColor = mBgColor,
            iconColor = mIconColor,
            onClick = mOnClick
        )
    }
}
