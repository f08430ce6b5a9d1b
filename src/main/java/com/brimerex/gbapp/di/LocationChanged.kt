/*
 * Singleton wrapper that gives the app one LocationChangedManager, built from the application
 * context and the database, events-extension and geolocation wrappers.
 */
package com.brimerex.gbapp.di

import android.content.Context

import com.brimerex.gbapp.managers.LocationChangedManager

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocationChanged @Inject constructor(
    @ApplicationContext private val mContext: Context,
    private val mDB: DB,
    private val mEventsExtensionState: EventsExtensionState,
    private val mGeoLocationInstance: GeoLocationInstance
) {

    /**
     * Built on first access. The default synchronized mode of lazy creates the manager once even
     * when several threads read it first, and later reads reuse it.
     */
    val instance by lazy {
        LocationChangedManager(
            mContext,
            mDB.instance,
            mEventsExtensionState.instance,
            mGeoLocationInstance.instance
        )
    }
}
