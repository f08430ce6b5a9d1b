/*
 * Singleton that lazily builds one CategoriesManager on the first read of instance, from the
 * instances unwrapped from the Api, DB and Log holders.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.CategoriesManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Categories @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {
    val instance: CategoriesManager by lazy {
        CategoriesManager(
            mApi = mApi.instance,
            mDB = mDB.instance,
            mLogger = mLogger.instance
        )
    }
}
