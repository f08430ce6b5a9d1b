/*
 * Declares three permission flows (single, all of several, any of several), each with a check that
 * may prompt and a forced request that always prompts; the first two also offer a cancel that
 * reports denial.
 */
package com.brimerex.gbapp.permission

import android.app.Activity

interface PermissionManager {
    fun checkSinglePermission(permission: String, activity: Activity)
    fun forceSingleRequest(permission: String, activity: Activity)
    fun forceCancelRequest(permission: String)

    fun checkMultiplePermission(permissions: Array<String>, activity: Activity)
    fun forceMultipleRequest(permissions: Array<String>, activity: Activity)
    fun forceCancelMultipleRequest(permissions: Array<String>)

    fun checkAnyonePermission(permissions: Array<String>, activity: Activity)
    fun forceAnyoneRequest(permissions: Array<String>, activity: Activity)
}
