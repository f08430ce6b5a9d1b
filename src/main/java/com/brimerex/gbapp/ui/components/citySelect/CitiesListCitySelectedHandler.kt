/*
 * Wraps a row click as a Function1 that calls newCitySelected with the picked city, plus the
 * shared timer, selection state, initiator and previously selected city held in its fields.
 */
package com.brimerex.gbapp.ui.components.citySelect

import androidx.compose.runtime.MutableState
import com.brimerex.gbapp.models.data.City
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Row-selection callback. It hands the picked city, together with the shared timer and selection
 * state, to newCitySelected.
 */
internal class CitiesListCitySelectedHandler(

    private val timer: Ref.ObjectRef<Job?>,
    private val selectedOption: MutableState<City?>,
    private val initiator: CitiesListInitiator,
    private val selected: City?

) : Function1<City?, Unit> {

    override fun invoke(pickedCity: City?) {

        // A null pickedCity throws a NullPointerException at the !! below, before newCitySelected
        // is reached.
        val select = {

            val city: City = pickedCity!!
            newCitySelected(
                timer = timer,
                selectedOption = selectedOption,
                initiator = initiator,
                selected = selected,
                city = city
            )
        }

        select.invoke()
    }
}
