/*
 * Wraps a click handler so that each call goes through an EventProcessor's processEvent instead of
 * running onClick directly. Processors are kept in buttonClickMap by id, so call sites that pass
 * the same id share one processor, and any other id gets its own. The generic overload sends a
 * fixed data value to the handler.
 */
package com.brimerex.gbapp.util.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.UUID

private const val DEBOUNCE_TIME_MILLIS = 1000L

@Composable
fun debouncedClick(
    id: String = UUID.randomUUID().toString(),
    onClick: () -> Unit
): () -> Unit {
    // With no key, this keeps the processor from the first composition, even though a random id is
    // generated again on every recomposition.
    val eventProcessor = remember {
        EventProcessor.get(id)
    }
    // Keyed on onClick, so a new handler lambda produces a new wrapper that still uses the same
    // processor.
    return remember(eventProcessor, onClick) {
        {
            eventProcessor.processEvent { onClick() }
        }
    }
}

@Composable
fun <T> debouncedClick(
    id: String = UUID.randomUUID().toString(),
    data: T,
    onClick: (T) -> Unit
): (T) -> Unit {
    val eventProcessor = remember {
        EventProcessor.get(id)
    }
    // The argument passed at call time is ignored; the remembered data is delivered instead.
    return remember(eventProcessor, onClick, data) {
        { _ ->
            eventProcessor.processEvent { onClick(data) }
        }
    }
}

fun EventProcessor.Companion.get(id: String): EventProcessor {
    // The first lookup for an id creates and stores a processor, and later lookups with that id
    // return the stored one.
    return buttonClickMap.getOrPut(id) { EventProcessorImpl() }
}
