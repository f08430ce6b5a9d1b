/*
 * Lint restricts annotated strings to the five token status constants, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(
    TOKEN_STATUS_UNDEFINED,
    TOKEN_STATUS_CREATED,
    TOKEN_STATUS_IN_PROGRESS,
    TOKEN_STATUS_SUCCESS, TOKEN_STATUS_ERROR)
annotation class TokenStatus
