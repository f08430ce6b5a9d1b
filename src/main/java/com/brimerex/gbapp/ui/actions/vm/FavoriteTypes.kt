/*
 * Defines integer constants 0, 1 and 2 and an IntDef annotation, Type, that limits annotated ints
 * to those constants.
 */
package com.brimerex.gbapp.ui.actions.vm

import androidx.annotation.IntDef

object FavoriteTypes {

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(UNDEFINED_TYPE, EVENTS_TYPE, PLACES_TYPE)
    annotation class Type

    const val UNDEFINED_TYPE = 0
    const val EVENTS_TYPE = 1
    const val PLACES_TYPE = 2
}
