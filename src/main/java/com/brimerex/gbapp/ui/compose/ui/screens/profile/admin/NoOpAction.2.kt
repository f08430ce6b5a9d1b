/*
 * Does nothing, for places that require a () -> Unit.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        /* no action */
    }
}
