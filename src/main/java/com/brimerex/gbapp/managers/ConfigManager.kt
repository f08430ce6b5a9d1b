/*
 * Fetches the remote configuration once a user is authorized, saves each successful response
 * through the database's config DAO, and then sets the launcher icon from the response's APPICON
 * value unless app settings hold a preselected-icon flag. setIcon applies the icon from a given
 * response directly, without that check or storage.
 */
package com.brimerex.gbapp.managers

import android.content.Context
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.extensions.combineRequestAndResponse
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.models.data.ConfigResponse
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.util.extensions.changeIcon
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ConfigManager(
    private val mContext: Context,
    private val mApi: Api,
    private val mLogger: Logger,
): IManager {

    private var configUpdateJob: Job? = null

    override fun initialize() {
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        updateConfig()
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    fun updateConfig() {
        // Cancelling the previous job first keeps at most one fetch chain running when
        // updateConfig is called again.
        configUpdateJob?.cancel()
        configUpdateJob = execBackground {
            // Responses whose success is null are dropped here, so nothing is stored or applied
            // for them.
            mApi.configRequest().map { it.success }
                .filterNotNull()
                .onEach {
                    db().configResponseDao()?.upsert(it)
                }
                .combineRequestAndResponse {
                    // A missing DAO or stored state counts as false, which lets the config icon be
                    // applied.
                    val setIcon = db().appSettingsDao()?.getPreselectedAppIconState() ?: false
                    setIcon.asFlow()
                }
                // the icon from the config is applied only when none was preselected
                .filter { !it.second }
                .map { it.first }
                .onEach { setIcon ->
                    setAppIcon(setIcon)
                }.launchIn(this)
        }
    }

    fun setIcon(configResponse: ConfigResponse) {
        setAppIcon(configResponse)
    }

    private fun setAppIcon(configResponse: ConfigResponse) {
        // Values 1 through 8 pass through unchanged; anything else, such as 9 or -1, becomes 0.
        val deviceId = when (configResponse.APPICON.value) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7 -> 7
            8 -> 8

            else -> 0
        }

        mContext.changeIcon(deviceId)
    }
}
