/*
 * Navigation result telling the edit-profile screen which login type changed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.auth.otp

import com.brimerex.gbapp.ui.compose.ui.screens.auth.input.Type

data class LoginChangedResult(@Type.ScreenType val type: Int)
