/*
 * Int constants that place the bubble tail, with @IntDef annotations so lint checks the values.
 * Directions 1–12 come in groups of three per side: start 1–3, top 4–6, end 7–9, bottom 10–12.
 * Within each group the order runs from the side's start or top end to its other end. The side
 * constants Start, Top, End and Bottom reuse 1–4, so an Int alone does not say whether it names a
 * side or a direction.
 */
package com.brimerex.gbapp.ui.components.message

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationTarget

object MessageBoxSettings {
    const val BEZIER_CONTROL_POINT_1: Float = 10f
    const val BEZIER_CONTROL_POINT_2: Float = 15f

    const val Bottom: Int = 4

    const val BottomCenter: Int = 11

    const val BottomEnd: Int = 12

    const val BottomStart: Int = 10

    const val Start : Int = 1

    const val StartBottom : Int = 3

    const val StartCenter : Int = 2

    const val StartTop : Int = 1

    const val Top : Int = 2

    const val TopCenter : Int = 5

    const val TopEnd : Int = 6

    const val TopStart : Int = 4

    const val EndTop : Int = 7
    const val EndCenter: Int = 8
    const val EndBottom: Int = 9

    const val End = 3

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        Start,
        StartTop,
        StartCenter,
        StartBottom,
        Top,
        TopStart,
        TopCenter,
        TopEnd,
        End,
        EndTop,
        EndCenter,
        EndBottom,
        Bottom,
        BottomStart,
        BottomCenter,
        BottomEnd
    )
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
    annotation class MessageBoxDirection

    /**
     * Holds side values only. Its target is TYPE alone, so unlike MessageBoxDirection it cannot
     * mark parameters directly.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        Start,
        Top,
        End,
        Bottom
    )
    @Target(AnnotationTarget.TYPE)
    annotation class MessageBoxSide
}
