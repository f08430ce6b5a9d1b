/*
 * Holds the bindable state of one text button with paddings and a click callback. showLoader and
 * hideLoader swap the button for a progress indicator by always setting the two visibility flags
 * as opposites.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.viewModel.BaseViewModel

/**
 * По умолчанию кнопка отключена (isEnabled=false).
 */
class ExtraButtonViewModel(
        val buttonText: String,
        val paddingStart: Int = 0,
        val paddingEnd: Int = 0,
        val paddingTop: Int = 0,
        val paddingBottom: Int = 0,
        private val mIsEnabled: Boolean = false,
        val onClick: () -> Unit
) : BaseViewModel() {

    val isButtonVisible = ObservableBoolean(true)
    val isProgressVisible = ObservableBoolean(false)
    val isEnabled = ObservableBoolean(mIsEnabled)

    /**
     * Calls are not counted, so one hideLoader after several showLoader calls brings the button
     * back.
     */
    fun showLoader() {
        isButtonVisible.set(false)
        isProgressVisible.set(true)
    }

    fun hideLoader() {
        isButtonVisible.set(true)
        isProgressVisible.set(false)
    }
}
