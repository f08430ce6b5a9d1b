/*
 * Keeps a locally stored general-content table in step with the selected city id held in config
 * storage. initialize subscribes to changes of that id, clearing the table and fetching content
 * for each new non-null id. getGeneralContent exposes the table as a flow and starts fetches when
 * the table is empty or when asked. update refetches for the current id, and sendRequest writes
 * the response into the table. The three lifecycle hooks do nothing.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.city.GeneralContendDB
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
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

class GeneralContentManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : IManager {
    private var mSelectedCitySubscription: Job? = null

    override fun initialize() {
        // Cancels any earlier subscription before a new one is assigned inside the background
        // block.
        mSelectedCitySubscription?.cancel()
        execBackground {
            mSelectedCitySubscription = mDB.configDao()?.getSelectedCityById()
                ?.distinctUntilChanged()
                ?.onEach { id ->
                    if (id != null) {
                        // Clearing first makes subscribers of getGeneralContent see an empty list,
                        // which its filter hides and answers with a further update() call.
                        mDB.generalContendDao()?.nuke()
                        sendRequest(id)
                    }
                }
                ?.launchIn(this)
        }
    }

    fun getGeneralContent(isNeedUpdate: Boolean = false): Flow<List<GeneralContendDB>>? =
        mDB.generalContendDao()?.subscribe()?.onStart { if (isNeedUpdate) update() }?.filter {
            // Runs on every emission. An empty table starts a fetch; isNeedUpdate forces one
            // fetch when collection starts, even when content exists.
            if (it.isEmpty()) {
                update()
            }

            // Empty lists never pass downstream, so collectors only receive non-empty content.
            it.isNotEmpty()
        }


    fun update() {
        execBackground {
            val id = mDB.configDao()?.getSelectedCityById()?.firstOrNull()
            if (id != null) {
                sendRequest(id)
            }
        }
    }

    private fun sendRequest(id: Int) {
        execBackground {
            val result = mApi.generalContentRequest(id).firstOrNull()
            // A null result skips the write and leaves the table as it was.
            if (result != null) {
                val content = result.success
                    ?.general_content
                    ?.takeIf {
                        it.isNotEmpty()
                    }
                    ?: GeneralContent.default
                mDB.generalContendDao()?.replace(content)
            }
        }
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {

    }

    override fun onForeground() {

    }

    override fun onBackground() {

    }

}
