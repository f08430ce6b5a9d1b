/*
 * Opens the admin screen through the captured navigator and passes on isBottomSheet exactly as it
 * was captured.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile

import cafe.adriel.voyager.navigator.Navigator

import com.brimerex.gbapp.util.extensions.showAdminScreen

/**
 * Opens the admin screen.
 */
internal class ProfileScreenShowAdminAction(
    /* captured */
    val navigator: Navigator,
    /* captured */
    val isBottomSheet: Boolean,
) : () -> Unit {
    override fun invoke() {
        navigator.showAdminScreen(isBottomSheet)
    }
}
