/*
 * Fills one tutorial page by indexing string and drawable resource arrays with the page position,
 * and handles its button.
 */
package com.brimerex.gbapp.ui.tutorial.vm

import com.brimerex.gbapp.R
import com.brimerex.gbapp.eventBus.Event
import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.ui.tutorial.ShowNextTutorialScreen
import com.brimerex.gbapp.utils.extensions.eventBus
import com.brimerex.gbapp.utils.extensions.getDrawableArray
import com.brimerex.gbapp.utils.extensions.getStringArray
import com.brimerex.gbapp.viewModel.BaseViewModel

class TutorialPageFragmentViewModel(private val mPosition: Int, private val mCloser: ICloser) : BaseViewModel() {

    /**
     * Out-of-range positions give an empty string rather than throwing.
     */
    val button: String = getStringArray(R.array.tutorial_buttons_text).getOrElse(mPosition) { "" }

    val title: String = getStringArray(R.array.tutorial_titles).getOrElse(mPosition) { "" }

    val description: String = getStringArray(R.array.tutorial_descriptions).getOrElse(mPosition) { "" }

    /**
     * Falls back to 0 when the position has no drawable.
     */
    val image: Int = getDrawableArray(R.array.tutorial_images).getResourceId(mPosition, 0)

    fun onNextClick() {
        // Position 4 closes the tutorial; any other posts a bus event that TutorialScreen turns
        // into a page advance, and nothing is sent while the emitter is null.
        if (mPosition == 4) mCloser.close() else eventBus.eventEmitter?.onNext(Event(ShowNextTutorialScreen(), ShowNextTutorialScreen::class.java.simpleName))
    }
}
