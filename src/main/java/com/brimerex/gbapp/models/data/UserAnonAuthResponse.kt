package com.brimerex.gbapp.models.data

/**
 * Answer of POST v4/user/anon/auth/: the token pair of the anonymous user.
 */
data class UserAnonAuthResponse(
    override val refresh: String = "",
    override val access: String = ""
) : IToken
