/*
 * Collects a modifier, an initial start and end, and a selection listener through chainable
 * setters that each return the same builder, then composes CustomDatePicker with them in build().
 * Unset values fall back to the plain Modifier, no selection and a listener that ignores calls.
 */
package com.brimerex.gbapp.ui.components.calendar.datePicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.util.Calendar

class CustomDatePickerBuilder {
    private var mSelectedStart: Calendar? = null
    private var mSelectedEnd: Calendar? = null
    private var mModifier: Modifier = Modifier
    private var mOnSelected: (Calendar?, Calendar?) -> Unit = { _, _ -> }

    fun setModifier(modifier: Modifier) = this.also{ mModifier = modifier }

    fun setCalendar(selectedStart: Calendar?, selectedEnd: Calendar?) = this.also {
        mSelectedStart = selectedStart
        mSelectedEnd = selectedEnd
    }

    fun setOnSelectListener(listener: (start: Calendar?, end: Calendar?) -> Unit) = this.also { mOnSelected = listener }

    @Composable
    fun build() {
        CustomDatePicker(
            modifier = mModifier,
            selectedStart = mSelectedStart,
            selectedEnd = mSelectedEnd,
            onSelected = mOnSelected
        )
    }
}
