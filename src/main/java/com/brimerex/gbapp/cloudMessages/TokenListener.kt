/*
 * Puts the Google Play token handling behind ITokenManager and labels it with a localized platform
 * name.
 */
package com.brimerex.gbapp.cloudMessages

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.managers.token.GPTokenListener
import com.brimerex.gbapp.managers.token.ITokenManager
import com.brimerex.gbapp.utils.logger.Logger

class TokenListener(
    val mLogger: Logger,
    val mDB: BrimerexDatabase
) : ITokenManager {

    /**
     * Resolved once, when the instance is constructed, from App.context.
     */
    override val platformName: String =
        R.string.platform_name_google_play.getString(App.context)

    /**
     * Each read builds a new GPTokenListener over the same logger and database.
     */
    override val currentManager: GPTokenListener
        get() = GPTokenListener(mLogger, mDB)
}
