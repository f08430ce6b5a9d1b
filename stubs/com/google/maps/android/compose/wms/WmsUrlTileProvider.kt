// Replacement of the WMS tile provider that maps-compose-utils 4.3.0 lacks, for WmsTileOverlay.kt: computes each
// tile's bounding box in Web Mercator metres and asks the formatter for its URL.
package com.google.maps.android.compose.wms

import com.google.android.gms.maps.model.UrlTileProvider
import java.net.URL

class WmsUrlTileProvider(
    tileWidth: Int,
    tileHeight: Int,
    private val urlFormatter: (xMin: Double, yMin: Double, xMax: Double, yMax: Double, zoom: Int) -> String,
) : UrlTileProvider(tileWidth, tileHeight) {

    override fun getTileUrl(x: Int, y: Int, zoom: Int): URL? {
        val tileSize = 2 * ORIGIN / (1 shl zoom)
        val xMin = -ORIGIN + x * tileSize
        val yMax = ORIGIN - y * tileSize
        return URL(urlFormatter(xMin, yMax - tileSize, xMin + tileSize, yMax, zoom))
    }

    private companion object {
        /** Half the Web Mercator world width, in metres. */
        const val ORIGIN = 20037508.34789244
    }
}
