/*
 * Exposes the ic_loupe drawable as img and holds no other state.
 */
package com.brimerex.gbapp.ui.actions.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class EmptySearchViewModel : BaseViewModel() {
    val img = getDrawable(R.drawable.ic_loupe)
}
