/*
 * Adds to the base map view model a set of observable fields for the map bounds, the center
 * position and a list of cluster points, plus shared zoom constants. MapButtonsViewModel uses two
 * of these constants when it moves the camera.
 */
package com.brimerex.gbapp.ui.actions.vm

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLngBounds
import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.ui.actions.IMapAction
import com.brimerex.gbapp.ui.actions.PointForCluster
import com.brimerex.gbapp.ui.actions.Position
import com.brimerex.gbapp.utils.constants.CityPosition

class ActionsOnMapFragmentViewModel(
        mActivity        : FragmentActivity?,
        mMapAction       : IMapAction?,
        mCheckPermission : ICheckPermission)
    : ActionsOnMapBaseViewModel(mActivity, mMapAction, mCheckPermission) {

    companion object {
        const val DEFAULT_COORDINATE    = 0.0
        /**
         * Used by MapButtonsViewModel when moving to the device's current location.
         */
        const val MY_POSITION_ZOOM      = 15.0f
        const val ZOOM_FOR_CENTER_POINT = 8.0f
        /**
         * Used by MapButtonsViewModel's home button.
         */
        const val ZOOM_AFTER_MAP_READY  = 11.0F
    }

    val bounds          = ObservableField<LatLngBounds>()
    /**
     * Starts at CityPosition.DEFAULT rather than null.
     */
    val centerPoint     = ObservableField<Position>(CityPosition.DEFAULT)
    /**
     * Starts as an empty list, not null.
     */
    val newPointList    = ObservableField<ArrayList<PointForCluster>>(arrayListOf())
}
