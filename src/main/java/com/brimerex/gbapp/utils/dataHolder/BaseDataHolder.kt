package com.brimerex.gbapp.utils.dataHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

abstract class BaseDataHolder<T>(
    isAutoRefresh: Boolean,
    coroutineScope: CoroutineScope
) : IHolder<T> {
    val AUTOREFRESH_DELAY = TimeUnit.HOURS.toMillis(1)

    init {
        if (isAutoRefresh) {
            // Loads only after the first delay, so subclass properties are set by then; repeats
            // until the scope is cancelled.
            coroutineScope.launch {
                while (true) {
                    delay(AUTOREFRESH_DELAY)
                    load()
                }
            }
        }
    }

    override fun clear() {}
}
