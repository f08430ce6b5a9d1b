/*
 * Google Play services provider that asks the fused client for one low-power fix and suspends
 * until the task finishes.
 */
package com.brimerex.gbapp.util.location.google

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.brimerex.gbapp.util.location.GeoLocationBase
import kotlinx.coroutines.tasks.await

open class GeoLocation(
    private val mContext: Context
) : GeoLocationBase() {

    @SuppressLint("MissingPermission")
    override suspend fun currentLocation(): Location? = LocationServices
        .getFusedLocationProviderClient(mContext)
        .getCurrentLocation(Priority.PRIORITY_LOW_POWER, null)
        .await()

    override val permissionsList: List<String> = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
}
