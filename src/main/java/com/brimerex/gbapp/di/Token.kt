/*
 * Singleton holder that builds one TokenManager from the Api, DB and Log instances on first read
 * of instance and reuses it afterwards.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.token.TokenManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Token @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {

    val instance by lazy {
        TokenManager(
            mApi.instance,
            mDB.instance,
            mLogger.instance
        )
    }
}
