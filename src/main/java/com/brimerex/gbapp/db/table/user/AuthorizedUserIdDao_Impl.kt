/*
 * Implements AuthorizedUserIdDao over a RoomDatabase. Three adapters are built once in init, and
 * each turns an AuthorizedUserIdDB into a bound INSERT, UPDATE or DELETE statement keyed on id.
 * Every write method, nuke included, runs through performBlocking on a writable connection inside
 * a transaction. The read methods prepare plain SELECTs on a read-only connection without a
 * transaction. They map the id, userId and authType columns by name into new AuthorizedUserIdDB
 * objects and close the statement in a finally block. subscribeById runs the same single-row
 * lookup as getById, but inside a Flow that re-queries when the AuthorizedUserIdDB table changes.
 */
package com.brimerex.gbapp.db.table.user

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
public class AuthorizedUserIdDao_Impl(
  __db: RoomDatabase,
) : AuthorizedUserIdDao {
  /**
   * The database that every method passes to performBlocking or createFlow to get a connection; it
   * is set once in init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Shared by delete and deleteList; its statement is keyed on id alone.
   */
  private val __deleteAdapterOfAuthorizedUserIdDB: EntityDeleteOrUpdateAdapter<AuthorizedUserIdDB>

  /**
   * Used by insert and insertAll; the OR ABORT clause means a constraint conflict fails the
   * statement with an exception instead of being skipped.
   */
  private val __insertAbortAdapterOfAuthorizedUserIdDB: EntityInsertAdapter<AuthorizedUserIdDB>

  private val __updateAdapterOfAuthorizedUserIdDB: EntityDeleteOrUpdateAdapter<AuthorizedUserIdDB>

  init {
    this.__db = __db
    // A delete matches on id only, so only entity.id is bound and the other fields of the passed
    // object are ignored.
    this.__deleteAdapterOfAuthorizedUserIdDB = object : EntityDeleteOrUpdateAdapter<AuthorizedUserIdDB>() {
      protected override fun createQuery(): String = "DELETE FROM `AuthorizedUserIdDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizedUserIdDB) {
        statement.bindLong(1, entity.id)
      }
    }
    // The id is bound as given, with no nullif, so an id of 0 is stored as 0 rather than assigned
    // by SQLite.
    this.__insertAbortAdapterOfAuthorizedUserIdDB = object : EntityInsertAdapter<AuthorizedUserIdDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AuthorizedUserIdDB` (`id`,`userId`,`authType`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizedUserIdDB) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindText(3, entity.authType)
      }
    }
    // The id is bound twice, to SET and to WHERE, so an update can rewrite userId and authType but
    // never moves a row to another id.
    this.__updateAdapterOfAuthorizedUserIdDB = object : EntityDeleteOrUpdateAdapter<AuthorizedUserIdDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AuthorizedUserIdDB` SET `id` = ?,`userId` = ?,`authType` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AuthorizedUserIdDB) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.userId)
        statement.bindText(3, entity.authType)
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the new row; the insert runs in its own write
   * transaction.
   */
  public override fun insert(data: AuthorizedUserIdDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfAuthorizedUserIdDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Inserts the items in list order in one transaction and returns their ids in the same order. If
   * any insert aborts, the exception escapes the transaction block, so none of the batch is
   * committed.
   */
  public override fun insertAll(data: List<AuthorizedUserIdDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfAuthorizedUserIdDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Finds the row by data.id; nothing is returned even when no row matched.
   */
  public override fun delete(data: AuthorizedUserIdDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAuthorizedUserIdDB.handle(_connection, data)
  }

  /**
   * All deletes share one transaction; the count of removed rows is dropped, and ids with no row
   * are skipped without error.
   */
  public override fun deleteList(data: List<AuthorizedUserIdDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAuthorizedUserIdDB.handleMultiple(_connection, data)
  }

  public override fun update(data: AuthorizedUserIdDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows changed, so the result counts the rows whose id matched,
    // for example 0 when data.id is not in the table.
    _result += __updateAdapterOfAuthorizedUserIdDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<AuthorizedUserIdDB> {
    val _sql: String = "SELECT * FROM AuthorizedUserIdDB"
    // The flags ask for a read-only connection and no transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name, so the mapping does not depend on column order in
        // SELECT *; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _result: MutableList<AuthorizedUserIdDB> = mutableListOf()
        // Each step moves to the next row; an empty table gives an empty list, never null.
        while (_stmt.step()) {
          val _item: AuthorizedUserIdDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpAuthType: String
          _tmpAuthType = _stmt.getText(_columnIndexOfAuthType)
          _item = AuthorizedUserIdDB(id = _tmpId,userId = _tmpUserId,authType = _tmpAuthType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun subscribeById(id: Long): Flow<AuthorizedUserIdDB?> {
    val _sql: String = "SELECT * FROM AuthorizedUserIdDB WHERE id = ? LIMIT 1"
    // createFlow runs this block when collected and again whenever the AuthorizedUserIdDB table is
    // reported changed, emitting null while no row has the id.
    return createFlow(__db, false, arrayOf("AuthorizedUserIdDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // With LIMIT 1, step is called at most once, so at most one row is mapped.
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _result: AuthorizedUserIdDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpAuthType: String
          _tmpAuthType = _stmt.getText(_columnIndexOfAuthType)
          _result = AuthorizedUserIdDB(id = _tmpId,userId = _tmpUserId,authType = _tmpAuthType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): AuthorizedUserIdDB? {
    val _sql: String = "SELECT * FROM AuthorizedUserIdDB WHERE id = ? LIMIT 1"
    // Same query and mapping as subscribeById, run once; returns null when no row matches.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfAuthType: Int = getColumnIndexOrThrow(_stmt, "authType")
        val _result: AuthorizedUserIdDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpAuthType: String
          _tmpAuthType = _stmt.getText(_columnIndexOfAuthType)
          _result = AuthorizedUserIdDB(id = _tmpId,userId = _tmpUserId,authType = _tmpAuthType)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM AuthorizedUserIdDB"
    // Runs the unconditional DELETE in a write transaction; a single step executes it, and an
    // already empty table is not an error.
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
     * Returns an empty list because every column binds as a plain long or text, with no type
     * converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
