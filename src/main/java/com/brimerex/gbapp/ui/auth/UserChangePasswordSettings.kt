/*
 * Holds the current password, a new one and its repeat together.
 */
package com.brimerex.gbapp.ui.auth

data class UserChangePasswordSettings(
        val password: String,
        val new_password: String,
        val repeat_password: String
)
