/*
 * Lint-checked statuses; UNISENDER_STATUS_UNDEFINED is declared but not accepted here.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(UNISENDER_STATUS_NOT_CONFIRMED, UNISENDER_STATUS_CONFIRMED, UNISENDER_STATUS_AWAITING)
annotation class UnisenderStatus
