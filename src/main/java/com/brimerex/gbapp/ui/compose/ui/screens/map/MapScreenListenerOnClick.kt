/*
 * Centers the map camera, at MapScreen.CameraZoom, on the first coordinate of the place at index
 * tag.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.util.extensions.getLocation

internal suspend fun moveCameraToClickedPlace(places: List<NestedPlace>, tag: Int, mapCameraController: MapCameraController) {
    // If the tag is out of range, the coordinates list is empty or the location is null, the call
    // returns without moving the camera.
    places.getOrNull(tag)
        ?.coordinates_list
        ?.firstOrNull()
        ?.let {
            val location = it.getLocation() ?: return
            mapCameraController.moveCamera(
                latitude = location.latitude,
                longitude = location.longitude,
                zoom = MapScreen.CameraZoom,
            )
        }
}
