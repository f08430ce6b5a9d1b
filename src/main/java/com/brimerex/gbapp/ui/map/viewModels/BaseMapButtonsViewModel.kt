/*
 * Gets the device's current position for the map buttons. It asks for fine and coarse location
 * permission, goes on only when the result is Accepted, and then asks the fused location client
 * for its last known location. The success listener pushes a Position into an emitter that is
 * captured when mLocationResultObservable is subscribed. Callers therefore get the position
 * through that observable, not from the location Task itself. If there is no last location, the
 * listener sends CityPosition.DEFAULT.
 */
package com.brimerex.gbapp.ui.map.viewModels

import android.location.Location
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.brimerex.gbapp.permission.ICheckPermission
import com.brimerex.gbapp.ui.actions.ICurrentLocation
import com.brimerex.gbapp.ui.actions.Position
import com.brimerex.gbapp.utils.constants.CityPosition
import com.brimerex.gbapp.utils.extensions.applySchedulers
import com.brimerex.gbapp.utils.extensions.first
import com.brimerex.gbapp.viewModel.BaseViewModel
import io.reactivex.Emitter
import io.reactivex.Observable

open class BaseMapButtonsViewModel (mActivity: FragmentActivity?, private val mCheckPermission: ICheckPermission): BaseViewModel(), ICurrentLocation {

    /**
     * Set only when mLocationResultObservable is subscribed; until then, the null-safe onNext in
     * locationCallback sends nothing.
     */
    private var mLocationResultEmitter:Emitter<Position>? = null
    private val mLocationResultObservable:Observable<Position> = Observable.create { mLocationResultEmitter = it }

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    init {
        mActivity?.run {
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        }
    }

    override fun subscribeOnCurrentLocation(): Observable<Position> {
        return mCheckPermission.check(arrayOf("android.permission.ACCESS_FINE_LOCATION",
                                        "android.permission.ACCESS_COARSE_LOCATION"))
                                .filter { it is ICheckPermission.Companion.CheckPermissionsResult.Accepted}
                                .applySchedulers()
                                .flatMap {
                                    // The listener is added once for each accepted permission
                                    // result that reaches flatMap, and its value comes back
                                    // through mLocationResultEmitter.
                                    fusedLocationProviderClient.lastLocation.addOnSuccessListener(locationCallback)
                                    mLocationResultObservable.first()
                                }
    }

    // Falls back to the default city position when no last location is known
    private val locationCallback = OnSuccessListener<Location> { location ->
        mLocationResultEmitter?.onNext(location?.let { Position(it.latitude, it.longitude) } ?: CityPosition.DEFAULT)
    }
}
