/*
 * Turns a points balance into a pluralised label, built once at construction.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getPlural
import com.brimerex.gbapp.viewModel.BaseViewModel

class BonusItemViewModel(mPoints: Int) : BaseViewModel() {

    val text: String = getPlural(R.plurals.points, mPoints)

}
