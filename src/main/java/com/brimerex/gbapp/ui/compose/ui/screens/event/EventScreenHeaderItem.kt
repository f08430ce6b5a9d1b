/*
 * Draws the event title row at the top of the event screen's lazy list, on the level-2 background
 * with padding at the sides and top but not the bottom. The class holds the colour set and two
 * Compose State objects. invoke reads both during composition, so the row recomposes when loading
 * ends or the event arrives. While the skeleton flag is true, a shimmer bar stands in for the
 * title. After that, the styled title text is built.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.GBshimmer
import com.brimerex.gbapp.util.extensions.rememberColors

internal class EventScreenHeaderItem(
    private val colors: Colors.AppColors,
    private val isSkeletonState: State<Boolean>,
    private val eventState: State<EventFull?>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Box(
            modifier = Modifier
                .background(color = colors.bg_level_2)
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The placeholder is a fixed 21 dp tall, near the title's 23 sp line height, so the
            // row keeps roughly its size when the text replaces it.
            if (isSkeletonState.value) {
                Box(
                    modifier = Modifier.fillMaxWidth().height(21.dp).GBshimmer()
                )
            } else {
                // A null event gives an empty title instead of hiding the row.
                CustomText()
                    .newBuilder()
                    .setText(eventState.value?.title ?: "")
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(20.sp)
                    .setFontWeight(FontWeight.W600)
                    .setLineHeight(23.sp)
                    .setColor(colors.text_primary)
                    .build()
            }
        }
    }
}
