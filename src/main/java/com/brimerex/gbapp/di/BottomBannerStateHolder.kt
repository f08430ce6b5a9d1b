/*
 * Keeps the bottom banner builder in LiveData, which starts from a default BottomBannerBuilder so
 * it holds a value at once.
 */
package com.brimerex.gbapp.di

import androidx.lifecycle.MutableLiveData
import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerBuilder

data class BottomBannerStateHolder(
    var builder: MutableLiveData<BottomBannerBuilder> = MutableLiveData<BottomBannerBuilder>(
        BottomBannerBuilder()
    )
)
