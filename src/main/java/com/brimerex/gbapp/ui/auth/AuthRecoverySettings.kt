/*
 * Username for password recovery plus an optional token, null by default.
 */
package com.brimerex.gbapp.ui.auth

data class AuthRecoverySettings(
    val username: String,
    val token: String? = null
)
