/*
 * Common contract for location providers: the permissions they need and a suspending one-shot
 * location fetch.
 */
package com.brimerex.gbapp.util.location

import android.location.Location

abstract class GeoLocationBase {

    abstract val permissionsList: List<String>
    abstract suspend fun currentLocation(): Location?
}
