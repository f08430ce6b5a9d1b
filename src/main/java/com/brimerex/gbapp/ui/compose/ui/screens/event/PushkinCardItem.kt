/*
 * Renders the Pushkin card availability cell in a lazy list, on the level-2 background with 16dp
 * side and 8dp top padding.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.cell.pushkin.PushkinCardAvailable
import com.brimerex.gbapp.ui.resource.colors.Colors

/**
 * Only the skeleton State is held, so the cell switches to placeholder form while loading.
 */
internal class PushkinCardItem(
    private val colors: Colors.AppColors,
    private val isSkeleton: State<Boolean>,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // The cell takes no event data. Only the skeleton flag changes between recompositions.
        PushkinCardAvailable(
            modifier = Modifier.background(colors.bg_level_2).padding(
                start = 16.dp,
                end = 16.dp,
                top = 8.dp,
            ),
            isSkeleton = isSkeleton.value
        )
    }
}
