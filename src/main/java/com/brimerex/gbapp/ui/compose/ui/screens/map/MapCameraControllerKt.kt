/*
 * Remembers one controller per key across recreation through MapCameraController.Saver; init runs
 * only when a controller is first created, not when one is restored.
 */
@file:JvmName("MapCameraControllerKt")

package com.brimerex.gbapp.ui.compose.ui.screens.map

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberMapCameraController(
    key: String? = null,
    init: MapCameraController.() -> Unit = {}
): MapCameraController {
    return rememberSaveable(
        saver = MapCameraController.Saver,
        key = key,
        init = {
            MapCameraController().also(init)
        }
    )
}
