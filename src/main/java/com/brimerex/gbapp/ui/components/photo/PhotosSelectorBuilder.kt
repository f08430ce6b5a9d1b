/*
 * A chainable builder holding a modifier, an optional counter and a click callback, all forwarded
 * to PhotosSelector by build.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PhotosSelectorBuilder() {
    internal var mModifier: Modifier = Modifier
    /**
     * Stays null unless setCounter is given a number, and null can also be set explicitly.
     */
    internal var mCounter: Int? = null
    internal var mOnClick: () -> Unit = {}

    fun setModifier(value: Modifier) = apply { mModifier = value }

    fun setCounter(value: Int?) = apply { mCounter = value }

    fun onClickListener(value: () -> Unit) = apply { mOnClick = value }

    @Composable
    fun build() {
        PhotosSelector(
            modifier = mModifier,
            mCounter,
            onClick = mOnClick
        )
    }
}
