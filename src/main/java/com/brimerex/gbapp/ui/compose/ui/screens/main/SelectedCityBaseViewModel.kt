/*
 * Exposes the user's city as a StateFlow by mapping the config DAO's user-config stream to a City.
 * The flow is shared in screenModelScope and stays active for 5000 ms after the last collector
 * leaves. If the DAO or its stream is null, a fixed flow holding City() is used instead.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.di.DB
import com.brimerex.gbapp.models.data.City

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

open class SelectedCityBaseViewModel @Inject constructor(
    private val db: DB
) : ScreenModel {
    // A pre-selected city takes priority over the selected one
    val selectedCity: StateFlow<City> = db.instance.configDao()?.subscribeUserConfigEmbeddedById()?.map {
        // A null config, or a config with neither city set, falls back to City(), so collectors
        // never receive null.
        it?.preSelectedCity?.toData() ?: it?.selectedCity?.toData() ?: City()
    }?.stateIn(
        scope = screenModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = City()
    ) ?: MutableStateFlow(City())

    override fun onDispose() {
        super.onDispose()
    }
}
