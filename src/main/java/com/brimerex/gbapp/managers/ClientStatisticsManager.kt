/*
 * Implements the manager lifecycle, but every hook has an empty body, so initialization, moving to
 * foreground or background, and authorization do no work here.
 */
package com.brimerex.gbapp.managers

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.utils.logger.Logger

class ClientStatisticsManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger,
) : IManager {

    override fun initialize() {
    }

    override fun onForeground() {
    }

    override fun onBackground() {
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
    }
}
