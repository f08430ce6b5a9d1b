/*
 * Provides one application-wide AuthManager, wired with the instances held by the injected Api, DB
 * and Log holders, plus the application context and request manager.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.managers.AuthManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthToken @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log,
    @ApplicationContext
    private val mContext: Context,
    private val mRequestManager: RequestManager
) {

    /**
     * Built on first access, so every caller shares the same manager.
     */
    val instance by lazy {
        AuthManager(
            api = mApi.instance,
            db = mDB.instance,
            logger = mLogger.instance,
            context = mContext,
            requestManager = mRequestManager
        )
    }
}
