/*
 * No-op callback object for slots that expect a () -> Unit.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

private object EmptyAction : () -> Unit {
    override fun invoke() {}
}
