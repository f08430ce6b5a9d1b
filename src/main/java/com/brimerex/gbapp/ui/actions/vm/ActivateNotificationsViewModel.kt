/*
 * Holds a callback for allowing notifications and exposes the ic_loupe drawable as img.
 */
package com.brimerex.gbapp.ui.actions.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.extensions.getDrawable
import com.brimerex.gbapp.viewModel.BaseViewModel

class ActivateNotificationsViewModel(val allowNotifications: () -> Unit) : BaseViewModel() {
    val img = getDrawable(R.drawable.ic_loupe)
}
