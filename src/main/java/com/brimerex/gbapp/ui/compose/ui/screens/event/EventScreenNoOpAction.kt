package com.brimerex.gbapp.ui.compose.ui.screens.event

/**
 * Callback that does nothing.
 */
private object EventScreenNoOpAction : () -> Unit {
    /**
     * The body is empty, and one shared instance serves every caller.
     */
    override fun invoke() {}
}
