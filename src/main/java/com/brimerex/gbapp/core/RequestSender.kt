/*
 * Sends one fixed batch of events through the API flow. The flow retries up to five times itself,
 * and after that errorHandler restarts the whole request after each configured delay. A failed
 * response stores its events in the database. A successful one reads the stored events back and
 * posts them to the buffer on the main thread. The lateinit fields must be injected before send is
 * called.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.api.Api
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.execMain
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.utils.logger.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.retryWhen
import liveData.buffer.BufferedLiveData

class RequestSender constructor(private val mEvents: List<Event>) {

    @Inject
    lateinit var mDbManager: DbManager
    @Inject
    lateinit var mEventsBuffer: BufferedLiveData<Event>
    @Inject
    lateinit var mConfiguration: RequestManagerConfiguration
    @Inject
    lateinit var mLogger: Logger

    @Inject
    lateinit var mApi: Api

    /**
     * Index into resendTimeoutList for the next resend. With the three default delays, the fourth
     * handled failure finds no delay and saves the events.
     */
    private var attempt = 0

    fun send() {
        this.mLogger.debug("Try to send events list size:${mEvents.size}")
        callRequest()
    }

    // Resends with the configured timeouts; once they run out, the events are stored
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        this.mLogger.debug("Request failed with exception $throwable")
        val delay = this.mConfiguration.resendTimeoutList.getOrNull(attempt)
        delay?.let {
            callRequest(it)
            attempt += 1
        } ?: run {
            execBackground {
                mLogger.debug("Request failed, no more attempt")
                mDbManager.save(mEvents)
            }
        }
    }

    private fun callRequest(delay: Long = 0) {
        // errorHandler receives whatever the launched block throws, including the final exception
        // once retryWhen stops retrying.
        execBackground(errorHandler) {
            // The delay is zero for the first call. Resends wait the configured delay before
            // building a new flow.
            delay(delay)
            val request = mApi.sendEventRequest(mEvents).retryWhen { cause, attempt ->
                mLogger.debug("Request failed attempt:$attempt cause:$cause")
                // This attempt is retryWhen's zero-based counter and hides the field. Returning
                // true for 0 through 4 allows five retries.
                attempt < 5
            }
            request.collect { event ->
                // An answer without a body (the server unreachable) has no parsed error: its code decides.
                event.second.takeIf { it.error != null || it.responseCode !in 200..299 }?.let {
                    mLogger.debug("Request failed")
                    // event.first holds the events that belong to this failed response.
                    mDbManager.save(event.first)
                } ?: run {
                    mLogger.debug("Request success")
                    mDbManager.get().takeIf { it.isNotEmpty() }?.let { elements ->
                        execMain {
                            mEventsBuffer.setValues(elements)
                        }
                    }
                }
            }
        }
    }
}
