/*
 * Singleton holder that builds one UserInterestsManager from the Api, DB and Log instances on
 * first read of instance, then returns that same manager.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.UserInterestsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserInterests @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {

    val instance by lazy {
        UserInterestsManager(
            mApi.instance,
            mDB.instance,
            mLogger.instance
        )
    }
}
