/*
 * Draws one entry of a fixed Info list as a lazy-list item. The entry is picked by index and shown
 * as an InfoBlock with its title and description.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.cell.blockInfo.Info
import com.brimerex.gbapp.ui.components.cell.blockInfo.InfoBlock
import com.brimerex.gbapp.ui.resource.colors.Colors

private class EventScreenInfoItems(
    private val list: List<Info>,
    private val colors: Colors.AppColors,
) : @Composable (LazyItemScope.(index: Int) -> Unit) {

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // An index outside the list draws nothing instead of throwing, for example index 3 with a
        // two-entry list.
        val it = list.getOrNull(index) ?: return

        InfoBlock(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = colors.bg_level_2)
                .padding(
                    start = 16.dp,
                    top = 12.5.dp,
                    end = 16.dp,
                    bottom = 8.dp,
                ),
            title = it.title,
            description = it.description,
        )

    }
}
