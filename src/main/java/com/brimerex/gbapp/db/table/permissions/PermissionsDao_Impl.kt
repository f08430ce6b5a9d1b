/*
 * Stores and reads PermissionDB rows through a RoomDatabase. Three statement adapters are built
 * once in init and bind an entity's columns for delete, insert and update. Each write method runs
 * its adapter inside performBlocking on a writable connection within a transaction. getAll is a
 * blocking read of the whole table. getById and getByName return Flows that rerun their query
 * whenever the PermissionDB table changes, and every read maps the nullable isGranted column back
 * to null, true or false.
 */
package com.brimerex.gbapp.db.table.permissions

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
public class PermissionsDao_Impl(
  __db: RoomDatabase,
) : PermissionsDao {
  /**
   * Every method passes this database to performBlocking or createFlow to get a connection, so no
   * method holds a connection between calls.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfPermissionDB: EntityDeleteOrUpdateAdapter<PermissionDB>

  private val __insertAbortAdapterOfPermissionDB: EntityInsertAdapter<PermissionDB>

  private val __updateAdapterOfPermissionDB: EntityDeleteOrUpdateAdapter<PermissionDB>

  init {
    this.__db = __db
    // Deletes match on the primary key only, so the entity's name and isGranted values do not
    // affect which row is removed.
    this.__deleteAdapterOfPermissionDB = object : EntityDeleteOrUpdateAdapter<PermissionDB>() {
      protected override fun createQuery(): String = "DELETE FROM `PermissionDB` WHERE `permissionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PermissionDB) {
        statement.bindLong(1, entity.permissionId)
      }
    }
    this.__insertAbortAdapterOfPermissionDB = object : EntityInsertAdapter<PermissionDB>() {
      // nullif(?, 0) sends NULL instead of a permissionId of 0, which leaves the key for SQLite to
      // choose. For example, PermissionDB(0, "camera", null) gets a fresh key, while id 5 is
      // stored as 5. OR ABORT makes a clash with an existing key throw.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `PermissionDB` (`permissionId`,`name`,`isGranted`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PermissionDB) {
        statement.bindLong(1, entity.permissionId)
        statement.bindText(2, entity.name)
        // The nullable Boolean is stored as an integer: null becomes NULL, true becomes 1 and
        // false becomes 0. The read methods reverse this mapping.
        val _tmpIsGranted: Boolean? = entity.isGranted
        if (_tmpIsGranted == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, if (_tmpIsGranted) 1L else 0L)
        }
      }
    }
    this.__updateAdapterOfPermissionDB = object : EntityDeleteOrUpdateAdapter<PermissionDB>() {
      // Parameters 1 and 4 both come from entity.permissionId, so this update rewrites name and
      // isGranted but can never move a row to another key.
      protected override fun createQuery(): String = "UPDATE OR ABORT `PermissionDB` SET `permissionId` = ?,`name` = ?,`isGranted` = ? WHERE `permissionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PermissionDB) {
        statement.bindLong(1, entity.permissionId)
        statement.bindText(2, entity.name)
        val _tmpIsGranted: Boolean? = entity.isGranted
        if (_tmpIsGranted == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, if (_tmpIsGranted) 1L else 0L)
        }
        statement.bindLong(4, entity.permissionId)
      }
    }
  }

  /**
   * Returns the row id of the new row. A conflict throws, and because this runs in a transaction,
   * nothing is kept.
   */
  public override fun insert(data: PermissionDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfPermissionDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All rows go in within one transaction, and the ids come back in the order of the input list.
   * One failing row throws and rolls back the whole batch.
   */
  public override fun insertAll(data: List<PermissionDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfPermissionDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: PermissionDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPermissionDB.handle(_connection, data)
  }

  /**
   * handleMultiple runs the keyed delete once per entity on the same connection. An entity whose
   * key has no row changes nothing and raises no error.
   */
  public override fun deleteList(data: List<PermissionDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPermissionDB.handleMultiple(_connection, data)
  }

  /**
   * The result is the number of changed rows: 0 when no row has that permissionId, otherwise 1,
   * since the WHERE clause matches on the key.
   */
  public override fun update(data: PermissionDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfPermissionDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<PermissionDB> {
    val _sql: String = "SELECT * FROM PermissionDB"
    // Runs read-only and without a transaction, and reads the whole table into a list. An empty
    // table yields an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because the query uses SELECT *. A missing column throws
        // before any row is read.
        val _columnIndexOfPermissionId: Int = getColumnIndexOrThrow(_stmt, "permissionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsGranted: Int = getColumnIndexOrThrow(_stmt, "isGranted")
        val _result: MutableList<PermissionDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: PermissionDB
          val _tmpPermissionId: Long
          _tmpPermissionId = _stmt.getLong(_columnIndexOfPermissionId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsGranted: Boolean?
          if (_stmt.isNull(_columnIndexOfIsGranted)) {
            _tmpIsGranted = null
          } else {
            // Any stored nonzero value reads as true, so a stored 2 becomes true and only 0
            // becomes false.
            _tmpIsGranted = _stmt.getLong(_columnIndexOfIsGranted).toInt() != 0
          }
          _item = PermissionDB(permissionId = _tmpPermissionId,name = _tmpName,isGranted = _tmpIsGranted)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally frees the prepared statement even when mapping a row throws.
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): Flow<PermissionDB> {
    val _sql: String = "SELECT * FROM PermissionDB WHERE permissionId = ?"
    // The Flow emits once when it is collected, then again after each write that invalidates the
    // PermissionDB table.
    return createFlow(__db, false, arrayOf("PermissionDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfPermissionId: Int = getColumnIndexOrThrow(_stmt, "permissionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsGranted: Int = getColumnIndexOrThrow(_stmt, "isGranted")
        val _result: PermissionDB
        if (_stmt.step()) {
          val _tmpPermissionId: Long
          _tmpPermissionId = _stmt.getLong(_columnIndexOfPermissionId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsGranted: Boolean?
          if (_stmt.isNull(_columnIndexOfIsGranted)) {
            _tmpIsGranted = null
          } else {
            _tmpIsGranted = _stmt.getLong(_columnIndexOfIsGranted).toInt() != 0
          }
          _result = PermissionDB(permissionId = _tmpPermissionId,name = _tmpName,isGranted = _tmpIsGranted)
        } else {
          // When no row has the id, this emission fails with IllegalStateException. That includes
          // a row deleted while the Flow is collected, and the exception reaches the collector.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <PermissionDB>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getByName(name: String): Flow<PermissionDB> {
    // Only the first row stepped is used. When several rows share a name, SQLite's row order
    // decides which one is returned.
    val _sql: String = "SELECT * FROM PermissionDB WHERE name = ?"
    return createFlow(__db, false, arrayOf("PermissionDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, name)
        val _columnIndexOfPermissionId: Int = getColumnIndexOrThrow(_stmt, "permissionId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfIsGranted: Int = getColumnIndexOrThrow(_stmt, "isGranted")
        val _result: PermissionDB
        if (_stmt.step()) {
          val _tmpPermissionId: Long
          _tmpPermissionId = _stmt.getLong(_columnIndexOfPermissionId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpIsGranted: Boolean?
          if (_stmt.isNull(_columnIndexOfIsGranted)) {
            _tmpIsGranted = null
          } else {
            _tmpIsGranted = _stmt.getLong(_columnIndexOfIsGranted).toInt() != 0
          }
          _result = PermissionDB(permissionId = _tmpPermissionId,name = _tmpName,isGranted = _tmpIsGranted)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <PermissionDB>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to a Long, a String or an
     * integer-backed Boolean.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
