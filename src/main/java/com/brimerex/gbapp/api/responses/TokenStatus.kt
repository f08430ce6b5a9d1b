package com.brimerex.gbapp.api.responses

import androidx.annotation.StringDef

/**
 * Allowed values for the token refresh status.
 */
@StringDef(
    TOKEN_REFRESH_UNAUTHORIZED,
    TOKEN_REFRESH_AUTHORIZED
)
/**
 * Lint checks annotated Strings against the two constants; nothing is checked at runtime.
 */
annotation class TokenStatus
