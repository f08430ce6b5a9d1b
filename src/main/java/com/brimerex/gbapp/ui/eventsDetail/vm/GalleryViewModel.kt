/*
 * Prepares an image slider: each image becomes a slider entry whose scale mode follows the gallery
 * type, and the selected page is held in an observable updated through setSelected. Indicator
 * sizes and drawables are read from resources once, at construction. onRecycle raises
 * isNeedRemoveListener for the binding to observe.
 */
package com.brimerex.gbapp.ui.eventsDetail.vm

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.brimerex.gbapp.R
import com.brimerex.gbapp.api.responses.Image
import com.brimerex.gbapp.ui.eventsDetail.SliderSettings
import com.brimerex.gbapp.utils.extensions.getDimen
import com.brimerex.gbapp.viewModel.BaseViewModel

class GalleryViewModel(
        mGallery: ArrayList<Image>,
        private val mType: Int,
        mSelectedPosition: Int,
        private val mOnSliderClickListener: BaseSliderView.OnSliderClickListener?,
        val onPageChangeListener: ViewPagerEx.OnPageChangeListener?
) : BaseViewModel() {

    val pagerIndicatorId = R.id.custom_indicator

    /**
     * A null image becomes an empty string and is then dropped by the blank filter, because
     * isNotBlank already rejects empty strings. Mapping runs before filtering, so getScaleType is
     * called for every input image, dropped ones included.
     */
    val slidersList = mGallery
            .map { SliderSettings(it.image ?: "", getScaleType(), mOnSliderClickListener)}
            .filter { it.image.isNotBlank() && it.image.isNotEmpty() }

    /**
     * Starts at the position passed in; nothing here checks it against the size of slidersList.
     */
    val currentPosition = ObservableInt(mSelectedPosition)
    var isAutoScrollEnable = false
        private set
    val isNeedRemoveListener = ObservableBoolean(false)

    val selectedIndicatorHeight = getDimen(R.dimen.selected_indicator_height)
    val selectedIndicatorWidth = getDimen(R.dimen.selected_indicator_width)
    val unselectedIndicatorHeight = getDimen(R.dimen.unselected_indicator_height)
    val unselectedIndicatorWidth = getDimen(R.dimen.unselected_indicator_width)
    val unselectedIndicatorResource = R.drawable.unselected_indicator
    val selectedIndicatorResource = R.drawable.selected_indicator

    /**
     * Any mType other than the two constants, for example 2, falls back to FitCenterCrop.
     */
    private fun getScaleType(): BaseSliderView.ScaleType {
        return when (mType) {
            SMALL_GALLERY -> BaseSliderView.ScaleType.CenterCrop
            FULLSCREEN_GALLERY -> BaseSliderView.ScaleType.CenterInside
            else -> BaseSliderView.ScaleType.FitCenterCrop
        }
    }

    fun setSelected(position: Int) {
        currentPosition.set(position)
    }

    /**
     * The flag is set after the base recycle logic has run.
     */
    override fun onRecycle() {
        super.onRecycle()
        isNeedRemoveListener.set(true)
    }
}
