/*
 * Open view model that carries a retry callback for subclasses to override.
 */
package com.brimerex.gbapp.adapterType.vm

import com.brimerex.gbapp.viewModel.BaseViewModel

open class RetryViewModel(open val retryClick: () -> Unit) : BaseViewModel()
