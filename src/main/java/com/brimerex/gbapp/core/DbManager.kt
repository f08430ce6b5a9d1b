/*
 * Stores events in a local database and hands them back by draining it: get returns every stored
 * row and then deletes those same rows, so each event is read once.
 */
package com.brimerex.gbapp.core

import com.brimerex.gbapp.core.db.ClientStatisticsDatabase
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.utils.logger.Logger
import javax.inject.Inject

class DbManager : IInitialization {

    @Inject
    lateinit var mDB: ClientStatisticsDatabase

    @Inject
    lateinit var mLogger: Logger

    override fun initialized() {
        super.initialized()
    }

    suspend fun save(list: List<Event>) {

        mLogger.debug("Try to save list size:${list.size}")
        list.forEach {
            mDB.eventsDao()?.insert(it)
        }

    }

    suspend fun get(): List<Event> {

        // A null DAO gives an empty list, and the delete below is skipped as well.
        val list = mDB.eventsDao()?.getAll() ?: listOf()
        mLogger.debug("Get list from DB size:${list.size}")
        mDB.eventsDao()?.deleteList(list)
        return list
    }

    override fun logInfo() {
    }
}
