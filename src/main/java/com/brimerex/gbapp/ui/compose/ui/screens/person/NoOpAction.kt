/*
 * Shared zero-argument callback that does nothing when invoked.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
