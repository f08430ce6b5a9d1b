/*
 * Lint restricts annotated strings to the three areas-of-interest status constants.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@StringDef(AREAS_OF_INTERESTS_STATUS_ACTIVE, AREAS_OF_INTERESTS_STATUS_INACTIVE, AREAS_OF_INTERESTS_STATUS_UNDEFINED)
annotation class AreasOfInterestsStatus
