/*
 * Returns the google-package GeoLocation, built from a Context, typed as GeoLocationBase.
 */
package com.brimerex.gbapp.location

import android.content.Context
import com.brimerex.gbapp.util.location.GeoLocationBase
import com.brimerex.gbapp.util.location.google.GeoLocation

fun GeoLocationInstance(context: Context): GeoLocationBase {
    return GeoLocation(context)
}
