package com.brimerex.gbapp.api.responses

import androidx.annotation.StringDef

/**
 * Allowed values for the user account status.
 */
@StringDef(
    value = [USER_STATUS_AUTHORIZED, USER_STATUS_NOT_AUTHORIZED, USER_STATUS_WANTS_AUTHORIZED, USER_STATUS_REGISTERED]
)
/**
 * Lint accepts only these four constants where this annotates a String.
 */
annotation class UserAccountStatus
