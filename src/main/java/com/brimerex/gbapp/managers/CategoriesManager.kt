/*
 * Keeps stored categories in step with the selected city. After authorization, a watcher on the
 * selected city id sends a request each time the id changes, and each successful response replaces
 * the stored list. Readers observe the database flow, which triggers a refresh when asked or when
 * the list is empty. The watcher job is shared state, swapped under a lock on the manager.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.categories.CategoriesDB
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.EditorCategoriesRequestData
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CategoriesManager(private val mApi: Api, private val mDB: BrimerexDatabase, private val mLogger: Logger) :
    IManager {
    private var mSelectedCitySubscription: Job? = null

    override fun initialize() = Unit

    override fun onBackground() = Unit

    override fun onForeground() = Unit

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        mSelectedCitySubscription?.cancel()

        execBackground {
            val subscription = mDB.configDao()?.getSelectedCityById()
                ?.distinctUntilChanged()
                ?.onEach { sendRequest(it ?: return@onEach) }
                ?.launchIn(this)

            // The lock also cancels a job stored by a concurrent authorization, so only the last
            // job stored keeps running.
            synchronized(this@CategoriesManager) {
                mSelectedCitySubscription?.cancel()
                mSelectedCitySubscription = subscription
            }
        }
    }

    // Refreshes categories when the cached list is empty or an update is requested; empty lists are not emitted.
    fun getCategories(isNeedUpdate: Boolean = false) = mDB.categoriesDao()?.getCategoriesList()
        ?.onStart { if (isNeedUpdate) update() }
        ?.filter { list: List<CategoriesDB> ->
            if (list.isEmpty()) update()

            list.isNotEmpty()
        }

    fun update() {
        execBackground {
            val selectedCityId =
                mDB.configDao()?.getSelectedCityById()?.firstOrNull() ?: return@execBackground

            sendRequest(selectedCityId)
        }
    }

    private fun sendRequest(cityId: Int) {
        execBackground {
            val categoriesResponse = mApi.categoriesRequest(
                EditorCategoriesRequestData(
                    offset = 0,
                    limit = 999,
                    city = cityId.toString()
                )
            ).firstOrNull()?.success?.results ?: return@execBackground

            mDB.categoriesDao()?.replace(categoriesResponse)
        }
    }
}
