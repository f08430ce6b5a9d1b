/*
 * Binds cluster points and a center position to a map through action interfaces. The drawing
 * adapter clears and redraws all points, and the centering adapter moves the map only when a
 * position is set.
 */
package com.brimerex.gbapp.utils.dataBinding

import androidx.databinding.BindingAdapter

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLngBounds
import com.brimerex.gbapp.ui.actions.IMapAction
import com.brimerex.gbapp.ui.actions.IMapCenterAction
import com.brimerex.gbapp.ui.actions.PointForCluster
import com.brimerex.gbapp.ui.actions.Position
import com.brimerex.gbapp.utils.extensions.convert2Point

@BindingAdapter(requireAll = false, value = ["newPointList", "mapActions", "bounds"])
fun MapView.drawPointsOnMap(
    newPointList: ArrayList<PointForCluster>,
    mapActions: IMapAction,
    bounds: LatLngBounds?
) {
    // Clearing first keeps each rebind from stacking new points on top of the old ones.
    mapActions.clearPoints()
    mapActions.drawPoints(
        ArrayList(newPointList.map { it.convert2Point() })
    )
}

@BindingAdapter(requireAll = true, value = ["centerPoint", "mapCenterAction"])
fun MapView.centerPoint(centerPoint: Position?, mapCenterAction: IMapCenterAction): Unit? {
    if (centerPoint != null) {
        mapCenterAction.moveToPoint(centerPoint, 8f)
        return Unit
    }
    return null
}
