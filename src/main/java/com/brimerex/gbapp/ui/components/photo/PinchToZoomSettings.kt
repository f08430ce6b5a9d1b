/*
 * Compile-time constants for the pinch-to-zoom scale range and its enable flag.
 */
package com.brimerex.gbapp.ui.components.photo

object PinchToZoomSettings {

    const val MIN_SCALE = 1f

    const val MAX_SCALE = 3f

    const val IS_ENABLED = true
}
