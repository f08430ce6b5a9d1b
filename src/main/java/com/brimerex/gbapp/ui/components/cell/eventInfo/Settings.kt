/*
 * Defines the integer cell types, with an IntDef annotation that lets lint restrict annotated Int
 * values to them.
 */
package com.brimerex.gbapp.ui.components.cell.eventInfo

import androidx.annotation.IntDef

object Settings {
    const val EVENT = 1
    const val PLACE = 2
    const val PERSON = 3

    @IntDef(
        EVENT,
        PLACE,
        PERSON
    )
    @Retention(
        AnnotationRetention.RUNTIME)
    annotation class Type
}
