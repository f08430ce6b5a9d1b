/*
 * Empty view model for the full-screen loader row; only inherited behaviour.
 */
package com.brimerex.gbapp.adapterType.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

class FullscreenViewModel : BaseViewModel()
