/*
 * Configures and starts the App Center SDK once, when the long-lived instance starts.
 */
package com.brimerex.gbapp.longLife

import android.util.Log

import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.utils.isDebugBuild
import com.brimerex.gbapp.utils.extensions.getString
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import com.microsoft.appcenter.distribute.Distribute

class AppCenterManager : ILongLifeInstance {

    override fun onStart() {
        configureAndStart()
    }

    fun isConfigured(): Boolean {
        return AppCenter.isConfigured()
    }

    fun configureAndStart() {
        // This guard turns repeated onStart calls into no-ops after the first configuration.
        if (!isConfigured()) {
            // Debug builds use the beta string resource and other builds use the store one.
            val appCenterId = (if (isDebugBuild()) R.string.app_center_beta else R.string.app_center_store).getString()
            AppCenter.configure(App.instance, appCenterId)
            AppCenter.setLogLevel(Log.VERBOSE)
            // AppCenter and Distribute are enabled only in debug builds, while Crashes is enabled
            // in every build.
            AppCenter.setEnabled(isDebugBuild())
            Distribute.setEnabled(isDebugBuild())
            Crashes.setEnabled(true)
            AppCenter.start(Distribute::class.java, Analytics::class.java, Crashes::class.java)
        }
    }
}
