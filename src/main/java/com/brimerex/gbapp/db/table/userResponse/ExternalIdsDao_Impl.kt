/*
 * Implements ExternalIdsDao over a RoomDatabase with three statement adapters for the
 * ExternalIdsDB table, built once in init and reused by every call. Each write method borrows a
 * writable connection from performBlocking inside a transaction and hands it, with the entity, to
 * the matching adapter, which prepares its SQL and binds the entity's fields. Rows are identified
 * by externalIdsId alone, and support_id is the only other column and may be NULL. nuke skips the
 * adapters and runs a plain DELETE over the whole table.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class ExternalIdsDao_Impl(
  __db: RoomDatabase,
) : ExternalIdsDao {
  /**
   * Source of connections for every method; the adapters hold only SQL and binding rules and get a
   * connection passed in on each call.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfExternalIdsDB: EntityDeleteOrUpdateAdapter<ExternalIdsDB>

  private val __insertAbortAdapterOfExternalIdsDB: EntityInsertAdapter<ExternalIdsDB>

  private val __updateAdapterOfExternalIdsDB: EntityDeleteOrUpdateAdapter<ExternalIdsDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfExternalIdsDB = object : EntityDeleteOrUpdateAdapter<ExternalIdsDB>() {
      // Matches on externalIdsId only, so the other fields of the passed entity do not matter; an
      // entity with no stored row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `ExternalIdsDB` WHERE `externalIdsId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExternalIdsDB) {
        statement.bindLong(1, entity.externalIdsId.toLong())
      }
    }
    this.__insertAbortAdapterOfExternalIdsDB = object : EntityInsertAdapter<ExternalIdsDB>() {
      // With OR ABORT, inserting an externalIdsId that already exists throws instead of replacing
      // the stored row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ExternalIdsDB` (`externalIdsId`,`support_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExternalIdsDB) {
        statement.bindLong(1, entity.externalIdsId.toLong())
        val _tmpSupport_id: String? = entity.support_id
        // bindText needs a non-null String, so a missing support_id is stored as SQL NULL through
        // bindNull.
        if (_tmpSupport_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSupport_id)
        }
      }
    }
    this.__updateAdapterOfExternalIdsDB = object : EntityDeleteOrUpdateAdapter<ExternalIdsDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ExternalIdsDB` SET `externalIdsId` = ?,`support_id` = ? WHERE `externalIdsId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExternalIdsDB) {
        statement.bindLong(1, entity.externalIdsId.toLong())
        val _tmpSupport_id: String? = entity.support_id
        if (_tmpSupport_id == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpSupport_id)
        }
        // The key is bound both as the new value and as the WHERE match, so the update rewrites
        // support_id in place and never moves a row to another key.
        statement.bindLong(3, entity.externalIdsId.toLong())
      }
    }
  }

  public override fun insert(data: ExternalIdsDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfExternalIdsDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * One transaction covers the whole list: ids come back in list order, an empty list returns an
   * empty list, and a single duplicate throws and keeps none of the batch.
   */
  public override fun insertAll(data: List<ExternalIdsDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfExternalIdsDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: ExternalIdsDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfExternalIdsDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<ExternalIdsDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfExternalIdsDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the rows changed: 1 when a row with that externalIdsId exists, 0 when none does.
   */
  public override fun update(data: ExternalIdsDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfExternalIdsDB.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM ExternalIdsDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; finally closes the statement even when the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
