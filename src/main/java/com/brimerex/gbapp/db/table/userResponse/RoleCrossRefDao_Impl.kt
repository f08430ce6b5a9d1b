/*
 * Implements RoleCrossRefDao on Room by building three statement adapters once in init and running
 * each DAO method inside performBlocking. performBlocking hands a connection to the lambda as a
 * writable transaction. Deletes and updates find a row by uid and roleId together. The adapters
 * keep no per-call state, so the methods can be called in any order.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class RoleCrossRefDao_Impl(
    __db: RoomDatabase,
) : RoleCrossRefDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfRoleCrossRef: EntityInsertAdapter<RoleCrossRef>

    private val __deleteAdapterOfRoleCrossRef: EntityDeleteOrUpdateAdapter<RoleCrossRef>

    private val __updateAdapterOfRoleCrossRef: EntityDeleteOrUpdateAdapter<RoleCrossRef>
    init {
        this.__db = __db
        this.__insertAdapterOfRoleCrossRef = object : EntityInsertAdapter<RoleCrossRef>() {
            // OR REPLACE settles a key conflict by replacing the stored row, so inserting a
            // uid/roleId pair that already exists does not throw.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `RoleCrossRef` (`uid`,`roleId`) VALUES (?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: RoleCrossRef) {
                // Placeholders are 1-based: index 1 takes uid and index 2 takes roleId, in the
                // order of the column list.
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.roleId.toLong())
            }
        }
        this.__deleteAdapterOfRoleCrossRef = object : EntityDeleteOrUpdateAdapter<RoleCrossRef>() {
            protected override fun createQuery(): String = "DELETE FROM `RoleCrossRef` WHERE `uid` = ? AND `roleId` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: RoleCrossRef) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.roleId.toLong())
            }
        }
        this.__updateAdapterOfRoleCrossRef = object : EntityDeleteOrUpdateAdapter<RoleCrossRef>() {
            protected override fun createQuery(): String =
                        "UPDATE OR ABORT `RoleCrossRef` SET `uid` = ?,`roleId` = ? WHERE `uid` = ? AND `roleId` = ?"

            // The same entity fills both SET and WHERE, so the statement finds a row only by the
            // pair it already holds and writes those same values back; a row's key cannot be
            // changed through this adapter.
            protected override fun bind(statement: SQLiteStatement, entity: RoleCrossRef) {
                statement.bindLong(1, entity.uid.toLong())
                statement.bindLong(2, entity.roleId.toLong())
                statement.bindLong(3, entity.uid.toLong())
                statement.bindLong(4, entity.roleId.toLong())
            }
        }
    }

    public override fun insert(data: RoleCrossRef): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfRoleCrossRef.insertAndReturnId(_connection, data)
        _result
    }

    public override fun insertAll(`data`: List<RoleCrossRef>): List<Long> = performBlocking(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfRoleCrossRef.insertAndReturnIdsList(_connection, data)
        _result
    }

    public override fun delete(data: RoleCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfRoleCrossRef.handle(_connection, data)
        Unit
    }

    public override fun deleteList(`data`: List<RoleCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfRoleCrossRef.handleMultiple(_connection, data)
        Unit
    }

    public override fun update(data: RoleCrossRef): Int = performBlocking(__db, false, true) { _connection ->
        var _result: Int = 0
        // handle returns the number of rows the statement changed, so the result is 1 when the
        // pair is stored and 0 when it is not.
        _result += __updateAdapterOfRoleCrossRef.handle(_connection, data)
        _result
    }

    public override fun nuke() {
        performBlocking(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM RoleCrossRef"
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
                Unit
            }
        }
    }

    public companion object {
        /**
         * Both RoleCrossRef columns are plain ints, so no type converters are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
