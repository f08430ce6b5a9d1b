/*
 * Creates one ConfigManager on first read of instance, passing the application context plus the
 * Api and Log holders' instances, and reuses it for the singleton's lifetime.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.managers.ConfigManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Config @Inject constructor(
    private val mApi: Api,
    private val mDB: DB,
    private val mLogger: Log,
    @ApplicationContext
    private val mContext: Context
) {

    val instance: ConfigManager by lazy {
        ConfigManager(mContext, mApi.instance, mLogger.instance)
    }
}
