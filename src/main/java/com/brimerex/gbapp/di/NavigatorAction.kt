/*
 * Pairs an action code, defaulting to 0, with an optional screen list.
 */
package com.brimerex.gbapp.di

import cafe.adriel.voyager.core.screen.Screen

data class NavigatorAction(
    @NavigatorActionsObject.NavigatorActionType val action: Int = 0,
    val screens: List<Screen>? = null,
)
