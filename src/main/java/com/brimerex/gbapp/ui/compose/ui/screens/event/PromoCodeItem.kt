/*
 * Shows the event's promo code cell in a lazy list, only while the screen is loading or the event
 * is active. Loading renders a skeleton placeholder.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cell.promocode.PromoCodeBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class PromoCodeItem(
    private val colors: Colors.AppColors,
    private val isSkeleton: State<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val event: State<EventFull?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // When neither flag is set, nothing is emitted for this list item.
        if (isSkeleton.value || isActive.value) {
            // fill receives the event even when it is still null during loading.
            PromoCodeBuilder()
                .setModifier(
                    Modifier
                        .background(colors.bg_level_2)
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp)
                )
                .setIsSkeleton(isSkeleton.value)
                .fill(event.value)
                .build()
        }
    }
}
