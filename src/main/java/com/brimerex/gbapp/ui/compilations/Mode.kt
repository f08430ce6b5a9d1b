/*
 * Limits annotated Int values to MODE_DIRECT_COMPILATION or MODE_ACTIONS_LIST, with the annotation
 * kept at runtime.
 */
package com.brimerex.gbapp.ui.compilations

import androidx.annotation.IntDef

@Retention(AnnotationRetention.RUNTIME)
@IntDef(MODE_DIRECT_COMPILATION, MODE_ACTIONS_LIST)
annotation class Mode
