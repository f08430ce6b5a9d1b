/*
 * Renders the place's markdown description as a lazy-list item: a full-width cell on the level-2
 * background, rounded only at the top and padded on the sides and top but not the bottom. That
 * shape matches the bottom-rounded strip in the same colour drawn by PlaceScreenItemBackground.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.models.data.PlaceIdResponse
import com.brimerex.gbapp.ui.components.cell.description.DescriptionCellBuilder
import com.brimerex.gbapp.ui.resource.colors.Colors

internal class PlaceScreenDescriptionItem(
    private val colors: Colors.AppColors,
    private val isSkeletonState: State<Boolean>,
    private val placeState: State<PlaceIdResponse?>,
) {
    /**
     * Reading isSkeletonState and placeState inside composition makes the cell recompose when
     * loading ends or the place arrives; the LazyItemScope argument is not used.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // setDescriptionText receives null until the place has loaded.
        DescriptionCellBuilder()
            .setModifier(
                Modifier
                    .fillMaxWidth()
                    .background(
                        color = colors.bg_level_2,
                        shape = RoundedCornerShape(
                            topStart = 16.dp,
                            topEnd = 16.dp,
                        )
                    )
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        top = 12.5.dp,
                    )
            )
            .setIsSkeleton(isSkeletonState.value)
            .setDescriptionText(placeState.value?.new_description_md)
            .build()
    }
}
