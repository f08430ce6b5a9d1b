/*
 * Handles the map's home and navigation buttons by moving the camera through IMapAction. The home
 * button moves to getPosition() at ZOOM_AFTER_MAP_READY. The navigation button subscribes to the
 * current-location stream from the base class and moves to each emitted position at
 * MY_POSITION_ZOOM.
 */
package com.brimerex.gbapp.ui.actions.vm

import androidx.fragment.app.FragmentActivity
import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.ui.actions.IMapAction
import com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel.Companion.MY_POSITION_ZOOM
import com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel.Companion.ZOOM_AFTER_MAP_READY
import com.brimerex.gbapp.ui.map.viewModels.BaseMapButtonsViewModel
import com.brimerex.gbapp.utils.constants.CityPosition
import com.brimerex.gbapp.utils.extensions.getPosition
import com.brimerex.gbapp.utils.extensions.safeDispose
import com.brimerex.gbapp.utils.extensions.shortSubscription
import io.reactivex.disposables.Disposable

class MapButtonsViewModel(private val mActivity         : FragmentActivity?,
                          private var mMapAction        : IMapAction?,
                          mCheckPermission              : ICheckPermission)

    : BaseMapButtonsViewModel(mActivity, mCheckPermission) {

    /**
     * Holds the subscription from the latest navigation click, which onRecycle disposes.
     */
    private var mCurrentLocationDisposable               : Disposable? = null

    fun homeButtonClicked() {
        mMapAction?.moveToPoint(getPosition(), ZOOM_AFTER_MAP_READY)
    }

    fun navigationButtonClicked() {
        mCurrentLocationDisposable = subscribeOnCurrentLocation()
                .filter { it != CityPosition.DEFAULT }
                .shortSubscription({
                    mMapAction?.moveToPoint(it!!,
                            MY_POSITION_ZOOM)
                })
    }

    override fun onRecycle() {
        super.onRecycle()
        // safeDispose is called on the nullable reference, so it also covers the case where
        // navigation was never clicked.
        mCurrentLocationDisposable.safeDispose()
    }
}
