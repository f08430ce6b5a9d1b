/*
 * Collects events, fills in a missing platform, OS version, app version and user id, and pushes
 * each one into an injected buffered live data. A watchdog timer calls dispatch every delaySec
 * seconds to flush the buffer, and every value the buffer emits restarts that timer. Buffer work
 * runs on the main thread through execMain, while the timer runs in the background.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.execMain
import com.brimerex.gbapp.extensions.moshi
import com.brimerex.gbapp.utils.logger.Logger
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import liveData.buffer.BufferedLiveData

class EventsManager : ISend, IDispatcher, IInitialization {

    @Inject
    lateinit var mLogger: Logger

    @Inject
    lateinit var mData: IData

    @Inject
    lateinit var mConfiguration: EventsManagerConfiguration

    @Inject
    lateinit var  mPredefinedStatistics: PredefinedStatistics

    @Inject
    lateinit var  mEventsBuffer: BufferedLiveData<Event>

    companion object {

        const val MAX_ITEMS_COUNT      = 30
        const val TIMESPAN_SEC         = 30L
    }

    /**
     * Current watchdog job, replaced on every startTimer call.
     */
    private var mTimer : Job? = null

    override fun logInfo() {
        mLogger.debug(
            "EventsManager initialized with the following settings:\n" +
                    "     count = ${mConfiguration.count} - buffer size\n" +
                    "     delay = ${mConfiguration.delaySec}sec"
        )
    }

    override fun initialized() {
        super.initialized()

        execMain {
            // Every buffer flush restarts the watchdog timer
            mEventsBuffer.observeForever {
                startTimer()
            }
        }

        startTimer()
    }

    /**
     * Synchronized because it is entered both from the main-thread observer and from the
     * background job itself; cancelling the previous job first leaves only one countdown pending.
     */
    @Synchronized
    internal fun startTimer() {
        mLogger.debug("WatchDog timer start")
        mTimer?.cancel()
        mTimer = execBackground {
            // With the default 30 seconds, this waits 30,000 ms before flushing and then re-arms
            // itself.
            delay(TimeUnit.SECONDS.toMillis(mConfiguration.delaySec))
            dispatch()
            startTimer()
        }
    }

    override fun sendEvent(event: Event) {

        execMain {

            // Only blank fields are filled, so values set by the caller win.
            if (event.platform.isBlank()) {
                event.platform = mPredefinedStatistics.platform
            }

            if (event.os_version.isBlank()) {
                event.os_version = mPredefinedStatistics.os_version
            }

            if (event.app_version.isBlank()) {
                event.app_version = mPredefinedStatistics.app_version
            }

            if (event.user_id.isBlank()) {
                event.user_id = mData.userId
            }

            mLogger.debug("New event ${moshi.adapter(Event::class.java).toJson(event)}")

            mEventsBuffer.setNewValue(event)
        }
    }

    override fun dispatch() {
        mLogger.debug("Call dispatch all")
        execMain {
            mEventsBuffer.dispatchAll()
        }
    }
}
