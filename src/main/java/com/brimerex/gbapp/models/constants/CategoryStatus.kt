/*
 * Lint restricts annotated strings to the four category status constants, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(CATEGORY_STATUS_OPEN, CATEGORY_STATUS_UNDEFINED, CATEGORY_STATUS_CLOSE_HIDDEN, CATEGORY_STATUS_CLOSE_VISIBLE)
annotation class CategoryStatus
