/*
 * Pairs text with an optional icon, so link spans in the text can respond to taps.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.brimerex.gbapp.viewModel.BaseViewModel

open class TextWithPictureViewModel(val text: CharSequence, val icon: Drawable?) : BaseViewModel() {

    /**
     * getInstance returns one shared object, so every instance holds the same movement method.
     */
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()
}
