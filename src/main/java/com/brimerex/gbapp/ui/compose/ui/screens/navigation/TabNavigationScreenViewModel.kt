/*
 * A Voyager ScreenModel injectable through javax.inject; its onDispose only calls the default.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import cafe.adriel.voyager.core.model.ScreenModel
import javax.inject.Inject

class TabNavigationScreenViewModel @Inject constructor(
) : ScreenModel {

    override fun onDispose() {
        super.onDispose()
    }

}
