/*
 * Gathers the arguments for BottomBar in mutable fields through chained setters and forwards them
 * in one call from build(), which must run inside a composition. Every setter assigns one field
 * and returns the builder, so calls chain in any order and repeated calls overwrite earlier ones.
 * The fields are internal rather than private, so code in the same module can also read or set
 * them directly.
 */
package com.brimerex.gbapp.ui.components.bottomBar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

class BottomBarBuilder {

    internal var mModifier: Modifier = Modifier
    @BottomBar.Orientation
    internal var mOrientation: Int = BottomBar.VERTICAL
    /**
     * Titles default to empty and icons to null, so a bar built without setters shows two enabled,
     * non-loading buttons whose clicks do nothing.
     */
    internal var mRedButtonTitle: String = ""
    internal var mGrayButtonTitle: String = ""
    internal var mRedButtonIcon: ImageVector? = null
    internal var mGrayButtonIcon: ImageVector? = null

    internal var mRedButtonEnabled: Boolean = true
    internal var mGrayButtonEnabled: Boolean = true

    internal var mRedButtonLoading: Boolean = false
    internal var mGrayButtonLoading: Boolean = false

    internal var mOnRedButtonClick: () -> Unit = {}
    internal var mOnGrayButtonClick: () -> Unit = {}

    fun setModifier(modifier: Modifier) = apply { mModifier = modifier }
    fun setOrientation(@BottomBar.Orientation orientation: Int) = apply { mOrientation = orientation }
    fun setRedButtonTitle(title: String) = apply { mRedButtonTitle = title }
    fun setGrayButtonTitle(title: String) = apply { mGrayButtonTitle = title }
    /**
     * The icon setters take non-null values, so an icon set through them cannot be cleared back to
     * null with these setters.
     */
    fun setRedButtonIcon(icon: ImageVector) = apply { mRedButtonIcon = icon }
    fun setGrayButtonIcon(icon: ImageVector) = apply { mGrayButtonIcon = icon }
    fun onRedButtonClickListener(onClick: () -> Unit) = apply { mOnRedButtonClick = onClick }
    fun onGrayButtonClickListener(onClick: () -> Unit) = apply { mOnGrayButtonClick = onClick }
    fun setRedButtonEnabled(isEnabled: Boolean) = apply { mRedButtonEnabled = isEnabled }
    fun setGrayButtonEnabled(isEnabled: Boolean) = apply { mGrayButtonEnabled = isEnabled }
    fun setRedButtonLoading(isLoading: Boolean) = apply { mRedButtonLoading = isLoading }
    fun setGrayButtonLoading(isLoading: Boolean) = apply { mGrayButtonLoading = isLoading }

    @Composable
    fun build() {
        BottomBar(
            modifier = mModifier,
            orientation = mOrientation,
            redButtonTitle = mRedButtonTitle,
            grayButtonTitle = mGrayButtonTitle,
            redButtonIcon = mRedButtonIcon,
            grayButtonIcon = mGrayButtonIcon,
            redButtonEnabled = mRedButtonEnabled,
            grayButtonEnabled = mGrayButtonEnabled,
            redButtonLoading = mRedButtonLoading,
            grayButtonLoading = mGrayButtonLoading,
            onRedButtonClick = mOnRedButtonClick,
            onGrayButtonClick = mOnGrayButtonClick
        )
    }
}
