package com.brimerex.gbapp.models.data

/**
 * The token pair of an anonymous session (v4/user/anon/auth/).
 */
data class UserAnonAuthResponse(
    override val access: String = "",
    override val refresh: String = ""
) : IToken
