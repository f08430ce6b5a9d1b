/*
 * Presents a nullable user-config flow as a City flow. Each collect call collects the source once,
 * routing every value through a new ShowTelegramMainCityCollector.
 */
package com.brimerex.gbapp.util.extensions

import com.brimerex.gbapp.db.table.user.UserConfigEmbedded
import com.brimerex.gbapp.models.data.City
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowTelegramMainCityFlow(private val source: Flow<UserConfigEmbedded?>) : Flow<City> {
    override suspend fun collect(collector: FlowCollector<City>) =
        source.collect(ShowTelegramMainCityCollector(collector))
}
