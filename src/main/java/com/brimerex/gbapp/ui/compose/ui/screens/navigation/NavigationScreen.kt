package com.brimerex.gbapp.ui.compose.ui.screens.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cafe.adriel.voyager.navigator.Navigator
import com.brimerex.gbapp.di.State
import com.brimerex.gbapp.ui.compose.ui.screens.splash.Splash

@Composable
fun NavigationScreen(state: State, modifier: Modifier = Modifier) {

    // Splash is the root screen; rootNavigatorContent applies the posted navigation actions and the
    // auth redirect, and draws whichever screen is on top of the stack.
    Navigator(Splash(), content = rootNavigatorContent)
}
