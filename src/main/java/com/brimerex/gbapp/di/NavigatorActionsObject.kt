/*
 * Integer codes for navigator actions, with zero meaning undefined, plus a runtime-retained
 * annotation for marking types and parameters that carry these codes.
 */
package com.brimerex.gbapp.di

object NavigatorActionsObject {

    const val UNDEFINED = 0

    const val PUSH = 1

    const val REPLACE = 2

    const val REPLACE_ALL = 3

    const val POP_ALL = 4

    const val POP = 5

    const val PLUS_ASSIGN = 6

    @Target(
        AnnotationTarget.TYPE,
        AnnotationTarget.VALUE_PARAMETER,
    )
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigatorActionType
}
