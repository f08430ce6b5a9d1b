/*
 * Holds display settings for a clickable text row: the text, four paddings defaulting to 0, an
 * optional background, gravity defaulting to start, an enable flag that starts true, and the click
 * callback.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.databinding.ObservableBoolean
import com.brimerex.gbapp.ui.eventsDetail.IClickableText
import com.brimerex.gbapp.viewModel.BaseViewModel

class ClickableTextViewModel(
    val text: CharSequence,
    val paddingStart: Int = 0,
    val paddingEnd: Int = 0,
    val paddingTop: Int = 0,
    val paddingBottom: Int = 0,
    val onClickListener: IClickableText,
    val background: Drawable? = null,
    val textGravity: Int = Gravity.START,
    val isEnable: ObservableBoolean = ObservableBoolean(true)
) : BaseViewModel()
