/*
 * Groups mutable StateFlows of DropState, one for drop plus a plain and a top flow each for
 * catalog, collection, favorites and main, each starting from a default DropState.
 */
package com.brimerex.gbapp.di

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The properties are var, so a flow can be swapped out; collectors of the old flow then miss
 * updates sent to the new one.
 */
data class NavigationStateHolder(

    var drop: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropCatalog: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropCatalogTop: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropCollection: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropCollectionTop: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropFavorites: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropFavoritesTop: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropMain: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
    var dropMainTop: MutableStateFlow<DropState> = MutableStateFlow(DropState()),
)
