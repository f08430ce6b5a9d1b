/*
 * Shows a WMS tile layer on a Google Map. It builds a URL tile provider from the caller's
 * formatter and tile size, then hands that provider and the display options to the maps-compose
 * TileOverlay.
 */
package com.google.maps.android.compose.wms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.android.gms.maps.model.TileOverlay
import com.google.maps.android.compose.TileOverlay
import com.google.maps.android.compose.TileOverlayState
import com.google.maps.android.compose.rememberTileOverlayState

@Composable
fun WmsTileOverlay(
    urlFormatter: (x: Double, y: Double, z: Double, size: Double, tile: Int) -> String,
    state: TileOverlayState = rememberTileOverlayState(),
    fadeIn: Boolean = true,
    transparency: Float = 0.0f,
    visible: Boolean = true,
    zIndex: Float = 0.0f,
    onClick: (TileOverlay) -> Unit = {},
    tileWidth: Int = 256,
    tileHeight: Int = 256,
) {
    // Keyed on the formatter and both sizes, so the provider is kept across recompositions;
    // passing a new lambda instance on each recomposition recreates it every time.
    val tileProvider = remember(urlFormatter, tileWidth, tileHeight) {
        WmsUrlTileProvider(tileWidth = tileWidth, tileHeight = tileHeight, urlFormatter = urlFormatter)
    }
    // Every display option is passed through unchanged.
    TileOverlay(
        tileProvider = tileProvider,
        state = state,
        fadeIn = fadeIn,
        transparency = transparency,
        visible = visible,
        zIndex = zIndex,
        onClick = onClick,
    )
}
