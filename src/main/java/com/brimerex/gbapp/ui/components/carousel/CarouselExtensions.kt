/*
 * Puts the fullscreen slide carousel on the main screen by filling a CustomCarousel builder with
 * fixed settings and the caller's data flow and click callbacks, then emitting it through the
 * composable build call.
 */
package com.brimerex.gbapp.ui.components.carousel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.db.table.slide.SlideWithEmbedded
import com.brimerex.gbapp.models.data.Sponsor
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlinx.coroutines.flow.StateFlow

@Composable
fun MainScreenCarousel(
    data: StateFlow<ResultList<SlideWithEmbedded>>,
    onAdsClicked: (Sponsor) -> Unit,
    onClicked: (SlideWithEmbedded) -> Unit,
) {
    // Card size 3, a 5000 ms autoscroll delay and 16 dp outer spacing on each side are fixed here;
    // spacing between cards is never set, so it stays at the builder's 0 dp default.
    CustomCarousel
        .Builder()
        .setModifier(
            Modifier
                .wrapContentSize()
                .padding(top = 16.dp)
        )
        .setData(data)
        .setSize(3)
        .setAutoscrollDelayInMillis(5000)
        .setOnAdsClicked(onAdsClicked)
        .setOnEventClicked(onClicked)
        .setIsFullscreen(true)
        .setSpaceStart(16.dp)
        .setSpaceEnd(16.dp)
        .build()
}
