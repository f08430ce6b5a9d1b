/*
 * Singleton wrapper that builds one LatestRandomCompilationsManager from the API, database and
 * logger wrappers' instances.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.LatestRandomCompilationsManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LatestRandomCompilations @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {
    /**
     * Lazy, so the wrapped instances are read only on first access.
     */
    val instance by lazy {
        LatestRandomCompilationsManager(
            mApi.instance,
            mDB.instance,
            mLogger.instance
        )
    }
}
