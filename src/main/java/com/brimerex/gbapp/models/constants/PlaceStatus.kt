/*
 * Lint restricts annotated strings to active, inactive or undefined place status; the active and
 * inactive strings equal those accepted by Status.
 */
package com.brimerex.gbapp.models.constants

import androidx.annotation.StringDef

@Target(AnnotationTarget.TYPE, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@StringDef(PLACE_STATUS_ACTIVE, PLACE_STATUS_INACTIVE, PLACE_STATUS_UNDEFINED)
@Retention(AnnotationRetention.SOURCE)
annotation class PlaceStatus
