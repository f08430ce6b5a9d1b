/*
 * Implements CountryDao over the CountryDB table (id, title, is_default) with Room. Init builds
 * insert, update and delete adapters that bind a CountryDB's fields into fixed SQL. Each write
 * method runs them through performBlocking as a writable transaction. The two reads run read-only
 * and outside a transaction. They prepare SELECT *, find columns by name, and step the statement
 * row by row into CountryDB objects. The statement is closed in finally even when a read throws.
 * Booleans cross the boundary as INTEGER 1 or 0 in both directions.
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
public class CountryDao_Impl(
  __db: RoomDatabase,
) : CountryDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfCountryDB: EntityDeleteOrUpdateAdapter<CountryDB>

  private val __insertAdapterOfCountryDB: EntityInsertAdapter<CountryDB>

  private val __updateAdapterOfCountryDB: EntityDeleteOrUpdateAdapter<CountryDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfCountryDB = object : EntityDeleteOrUpdateAdapter<CountryDB>() {
      // Only the id is bound, so the other fields of the passed CountryDB play no part in which
      // row is removed.
      protected override fun createQuery(): String = "DELETE FROM `CountryDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountryDB) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__insertAdapterOfCountryDB = object : EntityInsertAdapter<CountryDB>() {
      // REPLACE on an existing id deletes that row and inserts the new one, so insert doubles as
      // an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CountryDB` (`id`,`title`,`is_default`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: CountryDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        // is_default is stored as INTEGER 1 or 0; the reads turn any nonzero value back into true.
        statement.bindLong(3, if (entity.is_default) 1L else 0L)
      }
    }
    this.__updateAdapterOfCountryDB = object : EntityDeleteOrUpdateAdapter<CountryDB>() {
      // OR ABORT makes a constraint failure throw and undo this statement instead of being
      // skipped.
      protected override fun createQuery(): String = "UPDATE OR ABORT `CountryDB` SET `id` = ?,`title` = ?,`is_default` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: CountryDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindLong(3, if (entity.is_default) 1L else 0L)
        // The fourth placeholder is the WHERE id and receives the same id as the SET, so the
        // matched row keeps its id and only title and is_default change.
        statement.bindLong(4, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row.
   */
  public override fun insert(data: CountryDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfCountryDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Returns one rowid per element of the list, in list order.
   */
  public override fun insertAll(data: List<CountryDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfCountryDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: CountryDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfCountryDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<CountryDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfCountryDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the count of changed rows: 0 when no country has this id.
   */
  public override fun update(data: CountryDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfCountryDB.handle(_connection, data)
    _result
  }

  /**
   * Binds the id and, through LIMIT 1, reads at most one row; the result is null when no country
   * has that id.
   */
  public override fun getById(id: Int): CountryDB? {
    val _sql: String = "SELECT * FROM CountryDB WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        // SELECT * leaves column order to the schema, so indices are looked up by name, and a
        // missing column throws instead of reading the wrong one.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIs_default: Int = getColumnIndexOrThrow(_stmt, "is_default")
        val _result: CountryDB?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIs_default: Boolean
          // For example, a stored 1 becomes true and a stored 0 becomes false.
          _tmpIs_default = _stmt.getLong(_columnIndexOfIs_default).toInt() != 0
          _result = CountryDB(id = _tmpId,title = _tmpTitle,is_default = _tmpIs_default)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the prepared statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row in the order SQLite yields them, and an empty list when the table is empty.
   */
  public override fun getAll(): List<CountryDB> {
    val _sql: String = "SELECT * FROM CountryDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfIs_default: Int = getColumnIndexOrThrow(_stmt, "is_default")
        val _result: MutableList<CountryDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: CountryDB
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpIs_default: Boolean
          _tmpIs_default = _stmt.getLong(_columnIndexOfIs_default).toInt() != 0
          _item = CountryDB(id = _tmpId,title = _tmpTitle,is_default = _tmpIs_default)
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
     * Empty because every column is an integer, text or boolean mapped directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
