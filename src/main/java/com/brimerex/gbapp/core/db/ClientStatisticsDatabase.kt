/*
 * Room database for the event table at schema version 2, reached through EventDao, with schema
 * export turned off.
 */
package com.brimerex.gbapp.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brimerex.gbapp.core.db.event.Event
import com.brimerex.gbapp.core.db.event.EventDao

@Database(
    entities = [
        Event::class
    ], version = 2, exportSchema = false
)
abstract class ClientStatisticsDatabase : RoomDatabase() {

    abstract fun eventsDao(): EventDao

}
