package com.brimerex.gbapp.models.data

/**
 * Error body of POST v4/user/anon/auth/.
 */
data class UserAnonAuthResponseFail(
    val detail: String = ""
)
