/*
 * Hilt singleton that lazily creates one NotificationManager from the application context and the
 * instances held by the injected Api, DB and Log wrappers.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.managers.NotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Notifications @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log,
    @ApplicationContext private val mContext: Context
) {
    val instance by lazy { NotificationManager(mContext, mApi.instance, mDB.instance, mLogger.instance) }
}
