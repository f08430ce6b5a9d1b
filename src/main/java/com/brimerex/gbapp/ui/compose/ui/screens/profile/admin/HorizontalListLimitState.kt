/*
 * Models a horizontal list limit that is either still undefined or an obtained count.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.admin

sealed class HorizontalListLimitState {
    class Undefined : HorizontalListLimitState()

    data class Obtained(val count: Int): HorizontalListLimitState()
}
