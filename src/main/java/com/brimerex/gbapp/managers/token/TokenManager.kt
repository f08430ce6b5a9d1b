/*
 * Sends stored push tokens to the server. initialize() must run before authorized(), because it
 * builds the listener whose platform name the registration reads. authorized() watches the stored
 * token, and for each new non-blank value it sends device statistics and then registers the token.
 * The running subscription is kept in mJob, so a repeated authorization replaces it.
 */
package com.brimerex.gbapp.managers.token

import com.brimerex.gbapp.cloudMessages.TokenListener
import com.brimerex.gbapp.db.BrimerexDatabase
import com.brimerex.gbapp.db.table.user.AuthorizedUserIdDB
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.managers.IManager
import com.brimerex.gbapp.api.responses.SetPushTokenRequestData
import com.brimerex.gbapp.models.data.StatisticRequestData
import com.brimerex.gbapp.requests.Api
import com.brimerex.gbapp.util.extensions.device
import com.brimerex.gbapp.util.extensions.noPostfixAppVersion
import com.brimerex.gbapp.util.extensions.OS
import com.brimerex.gbapp.util.extensions.osVersion
import com.brimerex.gbapp.util.extensions.platform
import com.brimerex.gbapp.utils.logger.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.launchIn

class TokenManager(
    private val mApi: Api,
    private val mDB: BrimerexDatabase,
    private val mLogger: Logger
) : IManager {
    lateinit var tokenListener: ITokenManager
    lateinit var tokenListenerManager: BaseTokenListener
    /**
     * Job collecting the current token subscription; null until the first authorization.
     */
    private var mJob: Job? = null

    override fun initialize() {
        tokenListener = TokenListener(mLogger, mDB)
        tokenListenerManager = tokenListener.currentManager
    }

    override fun authorized(authorizedUserId: AuthorizedUserIdDB) {
        execBackground {
            // The earlier subscription is cancelled and awaited first, so an old collector stops
            // before a new one starts.
            if (mJob != null) mJob!!.cancelAndJoin()
            // distinctUntilChanged skips a token saved again unchanged. The registration request
            // starts only after the statistics request emits, and it takes its platform from
            // tokenListener.
            mJob = mDB.appSettingsDao()?.subscribePushToken()?.distinctUntilChanged()?.filterNotNull()
                ?.filter { token -> token.isNotBlank() }
                ?.flatMapMerge { token ->
                    mApi.statisticRequest(
                        StatisticRequestData(
                            platform,
                            device,
                            OS,
                            osVersion,
                            noPostfixAppVersion
                        )
                    )
                        .flatMapMerge { mApi.setPushTokenRequest(SetPushTokenRequestData(token, tokenListener.platformName)) } }?.launchIn(this)
        }
    }

    override fun onForeground() {}

    override fun onBackground() {
    }

}
