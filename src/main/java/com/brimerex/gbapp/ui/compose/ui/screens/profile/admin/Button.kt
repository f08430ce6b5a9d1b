/*
 * Describes one admin button: label, optional description, enabled flag and click action.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

internal data class Button(
    val title : String,
    val description : String = "",
    val isEnabled : Boolean,
    val onClick : () -> Unit
)
