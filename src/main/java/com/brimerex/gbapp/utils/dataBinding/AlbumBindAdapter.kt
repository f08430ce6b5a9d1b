/*
 * Data-binding adapters set up an image slider from layout attributes. They attach a page
 * indicator found by id, rebuild the slides from SliderSettings, turn auto-cycling on or off, set
 * indicator sizes and drawables, and add or remove a page-change listener. Each adapter runs on
 * its own when its bound attributes change, and every update replaces the whole slide list.
 */
package com.brimerex.gbapp.utils.dataBinding

import androidx.databinding.BindingAdapter

import com.daimajia.slider.library.Indicators.PagerIndicator
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator
import com.brimerex.gbapp.ui.eventsDetail.SliderSettings

@BindingAdapter("customIndicatorId")
fun SliderLayout.setCustomIndicator(id: Int) {
    // The search starts at the root view, so the indicator may sit anywhere in the same hierarchy;
    // when no view has that id, nothing changes.
    val indicatorView = this.rootView.findViewById<MyPagerIndicator>(id)
    indicatorView?.let {
        this.setCustomIndicator(it)
    }
}

@BindingAdapter("addSliders")
fun SliderLayout.addSliders(sliders: List<SliderSettings>) {
    // Clearing first makes each rebind replace the slides instead of appending to them; an empty
    // list leaves the slider empty.
    removeAllSliders()

    val newSliders = sliders.map {
        DefaultSliderView(this.context)
            .image(it.image)
            .setScaleType(it.scaleType).apply {
                it.listener?.let { listener -> this.setOnSliderClickListener(listener) }
            }
    }

    newSliders.forEach {
        this.addSlider(it)
    }
}

@BindingAdapter("isAutoScrollEnable")
fun SliderLayout.setAutoScrollEnable(isEnable: Boolean) {
    if (isEnable) {
        this.startAutoCycle()
    } else {
        this.stopAutoCycle()
    }
}

@BindingAdapter("selectedIndicatorWidth", "selectedIndicatorHeight")
fun MyPagerIndicator.setSelectedIndicatorSize(width: Float, height: Float) {
    this.setDefaultSelectedIndicatorSize(width, height, PagerIndicator.Unit.Px)
}

@BindingAdapter("unselectedIndicatorWidth", "unselectedIndicatorHeight")
fun MyPagerIndicator.setUnselectedIndicatorSize(width: Float, height: Float) {
    this.setDefaultUnselectedIndicatorSize(width, height, PagerIndicator.Unit.Px)
}

@BindingAdapter("unselectedIndicatorResource", "selectedIndicatorResource")
fun MyPagerIndicator.setIndicator(unselectedResId: Int, selectedResId: Int) {
    // The selected resource is passed first, which is the reverse of the attribute order.
    this.setIndicatorStyleResource(selectedResId, unselectedResId)
}

@BindingAdapter("pageChangeListener", "isNeedRemoveListener")
fun SliderLayout.setPageChangeListener(
    listener: ViewPagerEx.OnPageChangeListener?,
    isNeedRemove: Boolean
) {
    if (isNeedRemove) {
        removeOnPageChangeListener(listener)
    } else {
        addOnPageChangeListener(listener)
    }
}
