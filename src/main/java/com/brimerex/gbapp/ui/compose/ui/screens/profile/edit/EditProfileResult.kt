/*
 * Sealed set of outcomes for profile editing; Logout is the only one declared here, and it carries
 * no data.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.profile.edit

sealed class EditProfileResult {

    class Logout : EditProfileResult()
}
