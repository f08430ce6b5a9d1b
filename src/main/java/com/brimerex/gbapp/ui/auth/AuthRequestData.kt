package com.brimerex.gbapp.ui.auth

/**
 * Body of POST v2/token/: the login (phone or e-mail) and the password or one-time code.
 */
data class AuthRequestData(
        val login: String,
        val password: String
)
