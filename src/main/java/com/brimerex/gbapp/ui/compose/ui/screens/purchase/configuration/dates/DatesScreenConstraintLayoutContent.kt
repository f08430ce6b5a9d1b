/*
 * Provides the composable body of a constraint layout for the dates step. It shows a loading
 * placeholder while months are still skeletal, a centred empty-tickets message when there are no
 * months, or otherwise a scrollable month tab row above a pager of month calendars. Every
 * composition writes contentTracker, which the measure policy reads, so any recomposition forces a
 * new measure. After composition a SideEffect first fills start and end with the scope, then sends
 * the scope through channel on later passes.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.dates

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.format
import com.brimerex.gbapp.ui.components.cell.loader.PlaceholderLoader
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.tabs.CustomTabBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.util.extensions.currentLocale
import com.brimerex.gbapp.util.extensions.rememberColors

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * start and end stay null until the first composition's SideEffect fills them; after that, each
 * composition's scope goes to channel instead.
 */
class DatesScreenConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val months: State<EventMonths>,
    private val coroutineScope: CoroutineScope,
    private val monthsIsSkeleton: State<Boolean>,
    private val viewModel: DatesScreenViewModel,
    private val configViewModel: PurchaseConfigurationViewModel,
    private val datesScreen: DatesScreen,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is changed; any other value is left as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the previous pass recorded in the scope, so createRefs and the constraints
        // below start fresh on every recomposition.
        scope.reset()
        with(scope) {
            val (loader, label, pager, emptyText) = createRefs()
            // The skeleton flag takes priority: while it is true, the list is not checked at all,
            // even if it is empty.
            if (monthsIsSkeleton.value) {
                PlaceholderLoader(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(loader) { top.linkTo(parent.top) },
                    title = stringResource(R.string.load_tickets)
                )
            } else if (months.value.list.isEmpty()) {
                CustomText()
                    .newBuilder()
                    .setText(stringResource(R.string.empty_tickets))
                    .setColor(rememberColors().value.text_primary)
                    .setFontSize(16.sp)
                    .setFontWeight(FontWeight.W400)
                    .setLineHeight(19.sp)
                    .setModifier(
                        Modifier.constrainAs(emptyText) {
                            centerVerticallyTo(parent)
                            centerHorizontallyTo(parent)
                        }
                    )
                    .setTextAlign(TextAlign.Center)
                    .build()
            } else {
                // The page count is a lambda over the state, so the pager follows the list size
                // when months change.
                val pagerState = rememberPagerState(
                    pageCount = { months.value.list.size }
                )
                val today = Calendar.getInstance()
                CustomTabBuilder()
                    .setModifier(
                        Modifier
                            .constrainAs(label) {
                                top.linkTo(parent.top)
                            }
                    )
                    .setSelectedTabIndex(index = pagerState.currentPage)
                    .setTabs(
                        tabs = months.value.list.map {

                            // Day is pinned to 1 before year and month are applied, so a current
                            // day such as 31 cannot roll over into the next month when the target
                            // month is shorter.
                            val monthCalendar = Calendar.getInstance()
                            monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
                            monthCalendar.set(Calendar.YEAR, it.year)
                            // The model's month is 1-based while Calendar.MONTH is 0-based: month
                            // 3 becomes 2, which is March.
                            monthCalendar.set(Calendar.MONTH, it.month - 1)
                            // Standalone month name only; the year is appended just when it
                            // differs from today's year, and the first letter is capitalized in
                            // the current locale.
                            monthCalendar.format(
                                pattern = if (today.get(Calendar.YEAR) == monthCalendar.get(Calendar.YEAR)) "LLLL" else "LLLL yyyy",
                                locale = currentLocale()
                            ).capitalize(locale = currentLocale())
                        }
                    )
                    .setOnTabClick { coroutineScope.launch { pagerState.animateScrollToPage(it) } }
                    .setIsScrollable(isScrollable = true)
                    .build()

                // Sits under the tab row. Picking a price marks a date as selected, stores the
                // model, takes the first ticket of its group and jumps to the ticket screen.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .constrainAs(pager) {
                            top.linkTo(label.bottom)
                        },
                    pageContent = {
                        CalendarScreenMonthItem(
                            event = months.value.list[it],
                            onOnPriceSelect = { model ->
                                viewModel.updateSelectedDate(true)
                                configViewModel.updateDate(model)
                                configViewModel.updateTicket(model.group.tickets.first())
                                datesScreen.jumpTicketScreen()
                            }
                        )
                    }
                )
            }
            // Runs after each successful composition. If either holder is still null, both get
            // this scope; otherwise the scope is offered to channel with trySend, whose result is
            // not checked.
            SideEffect {
                if (start.value == null || end.value == null) {
                    start.value = scope
                    end.value = scope
                } else {
                    channel.trySend(scope)
                }
            }
        }
    }

}
