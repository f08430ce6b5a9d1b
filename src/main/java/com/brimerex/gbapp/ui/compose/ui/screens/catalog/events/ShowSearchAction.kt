/*
 * Click handler that opens search through the navigator's showSearch extension, passing on the
 * captured isBottomSheet flag and the originating tab index.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.catalog.events

import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.util.extensions.showSearch

private class ShowSearchAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int,
) : () -> Unit {
    override fun invoke() {
        navigator.showSearch(isBottomSheet, fromTab)
    }
}
