/*
 * Cleanup returned from a lifecycle resume/pause effect. When the screen pauses or the effect
 * leaves composition, it unregisters the given marker listener from the camera controller.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class MapScreenPauseOrDispose(
    private val scope: LifecycleResumePauseEffectScope,
    private val mapCameraController: MapCameraController,
    private val listener: IMarkerActions,
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        mapCameraController.removeMarkerActionsListener(listener)
    }
}
