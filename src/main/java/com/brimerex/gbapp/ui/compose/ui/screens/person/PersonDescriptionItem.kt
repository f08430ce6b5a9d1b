/*
 * Draws the person's description as a full-width cell and shows a skeleton placeholder while the
 * skeleton flag is set.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brimerex.gbapp.models.data.PersonIdResponse
import com.brimerex.gbapp.ui.components.cell.description.DescriptionCellBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

class PersonDescriptionItem(
    private val colors: Colors.AppColors,
    private val isSkeletonDelegate: State<Boolean>,
    private val personDelegate: State<PersonIdResponse?>
) {

    /**
     * Both states are read during composition, so a change to the skeleton flag or to the loaded
     * person recomposes the cell.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // The background is applied before padding, so it fills the padded area. Only the top
        // corners are rounded, and no bottom padding is added. A null person or description passes
        // null text.
        DescriptionCellBuilder()
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .background(colors.bg_level_2, RoundedCornerShape(16.dp, 16.dp))
                    .padding(
                        start = 16.dp,
                        top = 12.5.dp,
                        end = 16.dp
                    )
            )
            .setIsSkeleton(isSkeletonDelegate.value)
            .setDescriptionText(personDelegate.value?.description_md)
            .build()
    }
}
