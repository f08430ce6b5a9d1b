/*
 * Holds Room migrations. Going from version 1 to 2 adds a non-null user_id column to event, and
 * existing rows get an empty string.
 */
package com.brimerex.gbapp.core.db

import android.database.sqlite.SQLiteException
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migrations {

    val migration1_2: Migration = object : Migration(1, 2) {
        override fun migrate(db: SupportSQLiteDatabase) {
            try {
                db.execSQL("ALTER TABLE event ADD COLUMN user_id TEXT DEFAULT '' NOT NULL")
            } catch (ex: SQLiteException) {
                // The column may already exist; nothing to do then.
            }
        }
    }
}
