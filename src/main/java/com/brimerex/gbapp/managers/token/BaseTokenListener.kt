/*
 * Base class for push token listeners: each new token is logged, then stored in app settings on a
 * background thread through updateTokenOrAdd.
 */
package com.brimerex.gbapp.managers.token

import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.util.extensions.db
import com.brimerex.gbapp.util.extensions.logger
import com.brimerex.gbapp.utils.logger.Logger

abstract class BaseTokenListener(
    private val mTag: String,
    private val mDB: BrimerexDatabase = db(),
    private val mLogger: Logger = logger()
    ) {

    fun setToken(token: String) {
        mLogger.debug("$mTag successful caught new token")
        execBackground {
            // If appSettingsDao() returns null, the token is dropped.
            mDB.appSettingsDao()?.updateTokenOrAdd(token)
        }
    }
}
