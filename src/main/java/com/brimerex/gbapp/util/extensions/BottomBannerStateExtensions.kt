/*
 * Drives the shared bottom banner by posting BottomBannerBuilder values to the holder that Hilt
 * provides through SingletonsEntryPoint. The top-level functions look the holder up from
 * App.context on each call, while the BottomBannerState receivers use the given state's instance
 * directly. Hiding posts a fresh builder without the setVisibility(true) call that showing makes.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.ui.graphics.vector.ImageVector
import com.brimerex.gbapp.App
import com.brimerex.gbapp.di.BottomBannerState
import com.brimerex.gbapp.di.BottomBannerStateHolder
import com.brimerex.gbapp.di.SingletonsEntryPoint
import com.brimerex.gbapp.ui.components.banner.bottom.BottomBannerBuilder
import dagger.hilt.android.EntryPointAccessors

fun bottomBannerState(): BottomBannerStateHolder {
    val entryPoint = EntryPointAccessors.fromApplication(App.context, SingletonsEntryPoint::class.java)
    return entryPoint.bottomBannerState.instance
}

fun setBottomBannerBuilder(builder: BottomBannerBuilder) {
    bottomBannerState().builder.postValue(builder)
}

fun BottomBannerState.setBottomBannerBuilder(builder: BottomBannerBuilder) {
    instance.builder.postValue(builder)
}

fun showBottomBanner(icon: ImageVector, title: String = "", description: String = "") {
    setBottomBannerBuilder(
        BottomBannerBuilder()
            .setSize(if (title.isNotBlank() && description.isNotBlank()) {
                1
            } else {
                2
            })
            .setLeftType(1)
            .setVisibility(true)
            .setLeftIcon(icon)
            .setTitle(title)
            .setDescription(description)
    )
}

fun hideBottomBanner() {
    setBottomBannerBuilder(BottomBannerBuilder())
}

fun BottomBannerState.hideBottomBanner() {
    setBottomBannerBuilder(BottomBannerBuilder())
}
