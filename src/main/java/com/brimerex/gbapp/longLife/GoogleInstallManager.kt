/*
 * Reads the Play install referrer once, starting as soon as the object is built, and reports to
 * the IInstallReferrer it was given. Construction builds the client and init starts an
 * asynchronous connection. On an OK result the listener calls getInfo, which copies the referrer
 * details into an InstallReferrerInfo, then calls referrer.success and ends the connection.
 * SERVICE_UNAVAILABLE, FEATURE_NOT_SUPPORTED and a disconnect are only logged, and any other
 * response code is ignored.
 */
package com.brimerex.gbapp.longLife

import android.content.Context

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.brimerex.gbapp.utils.InstallReferrerInfo
import com.brimerex.gbapp.utils.InstallReferrerToServer
import com.brimerex.gbapp.utils.debug.Logger
import com.brimerex.gbapp.utils.extensions.GoogleServerData

/**
 *
 * Manager that process google install info.
 */

class GoogleInstallManager(mContext: Context, private val referrer: IInstallReferrer) {

    companion object {
        const val TAG = "InstallManager"
    }

    /**
     * Built eagerly from the context so that init can connect straight away.
     */
    private var referrerClient: InstallReferrerClient = InstallReferrerClient.newBuilder(mContext).build()

    init {
        referrerClient.startConnection(object : InstallReferrerStateListener {

            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val info = getInfo()
                        Logger.debug("$TAG: onInstallReferrerSetupFinished with result OK")
                        Logger.debug("$TAG: InstallReferrerInfo = $info")
                        // When getInfo returns null, success is skipped but the connection still
                        // closes; inside the inner apply, this is the new GoogleServerData, so
                        // that object, not info, is what success receives.
                        info?.apply {
                            GoogleServerData().apply {
                                referrer.success(this)
                            }
                        }
                        // Ending the connection here means each instance reads the referrer at
                        // most once.
                        referrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Logger.debug("$TAG: onInstallReferrerSetupFinished with result SERVICE_UNAVAILABLE")
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Logger.debug("$TAG: onInstallReferrerSetupFinished with result FEATURE_NOT_SUPPORTED")
                    }
                }
            }
            override fun onInstallReferrerServiceDisconnected() {
                Logger.debug("$TAG: onInstallReferrerServiceDisconnected")
            }
        })
    }

    /**
     * Only meaningful after an OK setup result; any Throwable raised while reading the details
     * yields null.
     */
    private fun getInfo() : InstallReferrerInfo? {
        return try {
            val installReferrer: ReferrerDetails = referrerClient.getInstallReferrer()
            val referrerUrl: String = installReferrer.getInstallReferrer()
            val referrerClickTime: Long = installReferrer.getReferrerClickTimestampSeconds()
            val appInstallTime: Long = installReferrer.getInstallBeginTimestampSeconds()
            val instantExperienceLaunched: Boolean = installReferrer.getGooglePlayInstantParam()
            InstallReferrerInfo(referrerUrl, referrerClickTime, appInstallTime, instantExperienceLaunched)
        } catch (e: Throwable) {
            null
        }
    }
}
