/*
 * Forwards the view's click to the purchase callback supplied by the activity, which also passes a
 * finisher.
 */
package com.brimerex.gbapp.ui.test

import com.brimerex.gbapp.ui.activities.IActivityFinisher
import com.brimerex.gbapp.viewModel.BaseViewModel

class TestActivityViewModel(
    private val mFinisher: IActivityFinisher,
    private val purchase: () -> Unit
) : BaseViewModel() {

    fun onClick() {
        purchase()
    }
}
