/*
 * Shared no-op callback for places that need a click action that does nothing.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
