package com.brimerex.gbapp.ui.compose.ui.screens.map

object MapScreen {
    /**
     * A Float to match the zoom parameter of moveCamera.
     */
    const val CameraZoom = 16.0f
}
