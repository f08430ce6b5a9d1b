/*
 * Click handler for one city row. It forwards the row's city and the shared selection state to
 * newCitySelected, but only once the cities state holds a response.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.utils.dataHolder.ResultList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * timer is a Ref holder, so a job stored in it is seen by every holder of the same Ref.
 */
internal class CitiesListSelectAction(
    private val city: City,
    private val cities: State<ResultList<City>>,
    private val timer: Ref.ObjectRef<Job?>,
    private val selectedOption: MutableState<City?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?
) : () -> Unit {
    override fun invoke() {
        // Skeleton rows still get this handler, but taps on them do nothing.
        if (cities.value.isResponse)
            newCitySelected(
                timer = timer,
                selectedOption = selectedOption,
                initiator = initiator,
                selected = selected,
                city = city,
            )
    }
}
