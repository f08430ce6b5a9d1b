/*
 * Renders one pager page of a month-by-month date list: for the month at the page index, it asks
 * the dates view model for a paged source of dates, collects it as lazy paging items and shows
 * them in a LazyColumn. Each row is a CellDate; a click pushes a TicketsScreen built from the
 * screen's event and that date onto the configuration view model's nested navigator, and keeps the
 * screen's bottom-sheet flag. The months State is the same one the page count reads, so every page
 * index stays below that list's size.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.brimerex.gbapp.extensions.parseDate
import com.brimerex.gbapp.models.data.EventDateCalendar
import com.brimerex.gbapp.ui.components.cell.configurable.CellDate
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreen
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets.TicketsScreenSettings
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.placeholders
import com.brimerex.gbapp.utils.dataHolder.ResultList

/**
 * Holds the view models, the parent screen and the months state, so an instance can be handed to a
 * pager as its page content.
 */
internal class DatesScreenMonthPage(
    private val viewModel: DatesScreenViewModel,
    private val configViewModel: PurchaseConfigurationViewModel,
    private val screen: DatesScreen,
    private val months: State<ResultList<EventMonthCalendar>>
) {
    @Composable
    operator fun invoke(
        pagerScope: PagerScope,
        page: Int
    ) {
        // page is the pager page index into the month list; the page count uses the same list's
        // size.
        // One paged list per month page: a new one on each recomposition would restart the load.
        val dates = remember(viewModel, months.value.list[page]) {
                // Keyed on the month, so moving to another month builds a new paged source, while
                // the same month keeps the one already loading.
                viewModel.getDates(months.value.list[page]).state
            }.collectAsLazyPagingItems()
        LazyColumn(
                modifier = Modifier.fillMaxSize(1.0f)
            ) {
                val count = dates.itemCount
                // Rows are keyed by their date string, and LazyColumn needs keys that are unique
                // within the list, so two entries with the same date cannot both be shown.
                items(count = count, key = dates.itemKey({
                                it.date
                            })) {
                    // An item that is not loaded yet reads as null; an empty EventDateCalendar
                    // stands in so the row can still be laid out.
                    val item = dates[it] ?: EventDateCalendar()
                    // The lambda is kept across recompositions and rebuilt only when the item
                    // changes, so each row's click always refers to its own date.
                    val onClick = remember<() -> Unit>(configViewModel, screen, item) {
                            {
                                        with(configViewModel) {
                                                // When nestedNavigator is null, the click does
                                                // nothing.
                                                nestedNavigator?.push(
                                                        TicketsScreen(
                                                                TicketsScreenSettings(
                                                                        screen.settings.event,
                                                                        item
                                                                    ),
                                                                screen.isBottomSheet
                                                            )
                                                    )
                                            }
                                    }
                        }
                    // The same onClick goes both to the clickable modifier and to the cell itself;
                    // the date string is parsed as four-digit year, month and day in the current
                    // locale.
                    CellDate(
                            Modifier.fillMaxWidth(1.0f).clickable(onClick = onClick),
                            false,
                            true,
                            item.date.parseDate(
                                    "yyyy-MM-dd",
                                    currentLocale()
                                ),
                            onClick
                        )
                }

                // Added after the rows, with the paged list, a count of 3, one content for
                // placeholders and a separate content for an empty list.
                placeholders(
                        dates,
                        3,
                        `ComposableSingletons$DatesScreenKt`.`lambda$-718924251`,
                        emptyList = `ComposableSingletons$DatesScreenKt`.`lambda$1340178240`
                    )
            }
    }
}
