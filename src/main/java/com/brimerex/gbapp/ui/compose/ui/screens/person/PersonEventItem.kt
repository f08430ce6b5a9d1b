/*
 * Shows one event info cell as a lazy list item, built with InfoCellEventDataBuilder from a time
 * string fixed at construction and an observed loading flag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellEventDataBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class PersonEventItem(
    private val colors: Colors.AppColors,
    private val time: String,
    private val isSkeleton: State<Boolean>
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Reading isSkeleton.value during composition switches the cell from skeleton to content
        // when the flag flips; the place is hidden and the padding has no bottom inset.
        InfoCellEventDataBuilder()
            .setModifier(
                Modifier
                    .background(colors.bg_level_2)
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp)
            )
            .setIsSkeleton(isSkeleton.value)
            .setType(3)
            .setIsNeedShowPlace(false)
            .setTime(time)
            .build()
    }
}
