package com.brimerex.gbapp.util.extensions

/**
 * @property name permission name
 * @property isShowed whether the dialog has been shown
 * @property isGranted whether the permission is granted, null if unknown
 */
data class UserPermissionsState(
    val name: String,
    val isShowed: Boolean,
    val isGranted: Boolean?,
)
