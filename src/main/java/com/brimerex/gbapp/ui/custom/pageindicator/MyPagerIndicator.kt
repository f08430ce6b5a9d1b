package com.brimerex.gbapp.ui.custom.pageindicator

import android.content.Context
import android.util.AttributeSet
import com.daimajia.slider.library.Indicators.PagerIndicator

/**
 * The slider's page indicator as the layouts place it; sizes and dot resources come from the bindings.
 */
class MyPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    PagerIndicator(context, attrs)
