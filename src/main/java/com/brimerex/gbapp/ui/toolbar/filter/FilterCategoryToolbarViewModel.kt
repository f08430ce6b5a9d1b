/*
 * Holds a filter-category toolbar's texts and cancel callback, and publishes each right-button
 * click on the event bus.
 */
package com.brimerex.gbapp.ui.toolbar.filter

import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.viewModel.BaseViewModel

class FilterCategoryToolbarViewModel(val cancelTitle: String, val title: String, val isRightButtonVisible: Boolean = false
                                     , val rightButtonTitle: String, val cancel: (() -> Unit)
): BaseViewModel() {

    fun onRightButtonClicked() {
        val clicked = RightButtonClicked()
        // Nothing is sent while the emitter is null; listeners match the event by the simple class
        // name.
        eventBus.eventEmitter?.onNext(Event(clicked, RightButtonClicked::class.java.simpleName))
    }
}
