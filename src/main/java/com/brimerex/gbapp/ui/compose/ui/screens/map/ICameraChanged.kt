/*
 * Callback contract for receiving a map camera's new CameraPosition after it moves.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

interface ICameraChanged {
    fun onMove(newPosition: CameraPosition)
}
