package com.brimerex.gbapp.di

// Passes on only values that differ from the current API url.
class ApiUrlFilterCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<String?>,
    private val api: Api
) : kotlinx.coroutines.flow.FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value passes on unless api.url is also null.
        if (value != api.url)
            collector.emit(value)
    }
}
