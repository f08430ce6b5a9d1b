/*
 * Checks the device position when the app comes to the foreground and suggests switching cities
 * when another stored city is nearest. getNearestCityState runs the lookup in a background block
 * that completes a WrappedTask, and the suspend caller awaits it. onForeground drops results at or
 * beyond MAXIMAL_DISTANCE, then either sends ShowChangeCity or records the nearest city in config.
 */
package com.brimerex.gbapp.managers

import android.content.Context

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.util.extensions.EventsExtensions
import com.brimerex.gbapp.util.extensions.isGeoGranted
import com.brimerex.gbapp.util.extensions.getLocation
import com.brimerex.gbapp.util.location.GeoLocationBase
import com.brimerex.gbapp.util.location.google.WrappedTask
import com.brimerex.gbapp.util.location.google.await

class LocationChangedManager(
    private val mContext: Context,
    private val mDB: BrimerexDatabase,
    private val eventsExtensionState: EventsExtensions,
    private val geoLocation: GeoLocationBase,
) : IManager {

    companion object {
        /**
         * Limit compared with distanceTo results; a nearest city at this distance or farther is
         * ignored.
         */
        const val MAXIMAL_DISTANCE = 100_000
    }

    override fun initialize() {

    }

    override fun onForeground() {

        execBackground {
            // The check goes on only if a user id row exists; its value is not used.
            mDB.userIdDao()?.getById() ?: return@execBackground

            val configDao = mDB.configDao() ?: return@execBackground

            val userConfig = configDao.getUserConfigEmbeddedById() ?: return@execBackground

            val currentCity = userConfig.selectedCity ?: return@execBackground
            // City recorded by an earlier pass, or null if none has been recorded yet.
            val locationChangedCityId = mDB.configDao()?.getLocationChangedCityById()

            val state = getNearestCityState()

            if (state !is NearestCityState.FoundCity) {
                return@execBackground
            }

            // Measured from the nearest city's coordinates to the device, not from the selected
            // city.
            val distance = state.city.getLocation()?.distanceTo(state.currentLocation) ?: return@execBackground

            if (distance >= MAXIMAL_DISTANCE) {
                return@execBackground
            }

            if (state.city.id != currentCity.toData().id) {
                // Example: selected 1, recorded null, nearest 2 sends the event and stores
                // nothing. Nearest 1, or nearest 2 with recorded 2, falls through to the update.
                if (locationChangedCityId == null || state.city.id != locationChangedCityId) {
                    val event = ShowChangeCity(state.city)
                    eventsExtensionState.sendEvent(event)
                    return@execBackground
                }
            }

            // Inserts or overwrites the recorded city with the nearest one.
            mDB.configDao()?.updateLocationChangedCityOrAdd(state.city)
        }

    }

    override fun onBackground() {

    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {

    }

    suspend fun getNearestCityState(): NearestCityState {
        // Every branch below sets the result once, so the await at the end resumes with it.
        val task = WrappedTask<NearestCityState>()

        if (mContext.isGeoGranted()) {
            execBackground {
                // A missing DAO and an empty table both give LocationNotFound.
                val cityList = mDB.cityDao()?.getAll() ?: run {
                    task.setResult(NearestCityState.LocationNotFound)
                    return@execBackground
                }

                if (!cityList.isNotEmpty()) {
                    task.setResult(NearestCityState.LocationNotFound)
                    return@execBackground
                }

                val currentLocation = geoLocation.currentLocation()

                if (currentLocation != null) {
                    // Cities whose getLocation returns null are left out of the comparison.
                    val list = cityList.mapNotNull { cityDB ->
                        val city = cityDB.toData()
                        val cityLocation = city.getLocation()

                        return@mapNotNull if (cityLocation != null) {
                            city to cityLocation
                        } else {
                            null
                        }
                    }

                    val distanceList = list.map {
                        it.first to it.second.distanceTo(currentLocation)
                    }

                    // The smallest distance wins, and ties keep the earlier city; distances 5, 3,
                    // 3 pick the second city.
                    val nearestCity = distanceList.minByOrNull { it.second }?.first

                    if (nearestCity != null) {
                        task.setResult(
                            NearestCityState.FoundCity(
                                nearestCity,
                                currentLocation
                            )
                        )
                    } else {
                        task.setResult(NearestCityState.LocationNotFound)
                    }

                } else {
                    task.setResult(NearestCityState.LocationNotFound)
                }
            }
        } else {
            // Without geo permission the task completes at once, with no database or location
            // access.
            task.setResult(NearestCityState.GeoPermissionNotGranted)
        }

        return task.await()
    }

}
