/*
 * Defines the integer icon types, the order in which changeIcon probes their components, and a
 * marker annotation for icon-type parameters.
 */
package com.brimerex.gbapp.util.extensions

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

// Типы иконок
object AppIcons {

    const val DEFAULT = 0

    const val HAPPY_BIRTHDAY = 7

    const val BLACK_FRIDAY = 8

    const val MAY = 3

    const val AUTUMN = 6

    const val REST = 5

    const val THEATRE = 2

    const val HAPPY_NEW_YEAR = 1

    const val BEGINNING_OF_NAVIGATION = 4

    /**
     * Scan order, not numeric order: DEFAULT first, then BLACK_FRIDAY (8), HAPPY_BIRTHDAY (7) and
     * so on; every type constant appears exactly once.
     */
    val ALL_ALIAS = arrayOf(
        DEFAULT,
        BLACK_FRIDAY,
        HAPPY_BIRTHDAY,
        AUTUMN,
        BEGINNING_OF_NAVIGATION,
        HAPPY_NEW_YEAR,
        MAY,
        REST,
        THEATRE
    )

    // Аннотация для типа
    @Retention(AnnotationRetention.RUNTIME)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class Types
}
