/*
 * Lays out the tickets step of the purchase flow inside a ConstraintLayout scope: a top spacer, an
 * optional row of times, an event info cell, either a loader or the ticket list, a primary button
 * and a description. Every value comes in through the constructor as Compose state, and the body
 * reads it while composing, so changes to that state recompose it. Each pass resets the scope,
 * recreates seven refs and two barriers, and compares the scope's helpers hash from before and
 * after, calling onHelpersChanged if the constraint helpers changed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.tickets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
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

/**
 * Bundles the scope, callbacks and state holders the content needs, so the layout body can be
 * invoked with no parameters.
 */
internal class TicketsScreenConstraintContent(
    private val contentTracker: MutableState<Unit>, private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit, private val screen: TicketsScreen,
    private val selectedTimeState: MutableState<NestedEventDateCalendar?>,
    private val selectedTickets: SnapshotStateMap<EventDateDetail, MutableState<Int>>,
    private val shouldShowDialogState: MutableState<Boolean>,
    private val tempSelectedTimeState: MutableState<NestedEventDateCalendar>,
    private val viewModel: TicketsScreenViewModel,
    private val tickets: LazyPagingItems<Pair<EventDateDetail, EventDateQuota>>?,
    private val isTicketIncreasePossibleState: MutableState<Boolean>,
    private val configurationViewModel: PurchaseConfigurationViewModel,
    private val isTimesRowAvailableState: MutableState<Boolean>,
    private val isSkeletonState: MutableState<Boolean>,
    private val colorsState: State<Colors.AppColors>,
    private val leftTextState: MutableState<String?>,
    private val rightTextState: MutableState<String?>,
    private val isActiveState: MutableState<Boolean>,
    private val isLoaderVisibleState: MutableState<Boolean>,
    private val descriptionTextState: MutableState<String>,
    ) {

    @Composable
    operator fun invoke() {
        // Writes the tracker on every pass before any layout work; the value is always Unit and
        // carries no data.
        contentTracker.value = Unit
        // Taken before reset so it can be compared with the hash left by the constraints declared
        // below.
        val helpersHashCode = scope.helpersHashCode
        // Clears the previous pass's refs and helpers so the refs and barriers below are created
        // fresh rather than added to the old ones.
        scope.reset()
        with(scope) {
            // The holder is read by position, so the order of component1 to component7 fixes which
            // ref each child uses.
            val createRefs = scope.createRefs()
            val spacerRef = createRefs.component1()
            val loaderRef = createRefs.component2()
            val buttonRef = createRefs.component3()
            val descriptionRef = createRefs.component4()
            val timesRowRef = createRefs.component5()
            val listRef = createRefs.component6()
            val infoCellRef = createRefs.component7()
            // Sits below whichever of the spacer and the times row reaches lower, so the info cell
            // still has an anchor when the row is not composed.
            val timesRowBarrier = scope.createBottomBarrier(spacerRef, timesRowRef)
            // Adds the info cell to the same refs, so the list starts below the info cell when it
            // is shown and below the row or spacer otherwise.
            val listTopBarrier = scope.createBottomBarrier(infoCellRef, timesRowRef, spacerRef)
            Spacer(modifier = Modifier.constrainAs(spacerRef, TicketsScreenContent8_1_1).height(8.dp))
            // The row is composed only when the flag read from isTimesRowAvailableState is true;
            // otherwise timesRowRef gets no constraints and the barriers fall back to the spacer.
            if (TicketsScreen.contentLambda32(isTimesRowAvailableState)) {
                LazyRow(
                    modifier = Modifier.constrainAs(timesRowRef, TicketsScreenContent8_2_1(spacerRef)),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = TicketsScreenContent8_3_1(
                        screen,
                        selectedTimeState,
                        selectedTickets,
                        shouldShowDialogState,
                        tempSelectedTimeState,
                        viewModel
                    )
                )
            }
            // Since && binds tighter than ||, the cell is hidden while the skeleton flag is set,
            // or when the event has other than one place and neither a temporary time (still equal
            // to a default NestedEventDateCalendar) nor a selected time is chosen. For example,
            // two places, a default temporary time and a null selection hide it, while a single
            // place shows it unless the skeleton is on.
            if (screen.settings.event.places.size != 1 && TicketsScreen.contentLambda5(
                    tempSelectedTimeState
                ) == NestedEventDateCalendar() && TicketsScreen.contentLambda11(selectedTimeState) == null || TicketsScreen.contentLambda34(
                    isSkeletonState
                )
            ) {
            } else {
                // The ticket's place id is a string parsed with toIntOrNull and falls back to 0;
                // with no tickets loaded, a default EventDateDetail supplies that id, and
                // listOfNotNull yields an empty list when no place matches.
                InfoCellEventDataBuilder().setModifier(
                    modifier = Modifier.constrainAs(infoCellRef, TicketsScreenContent8_4_1(timesRowBarrier))
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)
                ).setPlaces(
                    // A single place is shown as is; otherwise the place of the first ticket is looked up
                    places = listOfNotNull(
                        screen.settings.event.places.takeIf { list -> list.size == 1 }?.firstOrNull()
                            ?: screen.settings.event.places.firstOrNull { nestedPlace ->
                                nestedPlace.id == (tickets?.takeIf { items -> items.itemCount > 0 }?.get(0) ?: Pair(
                                    EventDateDetail(), EventDateQuota()
                                )).first.place.id.toIntOrNull() ?: 0
                            }
                    )
                ).build()
            }
            // The loader and the list take the same slot between barrier listTopBarrier and the
            // description, using different refs.
            if (TicketsScreen.contentLambda34(isSkeletonState)) {
                CustomLoaderBuilder().setSize(3).setColor(
                    TicketsScreen.contentLambda16(colorsState).loader_accent
                ).setModifier(
                    modifier = Modifier.constrainAs(loaderRef, TicketsScreenContent8_7_1(listTopBarrier, descriptionRef))
                ).build()
            } else {
                // The list may receive a null tickets value; it shares the selected tickets map
                // with the button below, so both see the same counts.
                LazyColumn(
                    modifier = Modifier.constrainAs(listRef, TicketsScreenContent8_8_1(listTopBarrier, descriptionRef)),
                    content = TicketsScreenContent8_9_1(
                        tickets,
                        screen,
                        selectedTickets,
                        isTicketIncreasePossibleState
                    )
                )
            }
            // The left and right texts and the enabled and loader flags are read from their states
            // on each pass, and the click handler is built from the configuration view model, the
            // selected tickets and the selected time.
            ButtonPrimaryFillM().setText(
                when (screen.settings.event.getFullEventType()) {
                    // Reservation types read "book", certificate types read "buy", and any other
                    // type gets an empty label.
                    EVENT_FULL_TYPE_RESERVATION, EVENT_FULL_TYPE_RESERVATION_SHORTENED -> stringResource(R.string.book)
                    EVENT_FULL_TYPE_CERTIFICATE_OPEN_DATE, EVENT_FULL_TYPE_CERTIFICATE -> stringResource(R.string.buy)
                    else -> ""
                }
            ).setModifier(
                modifier = Modifier.constrainAs(buttonRef, TicketsScreenContent8_10_1)
            ).setLeftText(TicketsScreen.contentLambda23(leftTextState)).setRightText(
                TicketsScreen.contentLambda26(rightTextState)
            ).setIsEnabled(TicketsScreen.contentLambda29(isActiveState)).setLoaderVisible(
                TicketsScreen.contentLambda21(isLoaderVisibleState)
            ).build(TicketsScreenContent8_11_1(
                configurationViewModel, screen, selectedTickets, selectedTimeState
            ))
            // The description is constrained against the button, and the list and loader end at
            // the description, so changing either ref moves the whole lower half of the screen.
            CustomText().newBuilder().setText(TicketsScreen.contentLambda14(descriptionTextState)).setColor(
                rememberColors().value.text_primary
            ).setFontSize(14.sp).setFontWeight(FontWeight.W400).setLineHeight(18.sp).setModifier(
                modifier = Modifier.constrainAs(descriptionRef, TicketsScreenContent8_12_1(buttonRef))
            ).setColor(
                TicketsScreen.contentLambda16(colorsState).text_secondary
            ).setTextAlign(TextAlign.Center).build()
        }
        // Barriers changed during this pass, so the layout has to be recomputed
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback after this composition is applied, not while the layout
            // is still being declared.
            SideEffect(onHelpersChanged)
        }
    }
}
