/*
 * Draws the event description as one lazy-list item by setting up a DescriptionCellBuilder with a
 * styled modifier, the skeleton flag and the event's description text. Both State values are read
 * during composition, so a change to either one recomposes the item.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cell.description.DescriptionCellBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * The State holders are kept instead of their values, so each composition reads the current event
 * and skeleton flag.
 */
internal class EventScreenDescriptionItem(
    private val colors: Colors.AppColors,
    private val isSkeleton: State<Boolean>,
    private val event: State<EventFull?>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        DescriptionCellBuilder()
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = colors.bg_level_2,
                        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    )
                    .padding(
                        start = 16.dp,
                        top = 12.5.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    )
            )
            .setIsSkeleton(isSkeleton.value)
            .setDescriptionText(event.value?.new_description)
            .build()
    }

}
