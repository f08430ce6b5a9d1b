package com.brimerex.gbapp.utils.dataHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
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
            // until the scope is cancelled. Each load is collected until the next one, as its
            // shared request only runs while collected.
            coroutineScope.launch {
                var refresh: Job? = null
                while (true) {
                    delay(AUTOREFRESH_DELAY)
                    refresh?.cancel()
                    refresh = load().launchIn(this)
                }
            }
        }
    }

    override fun clear() {}
}
