/*
 * View model with no state, marking the empty-reservations list item.
 */
package com.brimerex.gbapp.ui.profile.tabs.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class EmptyReservationsViewModel : BaseViewModel()
