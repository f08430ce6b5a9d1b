/*
 * Implements the Room DAO for the table linking app settings ids to permission ids, where each row
 * is an (id, permissionId) pair of longs. The constructor builds three adapters that hold the SQL
 * for delete, insert and update and bind an entity's two fields. Each write method runs its
 * adapter on a pooled connection inside a transaction, and getAll reads the table without one.
 * Every call blocks the calling thread until the database work ends.
 */
package com.brimerex.gbapp.db.table.appSettings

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
public class AppSettingsPermissionsCrossRefDao_Impl(
  __db: RoomDatabase,
) : AppSettingsPermissionsCrossRefDao {
  private val __db: RoomDatabase

  /**
   * Deletes a row only when both its id and permissionId match the entity, so one link goes while
   * other links with the same id stay.
   */
  private val __deleteAdapterOfAppSettingsPermissionsCrossRef: EntityDeleteOrUpdateAdapter<AppSettingsPermissionsCrossRef>

  private val __insertAbortAdapterOfAppSettingsPermissionsCrossRef: EntityInsertAdapter<AppSettingsPermissionsCrossRef>

  private val __updateAdapterOfAppSettingsPermissionsCrossRef: EntityDeleteOrUpdateAdapter<AppSettingsPermissionsCrossRef>

  init {
    this.__db = __db
    this.__deleteAdapterOfAppSettingsPermissionsCrossRef = object : EntityDeleteOrUpdateAdapter<AppSettingsPermissionsCrossRef>() {
      protected override fun createQuery(): String = "DELETE FROM `AppSettingsPermissionsCrossRef` WHERE `id` = ? AND `permissionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsPermissionsCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.permissionId)
      }
    }
    this.__insertAbortAdapterOfAppSettingsPermissionsCrossRef = object : EntityInsertAdapter<AppSettingsPermissionsCrossRef>() {
      // OR ABORT makes a constraint conflict fail the statement and throw, so the caller gets an
      // exception rather than a skipped or replaced row.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AppSettingsPermissionsCrossRef` (`id`,`permissionId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsPermissionsCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.permissionId)
      }
    }
    this.__updateAdapterOfAppSettingsPermissionsCrossRef = object : EntityDeleteOrUpdateAdapter<AppSettingsPermissionsCrossRef>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `AppSettingsPermissionsCrossRef` SET `id` = ?,`permissionId` = ? WHERE `id` = ? AND `permissionId` = ?"

      // Slots 1 and 2 give the new values, and slots 3 and 4 give the WHERE match, all taken from
      // the same entity.
      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsPermissionsCrossRef) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.permissionId)
        statement.bindLong(3, entity.id)
        statement.bindLong(4, entity.permissionId)
      }
    }
  }

  /**
   * The two flags mark the work as a write run inside a transaction; the result is the new row's
   * rowid.
   */
  public override fun insert(data: AppSettingsPermissionsCrossRef): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfAppSettingsPermissionsCrossRef.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Ids come back in the same order as the input. A conflict partway through throws, and the
   * shared transaction undoes the rows already inserted.
   */
  public override fun insertAll(data: List<AppSettingsPermissionsCrossRef>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfAppSettingsPermissionsCrossRef.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: AppSettingsPermissionsCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAppSettingsPermissionsCrossRef.handle(_connection, data)
  }

  /**
   * Each entity runs the same single-row delete inside one transaction. An entity with no matching
   * row is ignored, and the count of deleted rows is dropped.
   */
  public override fun deleteList(data: List<AppSettingsPermissionsCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAppSettingsPermissionsCrossRef.handleMultiple(_connection, data)
  }

  public override fun update(data: AppSettingsPermissionsCrossRef): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows changed. Since the new pair equals the matched pair, this
    // is 1 if a row with that pair exists and 0 if not.
    _result += __updateAdapterOfAppSettingsPermissionsCrossRef.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<AppSettingsPermissionsCrossRef> {
    val _sql: String = "SELECT * FROM AppSettingsPermissionsCrossRef"
    // Read-only and outside a transaction, so this query takes no write lock.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so a table lacking either column throws here before any row
        // is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPermissionId: Int = getColumnIndexOrThrow(_stmt, "permissionId")
        val _result: MutableList<AppSettingsPermissionsCrossRef> = mutableListOf()
        // An empty table skips the loop and returns an empty list.
        while (_stmt.step()) {
          val _item: AppSettingsPermissionsCrossRef
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpPermissionId: Long
          _tmpPermissionId = _stmt.getLong(_columnIndexOfPermissionId)
          _item = AppSettingsPermissionsCrossRef(id = _tmpId,permissionId = _tmpPermissionId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same abort-on-conflict insert as insertAll, but rowids are not collected or returned.
   */
  public override fun insertAllAppSettingsPermissionsCrossRef(data: List<AppSettingsPermissionsCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAbortAdapterOfAppSettingsPermissionsCrossRef.insert(_connection, data)
  }

  public companion object {
    /**
     * Both columns are plain longs, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
