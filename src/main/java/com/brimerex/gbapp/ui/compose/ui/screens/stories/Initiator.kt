/*
 * Sealed type with exactly two cases, User and Auto, neither holding data.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories

sealed class Initiator {

    class User : Initiator()

    class Auto : Initiator()
}
