/*
 * Implements AnonUniqueIdDao on Room's connection API for the AnonUniqueIdDB table, which holds an
 * id and an optional uuid. Three statement adapters, built once in init, supply the SQL and
 * parameter binding for insert, update and delete. Each write method runs one adapter inside
 * performBlocking with a writable transaction and blocks the caller until it ends. Reads are
 * returned as Flows from createFlow, which re-run the query whenever Room reports a change to
 * AnonUniqueIdDB. nuke clears the table with a direct DELETE.
 */
package com.brimerex.gbapp.db.table.anonUniqueId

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
public class AnonUniqueIdDao_Impl(
  __db: RoomDatabase,
) : AnonUniqueIdDao {
  /**
   * Database against which every statement runs. performBlocking and createFlow use it to obtain
   * connections and to track table changes.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfAnonUniqueIdDB: EntityDeleteOrUpdateAdapter<AnonUniqueIdDB>

  private val __insertAbortAdapterOfAnonUniqueIdDB: EntityInsertAdapter<AnonUniqueIdDB>

  private val __updateAdapterOfAnonUniqueIdDB: EntityDeleteOrUpdateAdapter<AnonUniqueIdDB>

  init {
    this.__db = __db
    // Deletes match on the primary key only, so the uuid of the passed entity plays no part.
    this.__deleteAdapterOfAnonUniqueIdDB = object : EntityDeleteOrUpdateAdapter<AnonUniqueIdDB>() {
      protected override fun createQuery(): String = "DELETE FROM `AnonUniqueIdDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnonUniqueIdDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfAnonUniqueIdDB = object : EntityInsertAdapter<AnonUniqueIdDB>() {
      // OR ABORT makes an insert with an existing id fail with an exception instead of replacing
      // the row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AnonUniqueIdDB` (`id`,`uuid`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AnonUniqueIdDB) {
        statement.bindLong(1, entity.id)
        val _tmpUuid: String? = entity.uuid
        // A null uuid has to go through bindNull, since bindText takes only a non-null string.
        if (_tmpUuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUuid)
        }
      }
    }
    this.__updateAdapterOfAnonUniqueIdDB = object : EntityDeleteOrUpdateAdapter<AnonUniqueIdDB>() {
      // The id is bound twice: as the new value at index 1 and as the match key at index 3. The
      // row is therefore located by the entity's own id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `AnonUniqueIdDB` SET `id` = ?,`uuid` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AnonUniqueIdDB) {
        statement.bindLong(1, entity.id)
        val _tmpUuid: String? = entity.uuid
        if (_tmpUuid == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpUuid)
        }
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * The flags read-only false and in-transaction true give a writable connection inside a
   * transaction. The result is the new row's id.
   */
  public override fun insert(data: AnonUniqueIdDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfAnonUniqueIdDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Returns one row id per entity in list order. If any insert aborts, the exception ends the
   * transaction without committing the list.
   */
  public override fun insertAll(data: List<AnonUniqueIdDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfAnonUniqueIdDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Deletes by id; an entity whose id is not in the table changes nothing.
   */
  public override fun delete(data: AnonUniqueIdDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAnonUniqueIdDB.handle(_connection, data)
  }

  /**
   * Deletes every entity by id inside one transaction; an empty list changes nothing.
   */
  public override fun deleteList(data: List<AnonUniqueIdDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAnonUniqueIdDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the number of rows changed: 1 when a row with this id exists, 0 otherwise.
   */
  public override fun update(data: AnonUniqueIdDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAnonUniqueIdDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): Flow<List<AnonUniqueIdDB>> {
    val _sql: String = "SELECT * FROM AnonUniqueIdDB"
    // The table-name array tells the flow which changes to react to. false means each re-query
    // runs outside a transaction.
    return createFlow(__db, false, arrayOf("AnonUniqueIdDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indexes are resolved by name once before stepping. A missing column throws here
        // instead of reading a wrong value.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _result: MutableList<AnonUniqueIdDB> = mutableListOf()
        // Steps through every row, so an empty table emits an empty list.
        while (_stmt.step()) {
          val _item: AnonUniqueIdDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUuid: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          }
          _item = AnonUniqueIdDB(id = _tmpId,uuid = _tmpUuid)
          _result.add(_item)
        }
        _result
      } finally {
        // The statement is closed in finally, so a failed read still releases it.
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): Flow<AnonUniqueIdDB?> {
    val _sql: String = "SELECT * FROM AnonUniqueIdDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AnonUniqueIdDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUuid: Int = getColumnIndexOrThrow(_stmt, "uuid")
        val _result: AnonUniqueIdDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUuid: String?
          if (_stmt.isNull(_columnIndexOfUuid)) {
            _tmpUuid = null
          } else {
            _tmpUuid = _stmt.getText(_columnIndexOfUuid)
          }
          _result = AnonUniqueIdDB(id = _tmpId,uuid = _tmpUuid)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Bypasses the adapters and removes every row in one statement within a writable transaction.
   */
  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM AnonUniqueIdDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because both columns map to plain long and text values.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
