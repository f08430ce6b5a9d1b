/*
 * Pairs the logo settings passed in by the caller with a new type-switch view model made for each
 * instance.
 */
package com.brimerex.gbapp.ui.toolbar.favorite

import com.brimerex.gbapp.ui.favorite.vm.FavoritesTypeSwitchViewModel
import com.brimerex.gbapp.utils.extensions.ToolbarLogoSettings
import com.brimerex.gbapp.viewModel.BaseViewModel

class FavoritesToolbarViewModel(val settings: ToolbarLogoSettings): BaseViewModel() {

    val typeViewModel = FavoritesTypeSwitchViewModel()
}
