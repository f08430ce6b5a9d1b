/*
 * Implements TokenCreateResponseDao on a RoomDatabase for the TokenCreateResponseDB table, which
 * holds a Long id and two text columns, refresh and access. The constructor builds delete, insert
 * and update adapters, and each write method runs one inside a performBlocking write transaction.
 * Reads come in three forms: getAll reads once, subscribeAll returns a Flow that runs again after
 * table changes, and getById reads one row and returns null when it is missing. nuke empties the
 * table with a single DELETE. Every read prepares its statement, looks up columns by name, maps
 * the rows and closes the statement in finally.
 */
package com.brimerex.gbapp.db.table.tokenCreateResponse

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
public class TokenCreateResponseDao_Impl(
  __db: RoomDatabase,
) : TokenCreateResponseDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfTokenCreateResponseDB: EntityDeleteOrUpdateAdapter<TokenCreateResponseDB>

  private val __insertAbortAdapterOfTokenCreateResponseDB: EntityInsertAdapter<TokenCreateResponseDB>

  private val __updateAdapterOfTokenCreateResponseDB: EntityDeleteOrUpdateAdapter<TokenCreateResponseDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfTokenCreateResponseDB = object : EntityDeleteOrUpdateAdapter<TokenCreateResponseDB>() {
      protected override fun createQuery(): String = "DELETE FROM `TokenCreateResponseDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TokenCreateResponseDB) {
        // The id is already a Long, so it is bound as is, unlike the Int ids of the other tables.
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfTokenCreateResponseDB = object : EntityInsertAdapter<TokenCreateResponseDB>() {
      // OR ABORT makes inserting a token whose id is already stored throw; to change the stored
      // pair, call update, or call nuke and then insert.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `TokenCreateResponseDB` (`id`,`refresh`,`access`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TokenCreateResponseDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.refresh)
        statement.bindText(3, entity.access)
      }
    }
    this.__updateAdapterOfTokenCreateResponseDB = object : EntityDeleteOrUpdateAdapter<TokenCreateResponseDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TokenCreateResponseDB` SET `id` = ?,`refresh` = ?,`access` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TokenCreateResponseDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.refresh)
        statement.bindText(3, entity.access)
        // Position 4 repeats the id for the WHERE clause, so the row keeps its key and only
        // refresh and access change.
        statement.bindLong(4, entity.id)
      }
    }
  }

  public override fun insert(data: TokenCreateResponseDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfTokenCreateResponseDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * The inserts share one transaction, so a clash on any id leaves none of the list stored.
   */
  public override fun insertAll(data: List<TokenCreateResponseDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfTokenCreateResponseDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: TokenCreateResponseDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTokenCreateResponseDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<TokenCreateResponseDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTokenCreateResponseDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 1 when a row with this id exists and 0 when none does, so a 0 means nothing was saved.
   */
  public override fun update(data: TokenCreateResponseDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTokenCreateResponseDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<TokenCreateResponseDB> {
    val _sql: String = "SELECT * FROM TokenCreateResponseDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfAccess: Int = getColumnIndexOrThrow(_stmt, "access")
        val _result: MutableList<TokenCreateResponseDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: TokenCreateResponseDB
          val _tmpId: Long
          // The id is read at full 64-bit width, with no narrowing, to match the Long field.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpAccess: String
          _tmpAccess = _stmt.getText(_columnIndexOfAccess)
          _item = TokenCreateResponseDB(id = _tmpId,refresh = _tmpRefresh,access = _tmpAccess)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun subscribeAll(): Flow<List<TokenCreateResponseDB>> {
    val _sql: String = "SELECT * FROM TokenCreateResponseDB"
    // Nothing runs until the flow is collected. After that it emits the current rows and emits
    // again after each insert, update, delete or nuke on this table, so an empty list means no
    // token is stored.
    return createFlow(__db, false, arrayOf("TokenCreateResponseDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfAccess: Int = getColumnIndexOrThrow(_stmt, "access")
        val _result: MutableList<TokenCreateResponseDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: TokenCreateResponseDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpAccess: String
          _tmpAccess = _stmt.getText(_columnIndexOfAccess)
          _item = TokenCreateResponseDB(id = _tmpId,refresh = _tmpRefresh,access = _tmpAccess)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the sponsor lookup, a missing id gives null instead of an exception, so callers can use
   * this to check whether a token exists.
   */
  public override fun getById(id: Long): TokenCreateResponseDB? {
    val _sql: String = "SELECT * FROM TokenCreateResponseDB WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfRefresh: Int = getColumnIndexOrThrow(_stmt, "refresh")
        val _columnIndexOfAccess: Int = getColumnIndexOrThrow(_stmt, "access")
        val _result: TokenCreateResponseDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpRefresh: String
          _tmpRefresh = _stmt.getText(_columnIndexOfRefresh)
          val _tmpAccess: String
          _tmpAccess = _stmt.getText(_columnIndexOfAccess)
          _result = TokenCreateResponseDB(id = _tmpId,refresh = _tmpRefresh,access = _tmpAccess)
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
   * One step() runs the DELETE on every row. subscribeAll collectors then receive an empty list.
   */
  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM TokenCreateResponseDB"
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
     * No converters are needed because every column maps directly to Long or String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
