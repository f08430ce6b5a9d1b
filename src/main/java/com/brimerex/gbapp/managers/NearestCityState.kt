/*
 * Outcomes of finding the nearest city: not started, location permission missing, no location, or
 * a city with the current location.
 */
package com.brimerex.gbapp.managers

import android.location.Location
import com.brimerex.gbapp.models.data.City

sealed class NearestCityState {

    object Start : NearestCityState()

    object GeoPermissionNotGranted : NearestCityState()

    object LocationNotFound : NearestCityState()

    data class FoundCity(
        val city: City,
        val currentLocation: Location
    ) : NearestCityState()
}
