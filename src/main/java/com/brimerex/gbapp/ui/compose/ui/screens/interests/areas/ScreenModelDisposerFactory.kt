package com.brimerex.gbapp.ui.compose.ui.screens.interests.areas

import cafe.adriel.voyager.core.model.NavigatorScreenModelDisposer

/**
 * Ignores the key and always returns the same NavigatorScreenModelDisposer object.
 */
object ScreenModelDisposerFactory : Function1<String, NavigatorScreenModelDisposer> {
    override fun invoke(it: String): NavigatorScreenModelDisposer {
        return NavigatorScreenModelDisposer
    }
}
