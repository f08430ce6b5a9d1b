/*
 * Pairs an id, 1 by default, with a selected ActionsState value.
 */
package com.brimerex.gbapp.longLife

import com.brimerex.gbapp.ui.bottomNavigation.PageNavigator

data class ActionFragmentState(var id : Long = 1L,
                               @PageNavigator.Companion.ActionsState val selected : Int)
