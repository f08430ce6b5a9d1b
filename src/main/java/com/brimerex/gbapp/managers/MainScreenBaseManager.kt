/*
 * Sends requests for the user's selected city whenever the general content stored in the database
 * changes, with subclasses supplying sendRequest and setDefaultToDatabase. After authorized starts
 * a background collector, each emitted content list is paired with the selected city from the
 * config table. The collector's lifetime is tied to a Job kept in mSelectedCitySubscription.
 * update sends a single request with the default content.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.util.extensions.db
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

abstract class MainScreenBaseManager(
    private val mDB: BrimerexDatabase = db()
) : IManager {

    internal var mSelectedCitySubscription: Job? = null

    override fun initialize() {

    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        // Cancel any earlier subscription first, so repeated authorization never leaves two
        // collectors sending duplicate requests.
        mSelectedCitySubscription?.cancel()
        val subscription = Job()
        mSelectedCitySubscription = subscription
        execBackground {
            val generalContentFlow =
                mDB.generalContendDao()
                    ?.subscribe()
                    ?.map { it.map { items -> items.value } }
                    ?: GeneralContent.default.asFlow()
            val collector = generalContentFlow
                .onEach { generalContent ->
                    mDB.configDao()?.getUserConfigEmbeddedById()?.selectedCity?.let { selectedCity ->
                        sendRequest(selectedCity.toData(), generalContent)
                    }
                }
                .launchIn(this)
            // Cancelling the subscription Job cancels the collector too.
            subscription.invokeOnCompletion { collector.cancel() }
        }
    }

    abstract fun setDefaultToDatabase(db: BrimerexDatabase)

    abstract fun sendRequest(
        city: City,
        generalContentList: List<String> = GeneralContent.default
    )

    fun update() {
        execBackground {
            mDB.configDao()?.getUserConfigEmbeddedById()?.selectedCity?.let { selectedCity ->
                sendRequest(selectedCity.toData())
            }
        }
    }

    override fun onForeground() {}

    override fun onBackground() {}
}
