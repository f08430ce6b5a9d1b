/*
 * Singleton that lazily builds one CollectionsManager on the first read of instance, from the
 * instances unwrapped from the Api, DB and Log holders.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.CollectionsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Collections @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {
    val instance: CollectionsManager by lazy {
        CollectionsManager(
            mApi = mApi.instance,
            mDB = mDB.instance,
            mLogger = mLogger.instance
        )
    }
}
