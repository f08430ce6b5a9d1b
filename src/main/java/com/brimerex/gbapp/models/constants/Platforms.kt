/*
 * Lint restricts annotated strings to the store platform constants, undefined included.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(PLATFORM_APP_STORE, PLATFORM_GOOGLE_PLAY, PLATFORM_APP_GALLERY, PLATFORM_UNDEFINED)
annotation class Platforms
