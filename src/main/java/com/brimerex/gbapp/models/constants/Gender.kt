/*
 * Lint restricts annotated strings to the male, female or not-selected gender constants.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(GENDER_MALE, GENDER_FEMALE, GENDER_NOT_SELECTED)
annotation class Gender
