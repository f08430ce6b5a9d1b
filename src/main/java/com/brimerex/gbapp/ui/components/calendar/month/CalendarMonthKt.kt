/*
 * Renders a month title through the CustomText builder as 14sp semibold text with a 16sp line
 * height, one calendar row tall, and sized from CalendarDay cell and gap widths.
 */
@file:JvmName("CalendarMonthKt")

package com.brimerex.gbapp.ui.components.calendar.month

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.brimerex.gbapp.ui.components.calendar.item.CalendarDay
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.util.extensions.rememberColors

/**
 * CalendarMonth
 *
 * Renders the month label.
 */
@Composable
fun CalendarMonth(
    modifier: Modifier,
    title: String,
) {
    // The second setColor call below uses this value and overrides the earlier bodyColors color,
    // though both read text_primary.
    val colors by rememberColors()
    // Body3Semibold text style: primary text color, 14sp semibold, 16sp line height
    val bodyColors by rememberColors()
    // widthIn comes before padding, so the end gap counts inside the minimum width: the text area
    // keeps at least CELL_WIDTH and the gap follows it.
    CustomText()
        .newBuilder()
        .setText(title)
        .setColor(bodyColors.text_primary)
        .setFontSize(14.sp)
        .setFontWeight(FontWeight.SemiBold)
        .setLineHeight(16.sp)
        .setModifier(
            modifier
                .height(CalendarMonth.HEIGHT)
                .widthIn(min = CalendarDay.CELL_WIDTH + CalendarDay.BETWEEN_CELLS)
                .padding(end = CalendarDay.BETWEEN_CELLS)
        )
        .setColor(colors.text_primary)
        .build()
}
