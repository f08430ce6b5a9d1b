/*
 * Holds the state of a two-option switch: its left and right labels, the checked option as an
 * observable, and the colors for text and tints. The color properties are open, so subclasses can
 * replace them.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableField
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.ColorSelector
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.viewModel.BaseViewModel

open class CategoriesSwitchViewModelBase(val leftText: String,
                                               val rightText: String,
                                               mDefaultState: Int) : BaseViewModel() {
    /**
     * Holds a view id such as LEFT or RIGHT. Its first value is the constructor argument, used as
     * given.
     */
    val checked: ObservableField<Int> = ObservableField(mDefaultState)

    /**
     * Each entry pairs a state attribute with a color. The minus sign gives the attribute's off
     * form, and null has no state. Selected and checked map to white; their off forms and null map
     * to the release color.
     */
    open val textColorSelector: ArrayList<ColorSelector> = arrayListOf(
            ColorSelector(android.R.attr.state_selected, getColor(R.color.white)),
            ColorSelector(android.R.attr.state_checked, getColor(R.color.white)),
            ColorSelector(-android.R.attr.state_selected, getColor(R.color.switch_release_text_color)),
            ColorSelector(-android.R.attr.state_checked, getColor(R.color.switch_release_text_color)),
            ColorSelector(null, getColor(R.color.switch_release_text_color))
    )

    open val backgroundTintColor: Int = getColor(R.color.colorPrimary)

    open val groupBackgroundTintColor: Int = getColor(R.color.white)

    companion object {
        // LEFT and RIGHT are the view id resources of the two option views.
        val LEFT = R.id.left
        val RIGHT = R.id.right
    }
}
