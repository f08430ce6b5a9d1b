/*
 * Adapts a Point to the clustering library's ClusterItem, so title, snippet and position are read
 * straight from the wrapped point.
 */
package com.brimerex.gbapp.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class PointForCluster(
    val point: Point
) : ClusterItem {

    override fun getSnippet(): String = point.actionDescription

    override fun getTitle(): String = point.actionTitle

    override fun getPosition(): LatLng = point.run {
        return LatLng(actionPosition.latitude, actionPosition.longitude)
    }

    override fun getZIndex(): Float? = null
}
