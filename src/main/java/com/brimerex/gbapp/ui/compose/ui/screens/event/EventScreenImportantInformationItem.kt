/*
 * Draws the event's important information as one lazy-list item. It sets up an
 * ImportantInformationCellBuilder from the current event and skeleton states, then builds it. Both
 * states are read during composition, so a change to either one recomposes the cell.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.EventFull
import com.brimerex.gbapp.ui.components.cell.importantInformation.ImportantInformationCellBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * The parameter order differs from EventScreenDescriptionItem, with event before isSkeleton, so
 * positional call sites must follow this order.
 */
internal class EventScreenImportantInformationItem(
    private val colors: Colors.AppColors,
    private val event: State<EventFull?>,
    private val isSkeleton: State<Boolean>,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        ImportantInformationCellBuilder()
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = colors.bg_level_2,
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp,
                    )
            )
            .setText(event.value?.important_information)
            .setIsSkeleton(isSkeleton.value)
            .build()
    }
}
