/*
 * A narrower contract holding only the recentering call that IMapAction also declares.
 */
package com.brimerex.gbapp.ui.actions

interface IMapCenterAction {
    fun moveToPoint(position: Position, zoom: Float)

}
