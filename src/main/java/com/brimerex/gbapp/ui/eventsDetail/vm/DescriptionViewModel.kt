/*
 * Holds description text, a top margin, an optional collapsed length, and the expand and collapse
 * labels and link color read from resources.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getString
import com.brimerex.gbapp.viewModel.BaseViewModel

open class DescriptionViewModel(
    mText: CharSequence,
    val marginTop: Int = 0,
    val collapsedLength: Int? = null
) : BaseViewModel() {

    /**
     * trimEnd drops only trailing whitespace, so "Text \n" becomes "Text".
     */
    val description = mText.trimEnd()

    val expandText = R.string.expand_description.getString()

    val collapseText = R.string.collapse_description.getString()

    val clickableTextColor = R.color.black.getColor()

}
