/*
 * Adapts navigator.showPLace into an (Int) -> Unit callback taking a place id, with isBottomSheet
 * and fromTab fixed when built.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.util.extensions.showPLace

internal class ShowPlaceAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean,
    private val fromTab: Int
) : (Int) -> Unit {

    override fun invoke(placeId: Int) {
        navigator.showPLace(placeId, isBottomSheet, fromTab)
    }
}
