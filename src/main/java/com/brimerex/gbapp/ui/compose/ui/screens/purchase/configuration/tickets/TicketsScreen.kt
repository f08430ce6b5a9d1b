/*
 * Shows an event date's tickets as a pull-to-refresh paged list, with a tab bar for choosing a
 * showtime and running totals for the chosen tickets. The settings seed the TicketsScreenViewModel
 * factory, and chosenTimes picks the time passed to getTickets. The child composables edit the
 * shared ticketsCounter map. From that map, every recomposition recomputes the fee, quantity text,
 * total and button text. A time picked in the tab bar waits in chosenCalendar until
 * ChangeTimeAlertDialog confirms it, which moves it into chosenTimes, notifies the view model and
 * clears the counter.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import android.os.Parcelable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cafe.adriel.voyager.core.lifecycle.LifecycleEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.hilt.getScreenModel
import com.brimerex.gbapp.App
import com.brimerex.gbapp.R
import com.brimerex.gbapp.extensions.resources.getString
import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.ui.components.dialogs.ChangeTimeAlertDialog
import com.brimerex.gbapp.ui.components.sort.rememberMutableMapOf
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.util.extensions.calculateSum
import com.brimerex.gbapp.util.extensions.calculateTicketsCount
import com.brimerex.gbapp.util.extensions.formatPrice
import com.brimerex.gbapp.util.extensions.purchaseConfigurationScreenViewModel
import com.brimerex.gbapp.util.extensions.rememberColors
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so the screen, its settings and the isBottomSheet flag
 * can be written into a Bundle when Voyager saves navigation state.
 */
