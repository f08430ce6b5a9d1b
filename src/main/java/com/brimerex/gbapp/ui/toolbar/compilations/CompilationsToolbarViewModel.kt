/*
 * Supplies the logo drawable for the compilations toolbar, loaded once when the view model is
 * built.
 */
package com.brimerex.gbapp.ui.toolbar.compilations

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class CompilationsToolbarViewModel : BaseViewModel() {

    val logo = getDrawable(R.mipmap.ic_logo)
}
