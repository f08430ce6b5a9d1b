/*
 * Pairs a PhotoAccess state code with its creation time in milliseconds.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.photo

data class PermissionState(
    @PhotoScreen.PhotoAccess val state: Int,
    val time: Long = System.currentTimeMillis()
)
