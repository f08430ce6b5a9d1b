package com.brimerex.gbapp.ui.compose.ui.screens.auth.input

/**
 * True when any field differs from the defaults: empty title, disabled, null login.
 */
fun ButtonState.isNotDefault(): Boolean {
    return this != ButtonState()
}
