/*
 * Implements TypesOfInterestDao for the TypesOfInterestDB table, keyed by the integer column
 * value, with a text title. Writes go through three statement adapters made once in init and run
 * on a writable connection inside a transaction via performBlocking. getById and getAll instead
 * prepare their own SELECT on a read-only connection without a transaction and turn each row into
 * a TypesOfInterestDB. nuke clears the table with a plain DELETE.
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
public class TypesOfInterestDao_Impl(
  __db: RoomDatabase,
) : TypesOfInterestDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfTypesOfInterestDB: EntityDeleteOrUpdateAdapter<TypesOfInterestDB>

  private val __insertAbortAdapterOfTypesOfInterestDB: EntityInsertAdapter<TypesOfInterestDB>

  private val __updateAdapterOfTypesOfInterestDB: EntityDeleteOrUpdateAdapter<TypesOfInterestDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfTypesOfInterestDB = object : EntityDeleteOrUpdateAdapter<TypesOfInterestDB>() {
      // Deletes by value alone; the entity's title plays no part.
      protected override fun createQuery(): String = "DELETE FROM `TypesOfInterestDB` WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TypesOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__insertAbortAdapterOfTypesOfInterestDB = object : EntityInsertAdapter<TypesOfInterestDB>() {
      // A value already in the table aborts the insert with an exception instead of replacing its
      // title.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `TypesOfInterestDB` (`value`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TypesOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindText(2, entity.title)
      }
    }
    this.__updateAdapterOfTypesOfInterestDB = object : EntityDeleteOrUpdateAdapter<TypesOfInterestDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TypesOfInterestDB` SET `value` = ?,`title` = ? WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TypesOfInterestDB) {
        statement.bindLong(1, entity.value.toLong())
        statement.bindText(2, entity.title)
        // value is bound again for WHERE, so an update changes only title, and it returns 0 when
        // no row has that value.
        statement.bindLong(3, entity.value.toLong())
      }
    }
  }

  public override fun insert(data: TypesOfInterestDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfTypesOfInterestDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Returns row ids in list order from a single transaction; an empty list returns an empty list,
   * and one duplicate value throws and keeps none of the list.
   */
  public override fun insertAll(data: List<TypesOfInterestDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfTypesOfInterestDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: TypesOfInterestDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTypesOfInterestDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<TypesOfInterestDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTypesOfInterestDB.handleMultiple(_connection, data)
  }

  public override fun update(data: TypesOfInterestDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTypesOfInterestDB.handle(_connection, data)
    _result
  }

  /**
   * Binds the Long id against value and returns the first matching row or null. For example, id 3
   * gives the row whose value is 3, or null when none exists.
   */
  public override fun getById(id: Long): TypesOfInterestDB? {
    val _sql: String = "SELECT * FROM TypesOfInterestDB WHERE value = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // Throws if the result has no such column, before any row is read.
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: TypesOfInterestDB?
        if (_stmt.step()) {
          val _tmpValue: Int
          // The value is stored as a 64-bit integer but held as an Int; toInt keeps only the low
          // 32 bits of a larger stored number.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          // getText is called without an isNull check, so title is read as a non-null String.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _result = TypesOfInterestDB(value = _tmpValue,title = _tmpTitle)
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
   * There is no ORDER BY, so rows come back in whatever order SQLite scans them; an empty table
   * gives an empty list.
   */
  public override fun getAll(): List<TypesOfInterestDB> {
    val _sql: String = "SELECT * FROM TypesOfInterestDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _result: MutableList<TypesOfInterestDB> = mutableListOf()
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: TypesOfInterestDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item = TypesOfInterestDB(value = _tmpValue,title = _tmpTitle)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM TypesOfInterestDB"
    // This runs as a write transaction; finally closes the statement even when step throws.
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
     * The list is empty because value and title need no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
