/*
 * Implements TagsDao for the single-column TagsDB table with Room. Init builds insert, update and
 * delete adapters that bind TagsDB.value. Each write runs through performBlocking as a writable
 * transaction. The two reads run read-only without a transaction. They look up the value column by
 * name and wrap each integer in a TagsDB. Because value is the only column and also the key, a
 * lookup by value can only return a TagsDB that holds the number asked for.
 */
package com.brimerex.gbapp.db.table.city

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
public class TagsDao_Impl(
  __db: RoomDatabase,
) : TagsDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfTagsDB: EntityDeleteOrUpdateAdapter<TagsDB>

  private val __insertAdapterOfTagsDB: EntityInsertAdapter<TagsDB>

  private val __updateAdapterOfTagsDB: EntityDeleteOrUpdateAdapter<TagsDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfTagsDB = object : EntityDeleteOrUpdateAdapter<TagsDB>() {
      // Matches on value only, so deleting a tag that is not stored changes nothing.
      protected override fun createQuery(): String = "DELETE FROM `TagsDB` WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagsDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__insertAdapterOfTagsDB = object : EntityInsertAdapter<TagsDB>() {
      // REPLACE turns a duplicate value into a delete-then-insert, so repeated inserts of one tag
      // do not throw.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TagsDB` (`value`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagsDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__updateAdapterOfTagsDB = object : EntityDeleteOrUpdateAdapter<TagsDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TagsDB` SET `value` = ? WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagsDB) {
        statement.bindLong(1, entity.value.toLong())
        // The value is bound to both SET and WHERE, so only the row already holding it is touched.
        statement.bindLong(2, entity.value.toLong())
      }
    }
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row.
   */
  public override fun insert(data: TagsDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTagsDB.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<TagsDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTagsDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: TagsDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTagsDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<TagsDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTagsDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 0 when no row holds this value, otherwise the number of rows changed.
   */
  public override fun update(data: TagsDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTagsDB.handle(_connection, data)
    _result
  }

  /**
   * The Long id is bound as it is; a hit yields a TagsDB with that same value, and a miss yields
   * null.
   */
  public override fun getById(id: Long): TagsDB? {
    val _sql: String = "SELECT * FROM TagsDB WHERE value = (?) LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: TagsDB?
        if (_stmt.step()) {
          val _tmpValue: Int
          // SQLite returns integers as Long; toInt narrows the value to the entity's Int field.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _result = TagsDB(value = _tmpValue)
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
   * Returns all tags, or an empty list when the table is empty.
   */
  public override fun getAll(): List<TagsDB> {
    val _sql: String = "SELECT * FROM TagsDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
        val _result: MutableList<TagsDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: TagsDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          _item = TagsDB(value = _tmpValue)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because the only column is an integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
