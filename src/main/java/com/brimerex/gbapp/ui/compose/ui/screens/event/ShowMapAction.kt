/*
 * Adapts navigator.showMap into a (places, selected index) callback, fixing isBottomSheet at
 * construction so callers pass only the place list and selection.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.models.data.NestedPlace
import com.brimerex.gbapp.util.extensions.showMap

internal class ShowMapAction(
    private val navigator: Navigator,
    private val isBottomSheet: Boolean
) : (List<NestedPlace>, Int) -> Unit {

    override fun invoke(places: List<NestedPlace>, selected: Int) {
        navigator.showMap(places, selected, isBottomSheet)
    }
}
