/*
 * A toggleable hashtag item. Each onClick flips isSelected and posts a TagChangeStateEvent
 * carrying the new state and the tag.
 */
package com.brimerex.gbapp.ui.filter.viewModel

import androidx.databinding.ObservableBoolean

import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.longLife.FontManager
import com.brimerex.gbapp.ui.filter.TagChangeStateEvent
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.viewModel.BaseViewModel

class HashTagViewModel(val text: String, mIsSelected: Boolean = true, val tag: String) : BaseViewModel() {
    val isSelected: ObservableBoolean = ObservableBoolean(mIsSelected)
    val fontType: Int = FontManager.Constants.BOLD

    fun onClick(){
        isSelected.set(!isSelected.get())
        // When eventEmitter is null, the toggle still happens but no event is sent.
        eventBus.eventEmitter?.onNext(Event(TagChangeStateEvent(isSelected.get(), tag), TagChangeStateEvent::class.java.simpleName))
    }
}
