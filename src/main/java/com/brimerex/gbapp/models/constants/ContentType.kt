/*
 * Lint-checked content types; the array form given to value means the same as the vararg form used
 * elsewhere.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(value = [CONTENT_TYPE_PERSONS, CONTENT_TYPE_PLACES, CONTENT_TYPE_EVENTS, CONTENT_TYPE_UNDEFINED])
annotation class ContentType
