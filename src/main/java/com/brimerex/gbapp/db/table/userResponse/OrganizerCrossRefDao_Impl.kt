/*
 * Stores and removes OrganizerCrossRef rows through Room. Three statement adapters are built once
 * in the constructor. They hold the insert, delete and update SQL and bind an entity's uid and
 * organizerId as longs. Every public method runs its work through performBlocking on a writable
 * connection inside a transaction, so each call blocks the calling thread until the statement
 * finishes. Inserts replace rows that clash on a key, deletes and updates find rows by both
 * columns, and nuke clears the whole table with a raw statement.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:blank-line-between-when-conditions", "ktlint:standard:function-signature", "ktlint:standard:property-wrapping")
public class OrganizerCrossRefDao_Impl(
    __db: RoomDatabase,
) : OrganizerCrossRefDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfOrganizerCrossRef: EntityInsertAdapter<OrganizerCrossRef>

    private val __deleteAdapterOfOrganizerCrossRef: EntityDeleteOrUpdateAdapter<OrganizerCrossRef>

    private val __updateAdapterOfOrganizerCrossRef: EntityDeleteOrUpdateAdapter<OrganizerCrossRef>
    init {
        this.__db = __db
        // If a row clashes on a unique or primary key, that row is replaced and the insert does
        // not fail.
        this.__insertAdapterOfOrganizerCrossRef = object : EntityInsertAdapter<OrganizerCrossRef>() {
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `OrganizerCrossRef` (`uid`,`organizerId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: OrganizerCrossRef) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.organizerId.toLong())
            }
        }
        this.__deleteAdapterOfOrganizerCrossRef = object : EntityDeleteOrUpdateAdapter<OrganizerCrossRef>() {
            // Both columns must match, so deleting an entity whose pair is not stored changes
            // nothing.
            protected override fun createQuery(): String = "DELETE FROM `OrganizerCrossRef` WHERE `uid` = ? AND `organizerId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: OrganizerCrossRef) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.organizerId.toLong())
            }
        }
        // Parameters 3 and 4 get the same values as 1 and 2, so the row is found by its current
        // uid and organizerId and written back with those values. A constraint clash aborts the
        // statement.
        this.__updateAdapterOfOrganizerCrossRef = object : EntityDeleteOrUpdateAdapter<OrganizerCrossRef>() {
            protected override fun createQuery(): String = "UPDATE OR ABORT `OrganizerCrossRef` SET `uid` = ?,`organizerId` = ? WHERE `uid` = ? AND `organizerId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: OrganizerCrossRef) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.organizerId.toLong())
                statement.bindLong(3, entity.uid.toLong())
                statement.bindLong(4, entity.organizerId.toLong())
            }
        }
    }

    /**
     * The returned id is the SQLite rowid of the row that was inserted or that replaced an old
     * one.
     */
    public override fun insert(data: OrganizerCrossRef): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfOrganizerCrossRef.insertAndReturnId(_connection, data)
        _result
    }

    /**
     * One id comes back for each entity, in the order of the input list.
     */
    public override fun insertAll(data: List<OrganizerCrossRef>): List<Long> = performBlocking(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfOrganizerCrossRef.insertAndReturnIdsList(_connection, data)
        _result
    }

    public override fun delete(data: OrganizerCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfOrganizerCrossRef.handle(_connection, data)
    }

    public override fun deleteList(data: List<OrganizerCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfOrganizerCrossRef.handleMultiple(_connection, data)
    }

    /**
     * The result is the number of rows the statement changed, which is 0 when no row has this key
     * pair.
     */
    public override fun update(data: OrganizerCrossRef): Int = performBlocking(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfOrganizerCrossRef.handle(_connection, data)
        _result
    }

    public override fun nuke() {
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM OrganizerCrossRef")
            // The finally block closes the prepared statement even when step throws.
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No type converters are needed because both columns are plain integers.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
