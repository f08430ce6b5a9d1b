/*
 * Contract for a map that clears and draws points and recenters at a zoom.
 */
package com.brimerex.gbapp.ui.actions

interface IMapAction {
    fun clearPoints()
    fun drawPoints(points: ArrayList<Point>)
    fun moveToPoint(position: Position, zoom: Float)
}
