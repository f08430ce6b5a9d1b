package com.brimerex.gbapp.ui.compose.ui.screens.album

import androidx.compose.runtime.MutableState

import com.brimerex.gbapp.models.data.FloatSize

// Selector listener of the crop view: stores the offsets and the selector size
internal class UpdateOffsetsAndSelectorAction(
    private val offsetsPercent: MutableState<FloatSize?>,
    private val selectorSize: MutableState<FloatSize?>,
) : (FloatSize, FloatSize) -> Unit {

    override fun invoke(offsets: FloatSize, selector: FloatSize) {
        // Both values are stored exactly as the crop view reports them, with no clamping or
        // conversion.
        offsetsPercent.value = offsets
        selectorSize.value = selector
    }
}
