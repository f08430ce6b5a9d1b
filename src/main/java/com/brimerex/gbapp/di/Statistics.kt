/*
 * Holds one app-wide StatisticsManager, built lazily with batching (20 events, 30-second delay),
 * resend timeouts, predefined platform, app and OS versions, and the current user id. At
 * construction it starts a background collection of the stored API URL. Each non-null URL is
 * passed to setBaseUrl on a new builder from that manager. Reading instance inside the collector
 * forces the lazy build if nothing touched it earlier.
 */
package com.brimerex.gbapp.di

import android.content.Context
import com.brimerex.gbapp.core.StatisticsManager
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.utils.db.currentUserId
import com.brimerex.gbapp.util.extensions.appVersion
import com.brimerex.gbapp.util.extensions.osVersion
import com.brimerex.gbapp.util.extensions.platform
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class Statistics @Inject constructor(
    @ApplicationContext private val context: Context,
    private val configuration: Configuration,
    private val mDb: DB,
) {
    /**
     * Built on first access, so the user id is read once at that moment; a null id is sent as an
     * empty string.
     */
    val instance by lazy {
        StatisticsManager(context)
            .newBuilder()
            .setBaseUrl("https://logs.example")
            .setEventsCount(20)
            .setEventsDelay(30, TimeUnit.SECONDS)
            .setLogConfiguration(configuration.instance)
            .setResendTimeoutsList(listOf(1000L, 3000L, 5000L))
            .setPredefinedPlatform(platform)
            .setPredefinedAppVersion(appVersion)
            .setPredefinedOsVersion(osVersion)
            .setUserId(currentUserId?.toString() ?: "")
            .build()
    }

    init {
        // The logs go to the server the app is pointed at: the stored API URL (the admin Api
        // screen's setting) replaces the base URL of the built manager's shared configuration.
        execBackground {
            // If either DAO call returns null, the chain stops and nothing is collected;
            // launchIn(this) ties the collection to the coroutine scope that execBackground passes
            // as receiver.
            mDb.instance.appSettingsDao()?.subscribeApiUrl()?.filterNotNull()
                ?.onEach { instance.newBuilder().setBaseUrl(it) }
                ?.launchIn(this)
        }
    }
}
