/*
 * Turns Play Core install states and update info into multi-line debug text and chooses the update
 * type for a new flow. The print helpers map integer constants to names through the private
 * mappers, and values they don't recognise print as UNKNOWN. getUpdateType picks IMMEDIATE or
 * FLEXIBLE from the force-update check and the update priority.
 */
@file:JvmName("GoogleInAppUpdateManagerKt")

package com.brimerex.gbapp.longLife

import android.annotation.SuppressLint
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.brimerex.gbapp.util.extensions.isNeedForceUpdate

/**
 * hasTerminalStatus is true for UNKNOWN, DOWNLOADED, FAILED or CANCELED, the states this printout
 * treats as ending a download.
 */
internal fun InstallState.print() = """
    status = ${installStatus().installStatusPrint()}
    installErrorCode = ${installErrorCode()}
    packageName = ${packageName()}
    bytesDownloaded = ${bytesDownloaded()}
    totalBytesToDownload = ${totalBytesToDownload()}
    hasTerminalStatus = ${installStatus() == InstallStatus.UNKNOWN
            || installStatus() == InstallStatus.DOWNLOADED
            || installStatus() == InstallStatus.FAILED
            || installStatus() == InstallStatus.CANCELED}
""".trimIndent()

@SuppressLint("SwitchIntDef")
private fun Int.installStatusPrint(): String{
    // The else branch makes any unlisted integer print as UNKNOWN, the same text as the real
    // UNKNOWN constant.
    return when(this) {
        InstallStatus.CANCELED -> "CANCELED"
        InstallStatus.DOWNLOADED -> "DOWNLOADED"
        InstallStatus.DOWNLOADING -> "DOWNLOADING"
        InstallStatus.FAILED -> "FAILED"
        InstallStatus.INSTALLED -> "INSTALLED"
        InstallStatus.INSTALLING -> "INSTALLING"
        InstallStatus.PENDING -> "PENDING"
        InstallStatus.REQUIRES_UI_INTENT -> "REQUIRES_UI_INTENT"
        InstallStatus.UNKNOWN -> "UNKNOWN"
        else -> "UNKNOWN"
    }
}

internal fun AppUpdateInfo.print() = """
    {
    updateAvailability = ${updateAvailability().updateAvailabilityPrint()}
    isImmediateUpdateAllowed = ${isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}
    isFlexibleUpdateAllowed = ${isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}
    updatePriority = ${updatePriority()}
    installStatus = ${installStatus().installStatusPrint()}
    }
""".trimIndent()

@SuppressLint("SwitchIntDef")
private fun Int.updateAvailabilityPrint(): String{
    return when(this) {
        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> "DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS"
        UpdateAvailability.UPDATE_AVAILABLE -> "UPDATE_AVAILABLE"
        UpdateAvailability.UPDATE_NOT_AVAILABLE -> "UPDATE_NOT_AVAILABLE"
        UpdateAvailability.UNKNOWN -> "UNKNOWN"
        else -> "UNKNOWN"
    }
}

/**
 * Forced updates, and updates with priority 4 or 5, prefer IMMEDIATE but fall back to FLEXIBLE
 * when Play does not allow IMMEDIATE; every other update is FLEXIBLE. For example, priority 4 with
 * IMMEDIATE allowed gives IMMEDIATE, priority 4 with it disallowed gives FLEXIBLE, and priority 2
 * with no force flag gives FLEXIBLE.
 */
internal fun AppUpdateInfo.getUpdateType(): Int {
    return if (isNeedForceUpdate() || updatePriority() >= 4){
        //APP requires update if needed
        if (isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            AppUpdateType.IMMEDIATE
        }else {
            AppUpdateType.FLEXIBLE
        }
    } else {
        AppUpdateType.FLEXIBLE
    }
}
