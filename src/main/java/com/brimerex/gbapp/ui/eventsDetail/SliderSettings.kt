/*
 * Holds the image, scale type and optional click listener for one slider entry.
 */
package com.brimerex.gbapp.ui.eventsDetail

import com.daimajia.slider.library.SliderTypes.BaseSliderView

data class SliderSettings(
    val image: String,
    val scaleType: BaseSliderView.ScaleType,
    val listener: BaseSliderView.OnSliderClickListener?
)
