/*
 * No-op callback object, usable wherever a place action is not needed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place

object EmptyPlaceAction : () -> Unit {
    override fun invoke() = Unit
}
