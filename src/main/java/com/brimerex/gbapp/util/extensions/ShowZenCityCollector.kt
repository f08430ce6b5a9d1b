/*
 * Adapts a City collector to take nullable user configs: it converts each config's selected city
 * and emits a default City() when the config or its city is null.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.db.table.city.toData
import com.brimerex.gbapp.db.table.user.UserConfigEmbedded
import com.brimerex.gbapp.models.data.City
import kotlinx.coroutines.flow.FlowCollector

class ShowZenCityCollector(private val collector: FlowCollector<City>) : FlowCollector<UserConfigEmbedded?> {
    override suspend fun emit(value: UserConfigEmbedded?) = collector.emit(
        value?.selectedCity?.toData() ?: City()
    )
}
