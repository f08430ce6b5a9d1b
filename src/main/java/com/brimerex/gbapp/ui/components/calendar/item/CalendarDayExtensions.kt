/*
 * Map a day's status and whether it falls on a weekend to the cell's text colour and background,
 * both taken from the colour set that rememberColors returns.
 */
package com.brimerex.gbapp.ui.components.calendar.item

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brimerex.gbapp.extensions.isWeekend
import com.brimerex.gbapp.util.extensions.rememberColors
import java.util.Calendar

@Composable
fun Calendar.textColor(
    @CalendarDay.Status status: Int,
) = rememberColors().value.run {
    when (status) {
        // Selected wins over the weekend check, so a selected Saturday still gets
        // global_light_primary.
        CalendarDay.STATUS_SELECTED -> global_light_primary
        // Disabled weekends keep the full accent colour; only disabled weekdays fade, to 40%
        // alpha.
        CalendarDay.STATUS_DISABLE -> {
            if (isWeekend()) {
                text_accent
            } else {
                text_primary.copy(alpha = 0.4f)
            }
        }
        else -> {
            if (isWeekend()) {
                text_accent
            } else {
                text_primary
            }
        }
    }
}

@Composable
fun Modifier.calendarDayBackground(
    @CalendarDay.Status status: Int,
): Modifier {
    val colors = rememberColors().value
    return when (status) {
        // Selected and range fill an 8dp rounded shape with different accents, while today only
        // draws a 1dp outline with the same rounding.
        CalendarDay.STATUS_SELECTED -> {
            background(
                color = colors.bg_accent,
                shape = RoundedCornerShape(8.dp),
            )
        }
        CalendarDay.STATUS_RANGE -> {
            background(
                color = colors.bg_accent_hit_subdued,
                shape = RoundedCornerShape(8.dp),
            )
        }
        CalendarDay.STATUS_TODAY -> {
            this.border(
                width = 1.dp,
                color = colors.border_accent,
                shape = RoundedCornerShape(8.dp),
            )
        }
        else -> {
            // Reached by default and disabled, which get no shape or accent.
            background(
                color = Color.Unspecified,
            )
        }
    }
}
