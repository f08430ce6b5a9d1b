/*
 * Main screen state: initial, or a card-data result list for either new events or popular events.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.main

import com.brimerex.gbapp.models.data.CardData
import com.brimerex.gbapp.utils.dataHolder.ResultList

sealed class MainScreenState {
    data object Init : MainScreenState()
    data class NewEvents(val result: ResultList<CardData>) : MainScreenState()
    data class PopularEvents(val result: ResultList<CardData>) : MainScreenState()
}
