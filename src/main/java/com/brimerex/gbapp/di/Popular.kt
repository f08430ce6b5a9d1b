/*
 * Hilt singleton that builds one PopularManager from the injected Api, DB and Log instances on
 * first access.
 */
package com.brimerex.gbapp.di

import com.brimerex.gbapp.managers.PopularManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Popular @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log
) {
    val instance by lazy { PopularManager(mApi.instance, mDB.instance, mLogger.instance) }
}
