/*
 * Registration input holding just the login.
 */
package com.brimerex.gbapp.ui.auth

data class AuthRegisterData(
    val login: String
)
