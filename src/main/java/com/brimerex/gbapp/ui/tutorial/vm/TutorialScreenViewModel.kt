/*
 * Forwards the close button to the ICloser passed in, here TutorialScreen.
 */
package com.brimerex.gbapp.ui.tutorial.vm

import com.brimerex.gbapp.ui.activities.ICloser
import com.brimerex.gbapp.viewModel.BaseViewModel

class TutorialScreenViewModel(private val mCloser: ICloser) : BaseViewModel() {

    fun onCloseClick() = mCloser.close()

}
