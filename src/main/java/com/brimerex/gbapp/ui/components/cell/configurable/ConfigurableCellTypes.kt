/*
 * Holds Int codes for the cell's top, left, right and bottom slot types and for the reasons a
 * limit is reached, with an annotation class beside each group to mark where such an Int is
 * expected. Codes repeat across groups, so 1 means TOP_TYPE_MAIN, LEFT_TYPE_TEXT or
 * RIGHT_TYPE_RADIO depending on the group, and the annotations add no check on the value.
 */
package com.brimerex.gbapp.ui.components.cell.configurable

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

object ConfigurableCellTypes {

    const val TOP_TYPE_MAIN = 1
    const val TOP_TYPE_LOGO = 2

    @Retention(AnnotationRetention.RUNTIME)
    annotation class TopType


    const val LEFT_TYPE_TEXT = 1
    const val LEFT_TYPE_TEXT_AND_SUBHEAD = 2
    const val LEFT_TYPE_DATE = 3
    const val LEFT_TYPE_PHOTO_AND_TEXT = 4

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
    )
    annotation class LeftType


    const val RIGHT_TYPE_RADIO = 1
    const val RIGHT_TYPE_CHECKBOX = 2
    const val RIGHT_TYPE_SWITCH = 3
    const val RIGHT_TYPE_ICON = 4
    const val RIGHT_TYPE_PRICE = 5
    const val RIGHT_TYPE_TEXT = 6

    @Retention(AnnotationRetention.RUNTIME)
    annotation class RightType


    const val BOTTOM_TYPE_INTERACTIVE_COUNTER = 1
    const val BOTTOM_TYPE_TEXT = 2

    @Retention(AnnotationRetention.RUNTIME)
    annotation class BottomType


    const val CATEGORY_LIMIT_REACHED = 1
    const val TOTAL_LIMIT_REACHED = 2
    const val TOTAL_AND_CATEGORY_LIMIT_REACHED = 3
    /**
     * 0 is set apart for an unknown reason, separate from the reason codes 1 to 3.
     */
    const val UNDEFINED_REASON = 0

    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE,
        AnnotationTarget.FUNCTION,
    )
    /**
     * SOURCE retention means that, unlike the slot annotations, this one is dropped at compile
     * time.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ReachedLimit
}
