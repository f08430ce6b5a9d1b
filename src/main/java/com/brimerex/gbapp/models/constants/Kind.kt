/*
 * Lint restricts annotated strings to the five kind constants, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(KIND_PLACE, KIND_CUISINE, KIND_ACTION, KIND_BLOG, KIND_UNDEFINED)
annotation class Kind
