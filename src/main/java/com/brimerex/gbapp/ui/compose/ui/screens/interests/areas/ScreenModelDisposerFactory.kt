/*
 * Returns the same NavigatorScreenModelDisposer object for any key, so every screen key maps to
 * one shared disposer.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import cafe.adriel.voyager.core.annotation.InternalVoyagerApi
import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer

@OptIn(InternalVoyagerApi::class)
object ScreenModelDisposerFactory : Function1<String, NavigatorScreenModelDisposer> {
    override fun invoke(key: String): NavigatorScreenModelDisposer {
        return NavigatorScreenModelDisposer
    }
}
