/*
 * Renders a Google map with one clickable marker per place and lets a MapCameraController steer
 * its camera. While the screen is resumed, a listener registered with the controller animates the
 * camera to each position the controller announces. Marker clicks report the place's index in the
 * list back to the controller, so camera moves go controller to map and selections go map to
 * controller.
 */
package com.brimerex.gbapp.ui.components.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.AdvancedMarker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.ui.compose.ui.screens.map.CameraPosition
import com.brimerex.gbapp.ui.compose.ui.screens.map.ICameraChanged
import com.brimerex.gbapp.ui.compose.ui.screens.map.MapCameraController
import com.brimerex.gbapp.util.extensions.getLocation
import kotlinx.coroutines.launch

@Composable
fun GoogleMapView(
    modifier: Modifier,
    places: List<NestedPlace>,
    controller: MapCameraController
) {
    val scope = rememberCoroutineScope()
    // The saver keeps the camera position across configuration changes and process recreation
    // instead of resetting to a default.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    val changed = object : ICameraChanged {
        override fun onMove(newPosition: CameraPosition) {
            // Animation suspends, so it runs in the composition's scope; a newer move started
            // while one is running replaces it.
            scope.launch {
                cameraPositionState.animate(
                    update = CameraUpdateFactory.newCameraPosition(
                        com.google.android.gms.maps.model.CameraPosition.fromLatLngZoom(
                            LatLng(newPosition.latitude, newPosition.longitude),
                            newPosition.zoom
                        )
                    ),
                    durationMs = 1000
                )
            }
        }
    }

    // Registers on resume and unregisters on pause or dispose, so moves announced while the screen
    // is in the background are not delivered to this map.
    LifecycleResumeEffect(null) {
        controller.addCameraChangedListener(changed)
        onPauseOrDispose {
            controller.removeCameraChangedListener(changed)
        }
    }

    GoogleMap(
        modifier = modifier,
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(zoomControlsEnabled = false)
    ) {
        // Place markers on the map
        places.forEachIndexed { index, place ->
            place.coordinates_list.firstOrNull()?.getLocation()?.let { location ->
                val markerState = MarkerState(
                    position = LatLng(
                        location.latitude,
                        location.longitude
                    )
                )

                val onMarkerClickListener: ((Marker) -> Boolean) = remember(controller) {
                    {
                        (it.tag as? Int)?.let { controller.onMarkerClicked(it) }
                        // Returning true consumes the click, so the map's default behaviour of
                        // centering the camera and opening an info window does not run.
                        true
                    }
                }

                // The tag is the index in places, so skipped places still consume an index: if
                // places[0] has no marker, the second place's marker reports 1.
                AdvancedMarker(
                    state = markerState,
                    tag = index,
                    onClick = onMarkerClickListener
                )
            }
        }
    }
}
