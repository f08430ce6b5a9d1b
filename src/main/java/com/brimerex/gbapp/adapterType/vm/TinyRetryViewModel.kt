/*
 * Retry view model subclass that overrides retryClick and passes it upward.
 */
package com.brimerex.gbapp.adapterType.vm

class TinyRetryViewModel(override val retryClick: () -> Unit) : RetryViewModel(retryClick)
