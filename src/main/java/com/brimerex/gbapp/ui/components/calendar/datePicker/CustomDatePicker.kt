/*
 * Draws a horizontally scrolling range picker: a row of month titles over a row of day cells that
 * cover a year from today, where tapping days picks a start and an end. Both rows give each day
 * the same item index. The title row pads with spacers so that each title overlaps exactly the
 * cells it covers. A LaunchedEffect copies the day row's scroll position onto the title row. The
 * selection lives in local state seeded from the arguments, and each tap updates it and reports
 * the pair through onSelected.
 */
package com.brimerex.gbapp.ui.components.calendar.datePicker

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.copy
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.extensions.getAllDates
import com.brimerex.gbapp.extensions.isEarlyThen
import com.brimerex.gbapp.extensions.isSameDayAs
import com.brimerex.gbapp.extensions.resources.getStringArray
import com.brimerex.gbapp.ui.components.calendar.item.CalendarDay
import com.brimerex.gbapp.ui.components.calendar.item.CalendarDayBuilder
import com.brimerex.gbapp.ui.components.calendar.month.CalendarMonth
import com.brimerex.gbapp.ui.components.calendar.month.CalendarMonthBuilder
import com.brimerex.gbapp.ui.components.customText.getTextStyle
import com.brimerex.gbapp.util.extensions.currentLocale
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object CustomDatePicker {
    /**
     * Horizontal margin at both edges of the rows, before the first day and after the last.
     */
    val SURROUND_SPACE = 16.dp
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CustomDatePicker(
    modifier: Modifier,
    selectedStart: Calendar? = null,
    selectedEnd: Calendar? = null,
    onSelected: (Calendar?, Calendar?) -> Unit
) {
    // Title row state, scrolled only by the LaunchedEffect at the end so it follows stateRowDate.
    val stateRowMonth = rememberLazyListState()
    val stateRowDate = rememberLazyListState()
    // Today at the current time of day, rebuilt on every recomposition; every day cell is this
    // plus i days, and isSameDayAs against it marks today.
    val date = Calendar.getInstance()
    // Количество дней от сегодняшнего до того же дня через год
    val count by rememberSaveable {
        // A copy, so adding a year leaves date untouched for the subtraction below; the span
        // divided by one day gives 365, or 366 when the year ahead holds 29 February, and integer
        // division drops any remainder.
        val instance = date.copy()
        instance.add(Calendar.YEAR, 1)
        mutableIntStateOf(
            ((instance.timeInMillis - date.timeInMillis)
                    / TimeUnit.DAYS.toMillis(1)).toInt()
        )
    }

    // Keyed on the argument: a new selectedStart from the caller replaces the local value, while
    // taps change it locally between such updates.
    var selectedStartDate by remember(selectedStart) { mutableStateOf(selectedStart) }
    var selectedEndDate by remember(selectedEnd) { mutableStateOf(selectedEnd) }

    // Recomputed each composition and empty until both ends are chosen, so status 3 can only
    // appear for a complete range.
    val daysBetween: List<Calendar> =
        if (selectedStartDate == null || selectedEndDate == null) {
            emptyList()
        } else {
            getAllDates(selectedStartDate!!, selectedEndDate!!)
        }

    ConstraintLayout(modifier = modifier) {
        val (calendarRefMonth, calendarRefDate) = createRefs()
        // The titles are measured while the month row's items are built, before any of them is
        // composed, so the days after a title know their spacers.
        val locale = currentLocale()
        val textMeasurer = rememberTextMeasurer()
        val titleStyle = getTextStyle(29)
        val density = LocalDensity.current

        LazyRow(
            state = stateRowMonth,
            modifier = Modifier.constrainAs(calendarRefMonth) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)

                // Fills the width between the parent's edges so the row scrolls inside it.
                width = Dimension.fillToConstraints
            }
        ) {
            // The date row's leading spacer and the gap after it, so both rows hold each day at
            // the same index and the scroll mirror below keeps each title over its day cell.
            item {
                Spacer(
                    modifier = Modifier
                        .width(CustomDatePicker.SURROUND_SPACE + CalendarDay.BETWEEN_CELLS)
                )
            }

            // Carried across loop iterations: which day index receives the leftover width of the
            // last title, and how much.
            var posShoveMonth = 0
            var widthMonth = 0.dp

            for (i in 0 until count) {
                val curDate = (date.copy().apply { add(Calendar.DAY_OF_YEAR, i) })

                // A title starts on the first day and on every first of a month, and it takes that
                // day's item slot in place of a spacer.
                if (i == 0 || curDate[Calendar.DAY_OF_MONTH] == 1) {
                    // The resource array supplies the name only for a Russian locale; otherwise,
                    // or if the month index is missing, the name is formatted with the locale's
                    // MMMM pattern.
                    val title = R.array.month.getStringArray(App.context)
                        .getOrNull(curDate[Calendar.MONTH])
                        ?.takeIf { locale.language == Locale("ru").language }
                        ?: curDate.format("MMMM", locale)
                    // CalendarMonth adds BETWEEN_CELLS of end padding to the text.
                    val textWidth = with(density) {
                        textMeasurer.measure(title, titleStyle).size.width.toDp()
                    } + CalendarDay.BETWEEN_CELLS
                    // Сколько ячеек дней перекрывает название месяца
                    val cells = Math.ceil(
                        (textWidth / (CalendarDay.CELL_WIDTH + CalendarDay.BETWEEN_CELLS)).toDouble()
                    ).toInt()
                    // Index of the last day cell the title overlaps. The cells before it lie
                    // wholly under the title and get no width, and this one gets widthMonth.
                    posShoveMonth = i + cells - 1
                    // Tops the title up to whole cells. Say a cell plus gap is 48dp and textWidth
                    // is 100dp: cells = ceil(2.08) = 3, posShoveMonth = i + 2 and widthMonth = 144
                    // - 100 = 44dp. The title (100), a zero spacer (0) and the shove (44) then
                    // span the same 144dp as three days.
                    widthMonth = (CalendarDay.CELL_WIDTH + CalendarDay.BETWEEN_CELLS) * cells - textWidth
                    // Sticky, so the current month's title stays pinned at the row's start while
                    // its days scroll under it.
                    stickyHeader {
                        CalendarMonthBuilder()
                            .setTitle(title)
                            .build()
                    }
                } else if (i < posShoveMonth) {
                    // A day wholly covered by the title adds zero width but still takes one item,
                    // which keeps one item per day.
                    item {
                        Spacer(
                            modifier = Modifier
                                .width(0.dp)
                        )
                    }
                } else if (i == posShoveMonth) {
                    // Reset so that the later days of the month fall through to the full-width
                    // branch, since every i after the first is above 0.
                    posShoveMonth = 0
                    // Captured in a local because the item lambda runs later, after widthMonth has
                    // been reset to 0.dp below.
                    val shove = widthMonth
                    item {
                        Spacer(
                            modifier = Modifier
                                .width(shove)
                                .height(CalendarMonth.HEIGHT)
                        )
                    }
                    widthMonth = 0.dp
                } else {
                    // An uncovered day advances by one CELL_WIDTH plus its gap, the step that
                    // titles are measured against.
                    item {
                        Spacer(
                            modifier = Modifier
                                .width(
                                    CalendarDay.CELL_WIDTH + CalendarDay.BETWEEN_CELLS
                                )
                        )
                    }
                }
            }

            // Trailing edge margin of the title row.
            item {
                Spacer(
                    modifier = Modifier
                        .width(CustomDatePicker.SURROUND_SPACE)
                )
            }
        }

        // Both rows link to the parent's top, so the day row is laid out over the same area as the
        // title row.
        LazyRow(
            state = stateRowDate,
            modifier = Modifier.constrainAs(calendarRefDate) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(parent.top)
            },
            horizontalArrangement = Arrangement.spacedBy(CalendarDay.BETWEEN_CELLS)
        ) {
            // Leading margin; together with the spacedBy gap after it, this lines up with the
            // title row's first item, so day i is item i + 1 in both rows.
            item {
                Spacer(
                    modifier = Modifier
                        .width(CustomDatePicker.SURROUND_SPACE)
                )
            }

            items(count) { i ->
                fun resolveStatus(
                    curDate: Calendar,
                    selectedStartDate: Calendar?,
                    selectedEndDate: Calendar?
                ): Int {
                    // Status codes for CalendarDayBuilder: 2 for today, 4 for a chosen end, 3
                    // inside the range and 1 otherwise. Order matters: today wins unless it is the
                    // start, so a range that ends today still shows 2 on that day. Start and end
                    // show 4 even though daysBetween may also hold them.
                    return when {
                        // Проверяем, если текущая дата — сегодняшняя, но не выбрана
                        curDate.isSameDayAs(date) && (selectedStartDate == null || !curDate.isSameDayAs(
                            selectedStartDate
                        )) -> {
                            2
                        }
                        // Проверяем, если текущая дата выбрана как стартовая
                        selectedStartDate != null && curDate.isSameDayAs(selectedStartDate) -> {
                            4
                        }
                        // Проверяем, если текущая дата выбрана как конечная
                        selectedEndDate != null && curDate.isSameDayAs(selectedEndDate) -> {
                            4
                        }
                        // Проверяем, если текущая дата находится между выбранными датами
                        daysBetween.any { it.isSameDayAs(curDate) } -> {
                            3
                        }
                        // Если ни одно из условий не выполнено, устанавливаем статус "включено"
                        else -> {
                            1
                        }
                    }
                }

                // Same date arithmetic as the title row's loop, so index i means the same day in
                // both rows.
                val curDate = (date.copy().apply { add(Calendar.DAY_OF_YEAR, i) })

                CalendarDayBuilder()
                    .setDate(curDate)
                    .setStatus(status = resolveStatus(curDate, selectedStartDate, selectedEndDate))
                    .setOnClickListener { calendar ->
                        when {
                            // A tap on a full range starts a new range at the tapped day.
                            selectedStartDate != null && selectedEndDate != null -> {
                                selectedStartDate = calendar
                                selectedEndDate = null
                            }

                            selectedStartDate != null && selectedEndDate == null -> {
                                // With only a start set, tapping the same day clears it. A day for
                                // which the start isEarlyThen holds becomes the end. Any other day
                                // becomes the start and moves the old start to the end, so the
                                // start never follows the end.
                                selectedStartDate?.let {
                                    when {
                                        it.isSameDayAs(calendar) -> {
                                            selectedStartDate = null
                                        }

                                        it.isEarlyThen(calendar) -> {
                                            selectedEndDate = calendar
                                        }

                                        else -> {
                                            selectedEndDate = it
                                            selectedStartDate = calendar
                                        }
                                    }
                                }
                            }

                            // With no selection yet, the tap picks the start and the end stays
                            // empty.
                            selectedStartDate == null && selectedEndDate == null -> {
                                selectedStartDate = calendar
                            }
                        }
                        // Reports the new pair after every tap, so clearing the start is reported
                        // as two nulls.
                        onSelected(selectedStartDate, selectedEndDate)
                    }
                    .build()
            }

            item {
                Spacer(
                    modifier = Modifier
                        .width(CustomDatePicker.SURROUND_SPACE)
                )
            }
        }
    }

    // Reruns whenever the day row's offset changes and jumps the title row to the same item index
    // and offset, which relies on both rows having one item per day. Scrolling the title row by
    // itself is not copied back.
    LaunchedEffect(key1 = stateRowDate.firstVisibleItemScrollOffset) {
        stateRowMonth.scrollToItem(
            index = stateRowDate.firstVisibleItemIndex,
            scrollOffset = stateRowDate.firstVisibleItemScrollOffset
        )
    }
}
