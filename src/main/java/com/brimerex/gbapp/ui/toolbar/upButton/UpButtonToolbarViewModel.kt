/*
 * Supplies an up-button toolbar's title, left-arrow icon and click callback.
 */
package com.brimerex.gbapp.ui.toolbar.upButton

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.fromHtml
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

class UpButtonToolbarViewModel(mTitle: String?, val onUpClick: (() -> Unit)): BaseViewModel() {

    /**
     * A non-null title is parsed as HTML; a null title falls back to the app name string.
     */
    val title: CharSequence? = mTitle?.let { it.fromHtml() } ?: getString(R.string.app_name)
    val upButtonIcon = getDrawable(R.drawable.arrow_left)
}
