/*
 * Turns the city list from the injected Cities holder into a StateFlow of ResultList<City>,
 * mapping each entry with toData, and passes a picked city to managersHolder().saveCity.
 */
package com.brimerex.gbapp.ui.components.citySelect

import cafe.adriel.voyager.core.model.screenModelScope
import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.Cities
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.models.data.City
import com.brimerex.gbapp.ui.compose.ui.screens.main.SelectedCityBaseViewModel
import com.brimerex.gbapp.util.extensions.managersHolder
import com.brimerex.gbapp.utils.dataHolder.ResultList
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

class CitySelectViewModel @Inject constructor(
    private val citiesManager: Cities,
    private val db: DB
) : SelectedCityBaseViewModel(db) {


    /**
     * If getCities(false) returns null, the flow stays at an empty ResultList. Otherwise each
     * emission waits 300 ms, and upstream collection stops 5 s after the last subscriber leaves.
     */
    val cities: StateFlow<ResultList<City>> = citiesManager.instance
        .getCities(false)
        ?.onEach { delay(300) }
        ?.map { list -> ResultList(list.map { it.toData() }) }
        ?.stateIn(
            screenModelScope,
            SharingStarted.WhileSubscribed(5000),
            ResultList()
        )
        ?: MutableStateFlow(ResultList())

    /**
     * Saving goes through managersHolder, not through the injected db.
     */
    fun saveSelectedCity(city: City) {
        managersHolder().saveCity(city)
    }
}
