/*
 * Implements AreasOfInterestDao for AreasOfInterestDB rows, which are keyed by their Int value
 * column rather than by an id. Adapters built in init bind value and title for INSERT, UPDATE and
 * DELETE, and run on a writable connection inside a transaction. getById and getAll prepare
 * SELECTs on a read-only connection, map value and title by column name and close the statement in
 * finally. nuke clears the table in its own write transaction.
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
public class AreasOfInterestDao_Impl(
  __db: RoomDatabase,
) : AreasOfInterestDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfAreasOfInterestDB: EntityDeleteOrUpdateAdapter<AreasOfInterestDB>

  private val __insertAbortAdapterOfAreasOfInterestDB: EntityInsertAdapter<AreasOfInterestDB>

  private val __updateAdapterOfAreasOfInterestDB: EntityDeleteOrUpdateAdapter<AreasOfInterestDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfAreasOfInterestDB = object : EntityDeleteOrUpdateAdapter<AreasOfInterestDB>() {
      // Deletion matches on value, so two objects with the same value but different titles delete
      // the same row.
      protected override fun createQuery(): String = "DELETE FROM `AreasOfInterestDB` WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AreasOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__insertAbortAdapterOfAreasOfInterestDB = object : EntityInsertAdapter<AreasOfInterestDB>() {
      // There is no nullif here, so value is always inserted as given: 0 is a real key, and a
      // value that collides with an existing key aborts with an exception.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AreasOfInterestDB` (`value`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AreasOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindText(2, entity.title)
      }
    }
    this.__updateAdapterOfAreasOfInterestDB = object : EntityDeleteOrUpdateAdapter<AreasOfInterestDB>() {
      // value is bound to both SET and WHERE from the same field, so an update can change only the
      // title.
      protected override fun createQuery(): String = "UPDATE OR ABORT `AreasOfInterestDB` SET `value` = ?,`title` = ? WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AreasOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindText(2, entity.title)
        statement.bindLong(3, entity.value.toLong())
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the inserted row.
   */
  public override fun insert(data: AreasOfInterestDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfAreasOfInterestDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Inserts in list order in one transaction and returns the ids in that order; one abort rolls
   * back the whole list.
   */
  public override fun insertAll(data: List<AreasOfInterestDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfAreasOfInterestDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: AreasOfInterestDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAreasOfInterestDB.handle(_connection, data)
  }

  /**
   * Deletes each item by value in one transaction; values with no row are skipped.
   */
  public override fun deleteList(data: List<AreasOfInterestDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAreasOfInterestDB.handleMultiple(_connection, data)
  }

  public override fun update(data: AreasOfInterestDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // Counts the rows whose value matched, which is 0 when the value is absent.
    _result += __updateAdapterOfAreasOfInterestDB.handle(_connection, data)
    _result
  }

  /**
   * The Long argument is compared with the value column. The query has no LIMIT, but step is
   * called once, so only the first matching row is mapped.
   */
  public override fun getById(id: Long): AreasOfInterestDB? {
    val _sql: String = "SELECT * FROM AreasOfInterestDB WHERE value = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: AreasOfInterestDB?
        if (_stmt.step()) {
          val _tmpValue: Int
          // The column is read as a Long and narrowed to the entity's Int field.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _result = AreasOfInterestDB(value = _tmpValue,title = _tmpTitle)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAll(): List<AreasOfInterestDB> {
    val _sql: String = "SELECT * FROM AreasOfInterestDB"
    // Read-only connection, outside a transaction.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<AreasOfInterestDB> = mutableListOf()
        // One object per row; an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: AreasOfInterestDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = AreasOfInterestDB(value = _tmpValue,title = _tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM AreasOfInterestDB"
    // The unconditional DELETE removes every row in one write transaction.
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
     * Empty, because Int and String bind without converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
