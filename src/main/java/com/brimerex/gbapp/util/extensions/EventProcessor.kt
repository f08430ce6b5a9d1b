package com.brimerex.gbapp.util.extensions

interface EventProcessor {

    companion object {
        /**
         * Declared as a read-only Map, though backed by a mutable one; one map shared through the
         * companion.
         */
        val buttonClickMap: Map<String, EventProcessor> = mutableMapOf<String, EventProcessor>()
    }

    fun processEvent(event: () -> Unit)
}
