/*
 * Shows the given places on a map driven by the given camera controller by passing all three
 * arguments, unchanged, to GoogleMapView.
 */
package com.brimerex.gbapp.ui.components.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.compose.ui.screens.map.MapCameraController

@Composable
fun CustomMap(
    modifier: Modifier,
    places: List<NestedPlace>,
    controller: MapCameraController
) {
    GoogleMapView(
        modifier = modifier,
        places = places,
        controller = controller
    )
}
