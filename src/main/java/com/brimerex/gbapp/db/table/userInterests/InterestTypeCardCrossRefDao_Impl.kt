/*
 * Implements the DAO for the interest-type/card join table by running prepared SQL through Room's
 * blocking connection helper. Three adapters are built once in init; each holds the insert, delete
 * or update statement and binds an entity's two columns into it. Each public method calls
 * performBlocking as a write inside a transaction, then hands the entity or list to the matching
 * adapter. The exception is nuke, which prepares its own statement. Every call blocks the calling
 * thread until the database work finishes.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(names = [
    "SpreadOperator",
    "UNCHECKED_CAST",
])
public class InterestTypeCardCrossRefDao_Impl(
    __db: RoomDatabase,
) : InterestTypeCardCrossRefDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfInterestTypeCardCrossRef: EntityInsertAdapter<InterestTypeCardCrossRef>

    private val __deleteAdapterOfInterestTypeCardCrossRef: EntityDeleteOrUpdateAdapter<InterestTypeCardCrossRef>

    private val __updateAdapterOfInterestTypeCardCrossRef: EntityDeleteOrUpdateAdapter<InterestTypeCardCrossRef>

    init {
        this.__db = __db
        this.__insertAdapterOfInterestTypeCardCrossRef = object : EntityInsertAdapter<InterestTypeCardCrossRef>() {
            // OR REPLACE means inserting a pair that already exists replaces that row instead of
            // failing. Because both columns form the key, repeating an insert leaves one row.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `InterestTypeCardCrossRef` (`type_of`,`cardId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: InterestTypeCardCrossRef) {
                statement.bindText(1, entity.type_of)
                statement.bindText(2, entity.cardId)
            }
        }
        this.__deleteAdapterOfInterestTypeCardCrossRef = object : EntityDeleteOrUpdateAdapter<InterestTypeCardCrossRef>() {
            // Matches on the full composite key, so deleting a pair that is not stored removes
            // nothing and raises no error.
            protected override fun createQuery(): String = "DELETE FROM `InterestTypeCardCrossRef` WHERE `type_of` = ? AND `cardId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: InterestTypeCardCrossRef) {
                statement.bindText(1, entity.type_of)
                statement.bindText(2, entity.cardId)
            }
        }
        // Placeholders 1-2 fill SET and 3-4 fill WHERE from the same entity. A row matches only if
        // the pair already exists, and its columns are written back with the same values.
        this.__updateAdapterOfInterestTypeCardCrossRef = object : EntityDeleteOrUpdateAdapter<InterestTypeCardCrossRef>() {
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `InterestTypeCardCrossRef` SET `type_of` = ?,`cardId` = ? WHERE `type_of` = ? AND `cardId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: InterestTypeCardCrossRef) {
                statement.bindText(1, entity.type_of)
                statement.bindText(2, entity.cardId)
                statement.bindText(3, entity.type_of)
                statement.bindText(4, entity.cardId)
            }
        }
    }

    public override fun insert(data: InterestTypeCardCrossRef): Long = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfInterestTypeCardCrossRef.insertAndReturnId(_connection, data)
    }

    public override fun insertAll(data: List<InterestTypeCardCrossRef>): List<Long> = performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfInterestTypeCardCrossRef.insertAndReturnIdsList(_connection, data)
    }

    public override fun delete(data: InterestTypeCardCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfInterestTypeCardCrossRef.handle(_connection, data)
    }

    public override fun deleteList(data: List<InterestTypeCardCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfInterestTypeCardCrossRef.handleMultiple(_connection, data)
    }

    /**
     * Returns the number of rows the update touched: 1 when the pair exists, 0 otherwise. OR ABORT
     * makes a constraint conflict abort the statement.
     */
    public override fun update(data: InterestTypeCardCrossRef): Int = performBlocking(__db, false, true) { _connection ->
        var _result = 0
        _result += __updateAdapterOfInterestTypeCardCrossRef.handle(_connection, data)
        _result
    }

    /**
     * Deletes every row in the table. The finally block closes the statement even when step
     * throws.
     */
    public override fun nuke(): Unit = performBlocking(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM InterestTypeCardCrossRef")
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns an empty list because both columns are plain strings and need no type
         * converters.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
