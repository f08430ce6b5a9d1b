/*
 * Holds five item lambdas for a lazy row, each drawing one Spacer sized from the calendar's cell
 * width, cell gap and month height and the picker's SURROUND_SPACE. They are object fields, so
 * each is created once rather than on every composition.
 */
package com.brimerex.gbapp.ui.components.calendar.datePicker

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.ui.components.calendar.item.CalendarDay
import com.brimerex.gbapp.ui.components.calendar.month.CalendarMonth

// Spacer items placed around the months in the date picker's lazy list
internal object ComposableSingletonsCustomDatePickerKt {
    /**
     * Spans one day step, a cell plus its gap, at the month title's height.
     */
    val lambda1851378678: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(
                width = CalendarDay.CELL_WIDTH + CalendarDay.BETWEEN_CELLS,
            ).height(CalendarMonth.HEIGHT),
        )
    }

    /**
     * Zero width with the month height, so it adds height to the row but no horizontal space.
     */
    val lambda1937080225: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(0.dp).height(
                height = CalendarMonth.HEIGHT,
            ),
        )
    }

    /**
     * SURROUND_SPACE less one gap; in a row spaced by BETWEEN_CELLS the gap that follows brings
     * the edge back to exactly SURROUND_SPACE.
     */
    val lambda327401863: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(
                width = CustomDatePicker.SURROUND_SPACE - CalendarDay.BETWEEN_CELLS,
            ),
        )
    }

    /**
     * The full SURROUND_SPACE edge margin with no gap subtracted.
     */
    val lambda692592944: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(CustomDatePicker.SURROUND_SPACE),
        )
    }

    /**
     * Same width as the other SURROUND_SPACE minus BETWEEN_CELLS spacer.
     */
    val lambda453655024: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.width(
                width = CustomDatePicker.SURROUND_SPACE - CalendarDay.BETWEEN_CELLS,
            ),
        )
    }
}
