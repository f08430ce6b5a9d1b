/*
 * Lint restricts annotated strings to shortened, full or undefined reservation types.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(RESERVATION_TYPE_SHORTENED, RESERVATION_TYPE_FULL, RESERVATION_TYPE_UNDEFINED)
annotation class ReservationType
