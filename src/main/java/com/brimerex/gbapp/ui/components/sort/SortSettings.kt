/*
 * Defines two integer selection modes for the sort sheet and an IntDef annotation that limits Int
 * parameters to those two values.
 */
package com.brimerex.gbapp.ui.components.sort

import androidx.annotation.IntDef

object SortSettings {

    const val RADIO_BUTTON_TYPE = 1
    const val CHECK_BOX_TYPE = 2

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(RADIO_BUTTON_TYPE, CHECK_BOX_TYPE)
    annotation class Type
}
