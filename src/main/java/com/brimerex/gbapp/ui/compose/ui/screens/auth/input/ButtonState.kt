/*
 * Submit button's title, enabled flag and the login it belongs to.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

data class ButtonState(
    val title: String = "",
    val isEnabled: Boolean = false,
    val login: String? = null
)
