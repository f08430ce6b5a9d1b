/*
 * Supplies the content block of a ConstraintLayout for the ticket configuration step, run as a
 * composable lambda each time the layout composes. Each call first sets the tracker state and
 * composition source and resets the shared ConstraintLayoutScope. It then places a top spacer, an
 * optional row of times, an event info cell, either a loader or the paged ticket list, a
 * description text and a bottom action button. Vertical order comes from two bottom barriers and
 * from the list linking to the description, which links to the button pinned to the parent bottom.
 * The state holders passed to the constructor are read during composition, so the content
 * recomposes when they change, and after composition a SideEffect hands the scope, the start and
 * end states and the channel to SideEffectAction.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.paging.compose.LazyPagingItems

import com.brimerex.gbapp.R
import com.brimerex.gbapp.models.data.EventDateDetail
import com.brimerex.gbapp.models.data.EventDateQuota
import com.brimerex.gbapp.models.data.NestedEventDateCalendar
import com.brimerex.gbapp.ui.components.buttons.ButtonPrimaryFillM
import com.brimerex.gbapp.ui.components.cell.eventInfo.InfoCellEventDataBuilder
import com.brimerex.gbapp.ui.components.customText.CustomText
import com.brimerex.gbapp.ui.components.progresses.CustomLoaderBuilder
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.PurchaseConfigurationViewModel
import com.brimerex.gbapp.ui.resource.colors.Colors
import com.brimerex.gbapp.util.extensions.getFullEventType
import com.brimerex.gbapp.util.extensions.rememberColors

import kotlinx.coroutines.channels.Channel

class TicketsContentConstraintLayout(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val screen: TicketsScreen,
    private val selectedTimeState: MutableState<Any?>,
    private val selectedTickets: SnapshotStateMap<Any?, Any?>,
    private val shouldShowDialogState: MutableState<Boolean>,
    private val tempSelectedTimeState: MutableState<NestedEventDateCalendar>,
    private val viewModel: TicketsScreenViewModel,
    private val tickets: LazyPagingItems<Pair<EventDateDetail, EventDateQuota>>,
    private val isTicketIncreasePossibleState: MutableState<Boolean>,
    private val configurationViewModel: PurchaseConfigurationViewModel,
    private val isTimesRowAvailableState: MutableState<Boolean>,
    private val isSkeletonState: MutableState<Boolean>,
    private val colorsState: State<Colors.AppColors>,
    private val leftTextState: MutableState<String>,
    private val rightTextState: MutableState<String>,
    private val isActiveState: MutableState<Boolean>,
    private val isLoaderVisibleState: MutableState<Boolean>,
    private val descriptionTextState: MutableState<String>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Assigned on every run of this content, before anything is placed, so each invocation
        // records a write to contentTracker.
        contentTracker.value = Unit
        // Only the first run moves the source from Unknown to Content; later runs leave any other
        // value as it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears what the scope recorded on the previous run, so the refs and barriers created
        // below start fresh instead of piling onto old ones; it has to come before createRefs.
        scope.reset()
        with(scope) {
            val (ticketsTitleRef, loaderTicketRef, buttonRef, descriptionTextRef, timesListRef, ticketsListRef, eventInfoRef) = createRefs()
            // Bottom edge of whichever is lower among the title spacer and the times row; the
            // event info cell is placed under it.
            val timesListAndEventInfoBarrier = createBottomBarrier(ticketsTitleRef, timesListRef)
            // Bottom edge of the lowest of event info, times row and title spacer, so the list or
            // loader starts below every header item.
            val listTicketInfoBarrier = createBottomBarrier(eventInfoRef, timesListRef, ticketsTitleRef)

            Spacer(
                modifier = Modifier
                    .constrainAs(ticketsTitleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                    .height(8.dp)
            )

            // The times row is composed only while this flag is true; otherwise timesListRef is
            // never constrained.
            if (isTimesRowAvailableState.value) {
                LazyRow(
                    modifier = Modifier
                        .constrainAs(timesListRef) {
                            // Inside constrainAs, start and end resolve to the anchors of the
                            // constrain scope, the innermost receiver, not to the class fields of
                            // the same names.
                            top.linkTo(ticketsTitleRef.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = TimesRowItems(
                        screen, selectedTimeState,
                        selectedTickets, shouldShowDialogState, tempSelectedTimeState, viewModel
                    )
                )
            }

            run {
                // Shows event info when the event has exactly one place, when the temporary time
                // differs from a default NestedEventDateCalendar, or when a time is selected; for
                // example, two places, a default temporary time and a null selection hide it.
                if (screen.settings.event.places.size == 1 ||
                    tempSelectedTimeState.value != NestedEventDateCalendar() || selectedTimeState.value != null
                ) {
                    // During skeleton loading the info cell is left out even when the condition
                    // above holds.
                    if (!isSkeletonState.value) {
                        // With several places, the first loaded ticket's place id is parsed to
                        // Int, falling back to 0 when no tickets are loaded or the id is not
                        // numeric; if no place matches, listOfNotNull passes an empty list.
                        InfoCellEventDataBuilder()
                            .setModifier(
                                Modifier
                                    .constrainAs(eventInfoRef) {
                                        top.linkTo(timesListAndEventInfoBarrier)
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        width = Dimension.fillToConstraints
                                    }
                                    .padding(
                                        start = 16.dp,
                                        top = 8.dp,
                                        end = 16.dp,
                                        bottom = 8.dp
                                    )
                            )
                            .setPlaces(
                                // The only place, otherwise the place of the first loaded ticket
                                listOfNotNull(
                                    screen.settings.event.places.takeIf { it.size == 1 }
                                        ?.firstOrNull()
                                        ?: screen.settings.event.places.firstOrNull { place ->
                                            place.id == ((tickets.takeIf { it.itemCount > 0 }?.get(0) ?: Pair(EventDateDetail(), EventDateQuota()))
                                                .first.place.id.toIntOrNull() ?: 0)
                                        }
                                )
                            )
                            .build()
                    }
                }
            }

            //region Tickets list

            if (isSkeletonState.value) {
                // The loader takes the slot the ticket list would use, so for a given skeleton
                // flag only one of the two is composed.
                CustomLoaderBuilder()
                    .setSize(3)
                    .setColor(colorsState.value.loader_accent)
                    .setModifier(
                        Modifier
                            .constrainAs(loaderTicketRef) {
                                top.linkTo(listTicketInfoBarrier)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(descriptionTextRef.top)
                                width = Dimension.fillToConstraints
                                // Both dimensions fill their constraints, stretching the loader
                                // from the header barrier down to the description text.
                                height = Dimension.fillToConstraints
                            }
                    )
                    .build()
            } else {
                // The paged list fills the height between the header barrier and the description,
                // so its visible area shrinks as the header grows or the description gets longer.
                LazyColumn(
                    modifier = Modifier
                        .constrainAs(ticketsListRef) {
                            top.linkTo(listTicketInfoBarrier)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(descriptionTextRef.top)
                            width = Dimension.fillToConstraints
                            height = Dimension.fillToConstraints
                        },
                    content = TicketListItems(
                        tickets,
                        screen,
                        selectedTickets,
                        isTicketIncreasePossibleState
                    )
                )
            }

            //endregion

            ButtonPrimaryFillM()
                .setText(
                    when (screen.settings.event.getFullEventType()) {
                        // Reservation types label the button with R.string.book and certificate
                        // types with R.string.buy; any other type gets an empty label.
                        EVENT_FULL_TYPE_RESERVATION, EVENT_FULL_TYPE_RESERVATION_SHORTENED -> stringResource(R.string.book)
                        EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE -> stringResource(R.string.buy)
                        else -> ""
                    }
                )
                .setModifier(
                    Modifier.constrainAs(buttonRef) {
                        // The button is tied to the parent bottom; the description and the list
                        // stack above it.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )
                .setLeftText(leftTextState.value)
                .setRightText(rightTextState.value)
                .setIsEnabled(isActiveState.value)
                .setLoaderVisible(isLoaderVisibleState.value)
                .build(
                    ButtonClick(
                        configurationViewModel,
                        screen,
                        selectedTickets,
                        selectedTimeState
                    )
                )

            // The description sits directly above the button, spans the parent width and is
            // centered; its top is left free, so its height follows the text.
            CustomText()
                .newBuilder()
                .setText(descriptionTextState.value)
                .setColor(rememberColors().value.text_primary)
                .setFontSize(14.sp)
                .setFontWeight(FontWeight.W400)
                .setLineHeight(18.sp)
                .setModifier(
                    Modifier.constrainAs(descriptionTextRef) {
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                        bottom.linkTo(buttonRef.top)
                        width = Dimension.fillToConstraints
                    }
                )
                .setColor(colorsState.value.text_secondary)
                .setTextAlign(TextAlign.Center)
                .build()

            // SideEffect runs after each successful composition of this content and hands
            // SideEffectAction the scope used above, together with the start and end states and
            // the channel.
            SideEffect(SideEffectAction(scope, start, end, channel))
        }
    }
}
