/*
 * Singleton holder that exposes location through the GeoLocationBase type while building the
 * GeoLocation implementation on first access. It uses the application context, which outlives any
 * single screen.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.util.location.GeoLocationBase
import com.brimerex.gbapp.util.location.google.GeoLocation
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GeoLocationInstance @Inject constructor(@ApplicationContext private val mContext: Context) {
  val instance: GeoLocationBase by lazy {
    GeoLocation(mContext)
  }
}
