/*
 * Gathers a selection value, an enabled flag and two click callbacks through chainable setters,
 * then passes them with the model to PhotoSelectorItem when build runs.
 */
package com.brimerex.gbapp.ui.components.photo

import androidx.compose.runtime.Composable

class PhotoSelectorItemBuilder(
    private val model: Any
) {
    /**
     * Null by default, and the listeners below default to no-op lambdas, so build always has a
     * callback to pass.
     */
    internal var mSelection: Int? = null
    internal var mIsSelectorEnabled = true
    internal var mOnSelectorClick: () -> Unit = {}
    internal var mOnPhotoClick: () -> Unit = {}

    fun setSelection(value: Int?) = apply { mSelection = value }

    fun onSelectorClickListener(value: () -> Unit) = apply {
        mOnSelectorClick = value
    }

    fun onPhotoClickListener(value: () -> Unit) = apply {
        mOnPhotoClick = value
    }

    fun setSelectorEnabled(value: Boolean) = apply { mIsSelectorEnabled = value }

    @Composable
    fun build() {
        PhotoSelectorItem(
            selection = mSelection,
            model = model,
            isSelectorEnabled = mIsSelectorEnabled,
            onSelectorClick = mOnSelectorClick,
            onPhotoClick = mOnPhotoClick
        )
    }
}
