/*
 * Wraps the AndroidX Activity Result API to check and request runtime permissions, reporting every
 * outcome only through the three constructor callbacks. Each check method asks the system whether
 * permissions are already granted, then whether a rationale should be shown, and only otherwise
 * launches one of two launchers. Each launcher's result map is routed into a handler that chooses
 * between accept and denied. Both launchers register during construction, so the instance must be
 * created while the lifecycle owner still allows registration.
 */
package com.brimerex.gbapp.permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner

class PermissionManagerImpl(
    mActivityRegistry: ActivityResultRegistry,
    mLifeCycleOwner: LifecycleOwner,
    private val accept: (List<String>) -> Unit = {},
    private val denied: (List<String>) -> Unit = {},
    private val showRationale: (List<String>) -> Unit = {}
) : PermissionManager {

    // Shared by the single and all-of-several flows: a one-entry result goes to the single
    // handler, so {P=false} gives denied([P]), and larger maps go to the all-granted rule.
    private val getResultMultiplePermission: ActivityResultLauncher<Array<String>> = mActivityRegistry.register(
        KEY_REQUEST_PERMISSIONS,
        mLifeCycleOwner,
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The contract delivers an empty map when the request is cancelled, and then no callback
        // fires at all.
        if (it.isNullOrEmpty()) return@register

        if (it.size == 1) {
            justCheckResponse(it.keys.first(), it.values.first())
        } else {
            justMultipleCheckResponse(it)
        }
    }

    // Registered under its own key so its results are judged by the any-granted rule rather than
    // the all-granted one.
    private val getResultAnyonePermission: ActivityResultLauncher<Array<String>> = mActivityRegistry.register(
        KEY_ANYONE_REQUEST_PERMISSIONS,
        mLifeCycleOwner,
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        if (it.isNullOrEmpty()) return@register

        justAnyoneCheckResponse(it)
    }

    // Order matters: a granted permission is accepted without prompting, and a rationale case
    // returns control to the caller instead of prompting.
    override fun checkSinglePermission(permission: String, activity: Activity) {
        when {
            justCheck(permission, activity) -> {
                accept(listOf(permission))
            }

            justShouldShowRationale(permission, activity) -> showRationale(listOf(permission))

            else -> {
                getResultMultiplePermission.launch(arrayOf(permission))
            }
        }
    }

    // Skips both the granted and rationale checks; the answer still arrives through the shared
    // launcher.
    override fun forceSingleRequest(permission: String, activity: Activity) {
        getResultMultiplePermission.launch(arrayOf(permission))
    }

    // Reports denial directly, without touching the system or a launcher.
    override fun forceCancelRequest(permission: String) {
        denied(listOf(permission))
    }

    override fun checkMultiplePermission(permissions: Array<String>, activity: Activity) {
        when {
            // Accepts only when every permission is granted, and an empty array also counts as
            // granted.
            justMultipleCheck(permissions, activity) -> {
                accept(permissions.asList())
            }

            // A rationale for any single permission diverts the whole array to showRationale.
            justMultipleShouldShowRationale(permissions, activity) -> {
                showRationale(permissions.asList())
            }

            else -> {
                getResultMultiplePermission.launch(permissions)
            }
        }
    }

    override fun forceMultipleRequest(permissions: Array<String>, activity: Activity) {
        getResultMultiplePermission.launch(permissions)
    }

    override fun forceCancelMultipleRequest(permissions: Array<String>) {
        denied(permissions.toList())
    }

    override fun checkAnyonePermission(permissions: Array<String>, activity: Activity) {
        when {
            justAnyoneCheck(permissions, activity) -> {
                // Passes only the granted subset: for [A, B] with only A granted, accept receives
                // [A].
                accept(permissions.filter {
                    justCheck(it, activity)
                })
            }

            // Reached only when none is granted; a rationale for any one of them sends the full
            // array.
            justMultipleShouldShowRationale(permissions, activity) -> {
                showRationale(permissions.asList())
            }

            else -> {
                getResultAnyonePermission.launch(permissions)
            }
        }
    }

    override fun forceAnyoneRequest(permissions: Array<String>, activity: Activity) {
        getResultAnyonePermission.launch(permissions)
    }

    // The base check that every other check builds on.
    private fun justCheck(
        permission: String,
        activity: Activity
    ): Boolean {
        return ActivityCompat.checkSelfPermission(
            activity,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    // Stops at the first permission that is not granted.
    private fun justMultipleCheck(
        permissions: Array<String>,
        activity: Activity
    ): Boolean {
        permissions.forEach {
            if (!justCheck(it, activity)) {
                return false
            }
        }
        return true
    }

    // Stops at the first granted permission; an empty array yields false.
    private fun justAnyoneCheck(
        permissions: Array<String>,
        activity: Activity
    ): Boolean {
        permissions.forEach {
            if (justCheck(it, activity)) {
                return true
            }
        }

        return false
    }

    private fun justShouldShowRationale(
        permission: String,
        activity: Activity
    ): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permission
        )
    }

    // An empty array yields false, so the flow falls through to launching.
    private fun justMultipleShouldShowRationale(
        permissions: Array<String>,
        activity: Activity
    ): Boolean {
        permissions.forEach {
            if (justShouldShowRationale(it, activity)) {
                return true
            }
        }

        return false
    }

    private fun justCheckResponse(permission: String, isAccepted: Boolean) {
        if (isAccepted) {
            accept(listOf(permission))
        } else {
            denied(listOf(permission))
        }
    }

    // Both branches pass every requested key, so denied also receives the granted ones: {A=true,
    // B=false} gives denied([A, B]).
    private fun justMultipleCheckResponse(response: Map<String, Boolean>) {
        if (hasAllPermission(response)) {
            accept(response.keys.toList())
        } else {
            denied(response.keys.toList())
        }
    }

    // {A=true, B=false} gives accept([A]); when none is granted, denied receives all keys.
    private fun justAnyoneCheckResponse(response: Map<String, Boolean>) {
        if (hasAnyonePermission(response)) {
            accept(response.filterValues {
                it
            }.keys.toList())
        } else {
            denied(response.keys.toList())
        }
    }

    private fun hasAllPermission(response: Map<String, Boolean>): Boolean {
        // An empty map counts as all granted.
        if (response.isNullOrEmpty()) return true
        response.entries.forEach {
            if (!it.value) {
                return false
            }
        }
        return true
    }

    private fun hasAnyonePermission(response: Map<String, Boolean>): Boolean {
        // An empty map counts as none granted.
        if (response.isNullOrEmpty()) return false
        response.entries.forEach {
            if (it.value) {
                return true
            }
        }
        return false
    }

    // Distinct keys keep the two launchers' results apart within the registry.
    private companion object {
        private const val KEY_REQUEST_PERMISSIONS = "com_twosteps_request_permission"
        private const val KEY_ANYONE_REQUEST_PERMISSIONS = "com_twosteps_request_anyone_permission"
    }
}
