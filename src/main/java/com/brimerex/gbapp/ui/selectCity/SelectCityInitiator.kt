/*
 * Source-only annotation restricting an int to the three initiator codes.
 */
package com.brimerex.gbapp.ui.selectCity

import androidx.annotation.IntDef

@Target(
    AnnotationTarget.TYPE,
    AnnotationTarget.FIELD,
    AnnotationTarget.VALUE_PARAMETER)
@IntDef(UNDEFINED, FROM_MENU, FROM_MAIN_SCREEN)
@Retention(AnnotationRetention.SOURCE)
annotation class SelectCityInitiator
