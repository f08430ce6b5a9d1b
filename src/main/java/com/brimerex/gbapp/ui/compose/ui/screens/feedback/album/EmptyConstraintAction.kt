/*
 * A click action that does nothing; the loader Box passes it to clickable.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album

internal object EmptyConstraintAction : () -> Unit {
    override fun invoke() {
    }
}
