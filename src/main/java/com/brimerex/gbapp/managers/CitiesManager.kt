/*
 * Keeps the local city table filled from the server and exposes it as a flow. Every refresh,
 * whether from initialize, update or getCities, goes through one background request whose result
 * list replaces the stored cities. The database flow then re-emits the new rows to collectors of
 * getCities.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.extensions.execBackground
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart

class CitiesManager(
    private val mApi: Api,
    private val mDB: DB,
) : IManager {

    override fun initialize() {
        sendRequest()
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
    }

    /**
     * Returns null when the DAO is null. Empty emissions are held back, so collectors only ever
     * see a non-empty list, and each empty emission fires another request.
     */
    fun getCities(isNeedUpdate: Boolean = false): Flow<List<CityWithEmbedded>>? {
        return mDB.instance.cityDao()?.subscribeAll()?.onStart {
            // An explicit request refreshes from the server once per collection
            if (isNeedUpdate) {
                sendRequest()
            }
        }?.filter {
            // An empty table triggers a refresh from the server
            if (it.isEmpty()) {
                sendRequest()
            }

            it.isNotEmpty()
        }
    }

    fun update() {
        sendRequest()
    }

    private fun sendRequest() {
        execBackground {
            // If the request emits nothing or has no results, the stored cities stay as they are.
            mApi.instance.citiesRequest().firstOrNull()?.success?.results?.let {
                mDB.instance.cityDao()?.replace(it)
            }
        }
    }
}
