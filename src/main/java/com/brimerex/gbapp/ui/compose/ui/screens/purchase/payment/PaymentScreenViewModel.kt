/*
 * Backs the payment step of a purchase: it is built with an event id and type through an assisted
 * factory and, on creation, starts background collections that keep the selected city and, for the
 * shortened reservation type, the event dates in state flows. reservationsRequest sends a
 * reservation and, when asked, a subscription that reads cityId, so cityId holds its initial 0
 * until the stored config has emitted. All collection runs in screenModelScope, which ends when
 * the screen model is disposed.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import cafe.adriel.voyager.hilt.ScreenModelFactory
import com.brimerex.gbapp.db.table.user.UserConfigDB
import com.brimerex.gbapp.di.Api
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.di.Profile
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.asFlow
import com.brimerex.gbapp.models.data.EventDatesParams
import com.brimerex.gbapp.models.data.ReservationsRequestData
import com.brimerex.gbapp.models.data.ReservationsResponse
import com.brimerex.gbapp.models.data.SubscriptionsRequestData
import com.brimerex.gbapp.ui.compose.ui.screens.purchase.configuration.EVENT_FULL_TYPE_RESERVATION_SHORTENED
import com.brimerex.gbapp.utils.dataHolder.ResultState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class PaymentScreenViewModel @AssistedInject constructor(
    @Assisted("eventId") val eventId: Int,
    @Assisted("type") val type: Int,
    private val mApi: Api,
    private val mDb: DB,
    val profile: Profile,
) : ScreenModel {

    /**
     * Holds the selected city from the stored user config; 0 before a config arrives or when it
     * has no selected city.
     */
    val cityId = MutableStateFlow(0)
    /**
     * Starts at Init and moves to NotNeed, Error or Response depending on the type and the API
     * reply.
     */
    val eventDatesResponse = MutableStateFlow<EventDatesResult>(EventDatesResult.Init)

    init {
        screenModelScope.execBackground {
            // Falls back to a default config when no DAO or stored config flow is available
            (mDb.instance.configDao()?.getById() ?: UserConfigDB().asFlow())
                .filterNotNull()
                .onEach { configDB ->
                    cityId.value = configDB.selectedCity ?: 0
                }
                .launchIn(this)
        }

        // Only the shortened reservation type needs event dates. Other types are marked NotNeed at
        // once, so the state never waits in Init.
        if (type == EVENT_FULL_TYPE_RESERVATION_SHORTENED) {
            screenModelScope.execBackground {
                // Asks for one page of at most 10 dates, starting at offset 0.
                mApi.instance.eventDatesRequest(
                    params = EventDatesParams(
                        event = eventId,
                        limit = 10,
                        offset = 0
                    )
                ).onEach { eventDatesRequest ->
                    if (eventDatesRequest.error != null) {
                        // If one reply carries both an error and a success, the step below then
                        // replaces Error with Response.
                        eventDatesResponse.value = EventDatesResult.Error
                    }

                    eventDatesRequest.success?.let { eventDates ->
                        eventDatesResponse.value = EventDatesResult.Response(eventDates)
                    }
                }.launchIn(this)
            }
        } else {
            eventDatesResponse.value = EventDatesResult.NotNeed
        }
    }

    @AssistedFactory
    interface Factory: ScreenModelFactory {
        /**
         * The Assisted names must match the constructor's, because eventId and type are both Int
         * and Dagger tells them apart only by these names.
         */
        fun create(@Assisted("eventId") eventId: Int, @Assisted("type") type: Int): PaymentScreenViewModel
    }

    /**
     * Each call builds a new chain, started from an empty ResultState; the upstream stays active
     * while it has subscribers and for 5 seconds after the last one leaves.
     */
    fun reservationsRequest(
        body: ReservationsRequestData,
        isNeedSubscribe: Boolean
    ): StateFlow<ResultState<ReservationsResponse>> =
        mApi.instance.reservationsRequest(body)
            .onEach {
                // Runs on every emission of the reservation flow, before mapping, without looking
                // at its success or error.
                if (isNeedSubscribe) {
                    // Each contact field uses the request body first and falls back to the stored
                    // profile when that field is null.
                    mApi.instance.subscriptionRequest(
                        SubscriptionsRequestData(
                            first_name = body.first_name ?: profile.instance.profile.value?.first_name,
                            last_name = body.last_name ?: profile.instance.profile.value?.last_name,
                            email = body.email ?: profile.instance.profile.value?.email,
                            phone_number = body.phone_number ?: profile.instance.profile.value?.phone_number,
                            source = "actionReservation",
                            city = cityId.value,
                            event_id = body.event
                        )
                    )
                }
            }
            .map { ResultState(value = it.success) }
            .stateIn(
                scope = screenModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = ResultState()
            )
}
