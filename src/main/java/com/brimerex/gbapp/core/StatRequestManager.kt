/*
 * Listens on the shared event buffer and hands each emitted batch of events to a new
 * `RequestSender`. At startup it also reloads events stored in the database into the same buffer,
 * so they take the same sending path. The injected fields must be set before `logInfo` or
 * `initialized` runs.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.extensions.execBackground
import com.brimerex.gbapp.extensions.execMain
import com.brimerex.gbapp.extensions.isNotEmpty
import com.brimerex.gbapp.utils.logger.Logger
import liveData.buffer.BufferedLiveData
import javax.inject.Inject

class StatRequestManager : IInitialization {

    @Inject
    lateinit var mComponentHolder: IComponent
    @Inject
    lateinit var mLogger: Logger
    @Inject
    lateinit var mConfiguration: RequestManagerConfiguration
    @Inject
    lateinit var mDbManager: DbManager
    @Inject
    lateinit var mEventsBuffer: BufferedLiveData<Event>


    override fun logInfo() {
        mLogger.debug("StatRequestManager initialized with the following settings:\n" +
                "     url = ${mConfiguration.baseUrl}\n" +
                "     resend timeout list = ${mConfiguration.resendTimeoutList.map {
                    " $it" + "mSec "
                }.joinToString(";", "[", "]")}")
    }

    override fun initialized() {
        super.initialized()

        execMain {
            // A new `RequestSender` is built and injected through the holder's component for every
            // delivery, so each batch gets its own sender.
            mEventsBuffer.observeForever { events ->
                RequestSender(events).apply { mComponentHolder.component.inject(this) }.send()
            }
        }

        // Re-queue events persisted in the database from a previous session
        execBackground {
            // The database read runs off the main thread, and the result is pushed back on the
            // main thread. An empty result is skipped, so no empty batch reaches the observer.
            val events = mDbManager.get()
            if (events.isNotEmpty()) execMain {
                mEventsBuffer.setValues(events)
            }
        }
    }

    companion object {
        const val RESEND_DELAY = 1000L // mSec
        const val MAX_RESEND_COUNT = 3
        const val DEFAULT_URL = ""
    }
}
