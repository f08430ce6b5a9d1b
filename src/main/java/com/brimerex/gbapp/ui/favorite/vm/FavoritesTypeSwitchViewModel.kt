/*
 * Configures the two-option switch on the favorites toolbar, labelled actions and places, which
 * starts in the R.id.left state. Only the colours are overridden here: text colours per state, the
 * group background tint and the item background tint.
 */
package com.brimerex.gbapp.ui.favorite.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase
import com.brimerex.gbapp.utils.extensions.ColorSelector
import com.brimerex.gbapp.utils.extensions.getColor
import com.brimerex.gbapp.utils.extensions.getString

class FavoritesTypeSwitchViewModel :
        CategoriesSwitchViewModelBase(getString(R.string.actions),
                getString(R.string.places),
                DEFAULT_STATE){

    companion object {
        val DEFAULT_STATE = R.id.left
    }

    /**
     * Entries are matched in order and the first match wins. A negative attribute means that state
     * is absent. Selected or checked text uses the release colour, other states are white, and the
     * last entry is the white fallback.
     */
    override val textColorSelector = arrayListOf(
            ColorSelector(state = android.R.attr.state_selected,
                    color = getColor(R.color.switch_release_text_color)),
            ColorSelector(state = android.R.attr.state_checked,
                    color = getColor(R.color.switch_release_text_color)),
            ColorSelector(state = -android.R.attr.state_selected,
                    color = getColor(R.color.white)),
            ColorSelector(state = -android.R.attr.state_checked,
                    color = getColor(R.color.white)),
            ColorSelector(color = getColor(R.color.white))
    )

    /**
     * Tint for the switch group background.
     */
    override val groupBackgroundTintColor = getColor(R.color.colorPrimaryDark)

    override val backgroundTintColor = getColor(R.color.white)
}
