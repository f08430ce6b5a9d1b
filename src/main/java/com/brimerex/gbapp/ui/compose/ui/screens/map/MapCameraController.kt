/*
 * Sends camera moves and marker taps to listeners kept in two separate lists, calling each
 * listener in the order it was added, on the caller's thread. The position property only ever
 * holds the constructor value, because moveCamera passes a new position on without storing it.
 * Saver saves only that initial value, so a restored controller starts with no listeners.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.runtime.saveable.Saver
import com.brimerex.gbapp.extensions.removeWhen

class MapCameraController(
    val position: CameraPosition = CameraPosition()
) {

    private val mCameraChangedListeners = ArrayList<ICameraChanged>()
    private val mMarkerActionsListeners = ArrayList<IMarkerActions>()

    /**
     * Duplicates are kept, so a listener added twice is called twice for each tap.
     */
    fun addMarkerActionsListener(listener: IMarkerActions): Boolean {
        return mMarkerActionsListeners.add(listener)
    }

    fun removeMarkerActionsListener(listener: IMarkerActions): Int {
        return mMarkerActionsListeners.removeWhen {
            it == listener
        }
    }

    fun addCameraChangedListener(listener: ICameraChanged): Boolean {
        return mCameraChangedListeners.add(listener)
    }

    fun removeCameraChangedListener(listener: ICameraChanged): Int {
        return mCameraChangedListeners.removeWhen {
            it == listener
        }
    }

    fun removeAllCameraChangedListeners() {
        mCameraChangedListeners.clear()
    }

    fun moveCamera(latitude: Double, longitude: Double, zoom: Float) {
        moveCamera(CameraPosition(latitude, longitude, zoom))
    }

    /**
     * Listeners must not add or remove camera listeners from inside onMove, because this loop
     * walks the live list.
     */
    fun moveCamera(cameraPosition: CameraPosition) {
        for (listener in mCameraChangedListeners) {
            listener.onMove(cameraPosition)
        }
    }

    fun onMarkerClicked(tag: Int) {
        for (listener in mMarkerActionsListeners) {
            listener.onClick(tag)
        }
    }

    companion object {

        val Saver: Saver<MapCameraController, CameraPosition> = Saver(
            save = { it.position },
            restore = { MapCameraController(it) }
        )
    }
}
