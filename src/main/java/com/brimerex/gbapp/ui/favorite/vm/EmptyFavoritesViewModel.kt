/*
 * View model for the empty favorites placeholder; it adds nothing to BaseViewModel.
 */
package com.brimerex.gbapp.ui.favorite.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class EmptyFavoritesViewModel: BaseViewModel()
