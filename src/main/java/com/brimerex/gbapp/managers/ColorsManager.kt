/*
 * Mirrors the theme type stored in app settings into a state flow: construction starts a
 * background subscription that copies each new value across, and the lifecycle callbacks do
 * nothing.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ColorsManager(
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : IManager {

    /**
     * Holds 1 until the subscription emits, or for good if the settings DAO is null.
     */
    var themeType = MutableStateFlow(1)

    init {

        execBackground {

            val configDao = mDB.appSettingsDao()

            // Repeated and null values are dropped before they are emitted.
            configDao?.subscribeThemeType()?.distinctUntilChanged()?.filterNotNull()?.onEach {
                themeType.tryEmit(it)
            }?.launchIn(this)
        }
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {

    }

    override fun initialize() {

    }

    override fun onBackground() {

    }

    override fun onForeground() {

    }
}