@Parcelize
class TicketsScreen(
    val settings: TicketsScreenSettings,
    val isBottomSheet: Boolean
) : Screen, Parcelable {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val vm: PurchaseConfigurationViewModel = purchaseConfigurationScreenViewModel()
        // getScreenModel scopes this model to the screen, so it outlives recompositions; the Hilt
        // factory builds it from the event and this calendar entry's date string.
        val ticketsVm = getScreenModel<TicketsScreenViewModel, TicketsScreenViewModel.Factory> { factory ->
            factory.create(
                settings.event,
                settings.eventDateCalendar.date
            )
        }
        // Used only in LifecycleEffect below, to publish the toolbar subhead.
        val purchaseVm: PurchaseConfigurationViewModel = purchaseConfigurationScreenViewModel()

        // Starts true and goes both to checkTimesSelected, as waitSetScroll, and to
        // TicketsScreenContent.
        val isSyncActive = rememberSaveable { mutableStateOf(true) }

        // Holds a time picked in the tab bar that is not yet confirmed; a fresh
        // NestedEventDateCalendar() means nothing is pending, and the checks below compare against
        // that.
        val chosenCalendar = rememberSaveable {
            mutableStateOf<NestedEventDateCalendar?>(
                NestedEventDateCalendar()
            )
        }

        // Service-fee amount, rewritten on every recomposition from the counter's subtotal.
        val fee = rememberSaveable { mutableDoubleStateOf(0.0) }

        // With exactly one time on the date, that time is preselected; with zero or several times
        // it stays null until the dialog's ok sets it.
        val chosenTimes = rememberSaveable {
            mutableStateOf(
                if (settings.eventDateCalendar.times.size == 1)
                    settings.eventDateCalendar.times.firstOrNull()
                else
                    null
            )
        }

        // Keyed on the pending and chosen time, so the remembered value resets when either
        // changes; the assignment further down overwrites it on every composition anyway.
        var nextScreenText by rememberSaveable(chosenCalendar.value, chosenTimes.value) {
            mutableStateOf(
                if (settings.eventDateCalendar.times.size == 1 || chosenCalendar.value != NestedEventDateCalendar() || chosenTimes.value != null)
                    R.string.add_tickets.getString(App.context)
                else
                    R.string.choose_time.getString(App.context)
            )
        }

        val appColors = rememberColors()

        // Opens ChangeTimeAlertDialog; the tab bar receives it as showTimeAlert.
        val setTimeAlertDialog = rememberSaveable { mutableStateOf(false) }
        val waitSetScroll = rememberSaveable { mutableStateOf(false) }
        val ticketsQuantityText = rememberSaveable { mutableStateOf<String?>(null) }
        val totalText = rememberSaveable { mutableStateOf<String?>(null) }
        // Per-ticket counters filled by the child composables; a null value counts as zero
        // everywhere below.
        val ticketsCounter = rememberMutableMapOf<TicketsCounter>()
        val checkedTimes = rememberSaveable { mutableStateOf(false) }
        // True only when more than one time has a non-null time string; it is set once and never
        // updated here.
        val showTimeSelectComponent = rememberSaveable {
            mutableStateOf(settings.eventDateCalendar.times.filter { it.time != null }.size > 1)
        }

        // Several showtimes but none chosen yet: request tickets with a placeholder time
        val tickets = ticketsVm.getTickets(
            time = chosenTimes.value?.time
                ?: if (settings.eventDateCalendar.times.size > 1) "EMPTY_RESULT" else ""
        ).state.collectAsLazyPagingItems()

        // Mirrors the paging refresh state so PullToRefreshBox shows its indicator while a refresh
        // is loading.
        val isRefreshing = rememberSaveable { mutableStateOf(false) }

        // The fee is the subtotal times the event's percentage: a subtotal of 200.0 with getFee()
        // of 5 gives 10.0. A null subtotal counts as 0.0.
        fee.doubleValue = (ticketsCounter.toMap().calculateSum() ?: 0.0) * settings.event.getFee() / 100.0
        isRefreshing.value = tickets.loadState.refresh is LoadState.Loading
        // A count of 0 becomes null through takeIf and ends as an empty string; 3 becomes the
        // plural tickets_count text for 3.
        ticketsQuantityText.value = ticketsCounter.toMap().calculateTicketsCount().takeIf { it > 0 }?.let {
            App.context.resources.getQuantityString(
                R.plurals.tickets_count,
                it,
                it
            ).orEmpty()
        }.orEmpty()
        // Subtotal plus fee, for example 200.0 + 10.0 = 210.0, formatted in the event's currency;
        // a null or non-positive total gives an empty string.
        totalText.value =
            ticketsCounter.toMap().calculateSum()?.plus(fee.doubleValue)?.takeIf { it > 0.0 }
                ?.formatPrice(settings.event.price_currency).orEmpty()
        checkedTimes.value = ticketsCounter.toMap().calculateTicketsCount() > 0
        // Chosen in order: any ticket with a count shows the service-fee label and amount.
        // Otherwise choose_time shows when the picker is visible, there are several times and none
        // is pending or chosen. Otherwise add_tickets shows.
        nextScreenText =
            if (ticketsCounter.any { (it.value?.count ?: 0) > 0 })
                stringResource(R.string.service_fee) + " " + fee.doubleValue
                    .formatPrice(settings.event.price_currency)
            else if (showTimeSelectComponent.value && settings.eventDateCalendar.times.size != 1 && chosenCalendar.value == NestedEventDateCalendar() && chosenTimes.value == null)
                R.string.choose_time.getString(App.context)
            else
                R.string.add_tickets.getString(App.context)

        val selectedTicketsCount = ticketsCounter.map { it.value?.count ?: 0 }.sum()
        // Keyed on the summed count, so checkTimesSelected runs again each time the number of
        // selected tickets changes.
        LaunchedEffect(selectedTicketsCount) {
            ticketsCounter.checkTimesSelected(
                settings = settings,
                waitSetScroll = isSyncActive
            )
        }

        // On start, emits the printed date, plus the at_time suffix only when exactly one time is
        // non-null, then a trailing space; a blank date emits nothing.
        LifecycleEffect(
            onStarted = {
                val date = settings.eventDateCalendar.date.ifBlank { null }
                if (date != null) {
                    purchaseVm.toolbarSubhead.tryEmit(
                        "${date.printDate()}${
                            if (settings.eventDateCalendar.times.filter { it.time != null }.size != 1) ""
                            else " ${
                                App.context.getString(R.string.at_time).format(
                                    settings.eventDateCalendar.times.firstOrNull { it.time != null }.printTime().orEmpty(),
                                )
                            }"
                        } "
                    )
                }
            }
        )

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            // A failure in reading itemCount counts as zero items, which shows the no_tickets
            // message.
            val ticketsAvailable = runCatching { tickets.itemCount }.getOrDefault(0) > 0

            val tabBar = createRef()
            val list = createRef()
            val tvNoEvents = createRef()

            // The tab bar is shown only while no time is chosen and there are several times.
            AnimatedVisibility(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(tabBar) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                visible =
                if (chosenTimes.value != null) false
                else settings.eventDateCalendar.times.size > 1
            ) {
                // Gets the same state holders as this screen, so its changes to the chosen time,
                // the pending time, the counter or the alert flag drive everything above.
                TicketsScreenTabBar(
                    settings = settings,
                    chosenTimes = chosenTimes,
                    ticketsCounter = ticketsCounter,
                    showTimeAlert = setTimeAlertDialog,
                    chosenCalendar = chosenCalendar,
                    ticketsVm = ticketsVm,
                )
            }

            // Runs from 4.dp below the tab bar to the bottom, and fillToConstraints gives it the
            // remaining height; while the tab bar is hidden the list starts higher.
            PullToRefreshBox(
                modifier = Modifier
                    .constrainAs(list) {
                        top.linkTo(
                            anchor = tabBar.bottom,
                            margin = 4.dp
                        )
                        height = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                isRefreshing = isRefreshing.value,
                onRefresh = { ticketsVm.onStart() },
            ) {
                TicketsScreenContent(
                    settings = settings,
                    isSyncActive = isSyncActive,
                    ticketsCounter = ticketsCounter,
                    tickets = tickets,
                    ticketsVm = ticketsVm,
                    chosenTimes = chosenTimes,
                )
            }


            // Centred in the parent but held below the tab bar, so the message never covers it.
            AnimatedVisibility(
                modifier = Modifier
                    .constrainAs(tvNoEvents) {
                        centerTo(parent)
                        top.linkTo(
                            anchor = tabBar.bottom,
                            margin = 4.dp,
                        )
                    },
                visible = !ticketsAvailable,
            ) {
                Text(
                    modifier = Modifier.padding(
                        all = 16.dp
                    ),
                    text = stringResource(R.string.no_tickets),
                )
            }
        }

        if (setTimeAlertDialog.value) {
            // On ok, the pending time is copied into chosenTimes before chosenCalendar is reset;
            // reversing that order would copy the empty placeholder. The counter is then cleared,
            // because its counts belonged to the previous time's tickets.
            ChangeTimeAlertDialog(
                dismiss = { setTimeAlertDialog.value = false },
                ok = {
                    chosenTimes.value = chosenCalendar.value
                    ticketsVm.timeSelected(
                        time = chosenCalendar.value?.time
                    )
                    chosenCalendar.value = NestedEventDateCalendar()
                    ticketsCounter.clear()
                    setTimeAlertDialog.value = false
                },
            )
        }
    }
}
