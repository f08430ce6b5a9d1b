package com.brimerex.gbapp.util.extensions

interface EventProcessor {

    companion object {
        /**
         * One map shared through the companion.
         */
        val buttonClickMap: MutableMap<String, EventProcessor> = mutableMapOf<String, EventProcessor>()
    }

    fun processEvent(event: () -> Unit)
}
