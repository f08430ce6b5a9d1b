/*
 * Renders one tappable calendar day cell as a column with a short weekday name above a two-digit
 * day of month, styled by one of five status codes. The CalendarDay object holds the cell width
 * and the status constants that the Status annotation ties callers to. The composable gets its
 * status-dependent text colour and background from textColor and calendarDayBackground, and passes
 * its own Calendar back through onClick. A preview shows a week of dates in every status.
 */
package com.brimerex.gbapp.ui.components.calendar.item

import androidx.annotation.IntDef
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.calendar.month.CalendarMonth
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.rememberColors
import java.util.Calendar

object CalendarDay {

    /**
     * Both text lines are given this width, so the weekday and the day number centre on the same
     * axis.
     */
    val CELL_WIDTH = 38.dp
    val BETWEEN_CELLS = 4.dp

    /**
     * Statuses are plain Ints; the Status annotation below lets lint flag values outside these
     * five where a parameter carries it.
     */
    const val STATUS_DEFAULT = 1
    const val STATUS_TODAY = 2
    const val STATUS_RANGE = 3
    const val STATUS_SELECTED = 4
    const val STATUS_DISABLE = 5

    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        STATUS_DEFAULT,
        STATUS_TODAY,
        STATUS_RANGE,
        STATUS_SELECTED,
        STATUS_DISABLE,
    )
    annotation class Status
}

/**
 * The status default is the literal 1, which equals STATUS_DEFAULT.
 */
@Composable
fun CalendarDay(
    modifier: Modifier,
    date: Calendar,
    @CalendarDay.Status status: Int = 1,
    onClick: (Calendar) -> Unit
) {
    // Worked out once and applied to both text lines, so weekday and day number always share a
    // colour.
    val textColor = date.textColor(status)
    val blockHeight = CalendarMonth.HEIGHT
    // Modifier order matters: the top padding comes first, so the click area and the status
    // background cover only the text below it, not the CalendarMonth.HEIGHT gap above.
    Column(
        modifier = modifier
            .padding(top = blockHeight)
            .clickable(onClick = { onClick(date) })
            .calendarDayBackground(status),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The "E" pattern gives the abbreviated weekday in the current locale; capitalize
        // uppercases its first letter, since some locales return it in lower case.
        val dayOfWeek = date.format("E", currentLocale())
            .capitalize(currentLocale())

        // Caption 2 regular text style
        val captionColors by rememberColors()
        CustomText().newBuilder()
            .setText(dayOfWeek)
            .setColor(captionColors.text_primary)
            .setFontSize(11.sp)
            .setFontWeight(FontWeight.W400)
            .setLineHeight(13.sp)
            .setLetterSpacing(0.028.sp)
            .setModifier(
                Modifier
                    .width(CalendarDay.CELL_WIDTH)
                    .padding(top = 8.dp)
            )
            .setColor(textColor)
            .setTextAlign(TextAlign.Center)
            .build()

        // "dd" zero-pads, so the fifth of a month shows as "05" and every cell keeps two digits.
        val dayOfMonth = date.format("dd", currentLocale())

        // Body 3 medium text style
        val bodyColors by rememberColors()
        CustomText().newBuilder()
            .setText(dayOfMonth)
            .setColor(bodyColors.text_primary)
            .setFontSize(14.sp)
            .setFontWeight(FontWeight.W500)
            .setLineHeight(16.sp)
            .setModifier(
                Modifier
                    .width(CalendarDay.CELL_WIDTH)
                    .padding(top = 4.dp, bottom = 11.dp)
            )
            .setColor(textColor)
            .setTextAlign(TextAlign.Center)
            .build()
    }
}

@Preview(showBackground = false)
@Composable
fun Preview() {
    val colors by rememberColors()
    val statuses = listOf(1, 2, 3, 4, 5)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colors.bg_level_2),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Seven rows, one per day from today onward; dateIndex 3 gives today plus three days.
        items(7) { dateIndex ->
            val date = Calendar.getInstance()
            // Each row builds its own Calendar, and add rolls over month and year ends, so the
            // last days of a month continue into the next.
            date.add(Calendar.DAY_OF_YEAR, dateIndex)
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The row repeats its one date once for each of the five statuses, so every status
                // can be compared on the same day.
                items(statuses.size) { statusIndex ->
                    CalendarDayBuilder()
                        .setDate(date)
                        .setStatus(statuses[statusIndex])
                        .build()
                }
            }
        }
    }
}
