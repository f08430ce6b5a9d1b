/*
 * Integer codes 1 to 7 for app bar styles, each a compile-time constant, with a nested Styles
 * annotation usable on types and kept at runtime.
 */
package com.brimerex.gbapp.ui.components.appBar

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

object AppBarStyles {
    const val DEFAULT = 1
    const val EVENTS = 2
    const val CATEGORY = 3
    const val PHOTO_EVENT = 4
    const val FEEDBACK_PHOTO = 5
    const val COLLECTION = 6
    const val EVENT_AND_DATE = 7

    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.TYPE)
    annotation class Styles
}
