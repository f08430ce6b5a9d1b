/*
 * A closed set of map interactions sent as bus events: a bare touch, or a zoom change carrying the
 * new camera position.
 */
package com.brimerex.gbapp.ui.actions

import com.google.android.gms.maps.model.CameraPosition
import com.brimerex.gbapp.eventBus.IEvent

sealed class MapEvents: IEvent {
    class TouchMapEvent: MapEvents()
    data class ZoomChangeEvent(val cameraPosition: CameraPosition): MapEvents()
}
