/*
 * Implements TagDao against a Room database through three statement adapters that init builds
 * once. Each write method runs performBlocking as a writable transaction (read-only false,
 * transaction true) and hands the borrowed connection to an adapter. The adapter binds TagDB.value
 * into its SQL. The table has one integer column, value, and it serves as both the data and the
 * row key for delete and update. There are no read queries, so no column mapping or type
 * converters are involved.
 */
package com.brimerex.gbapp.db.table.cardData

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
public class TagDao_Impl(
  __db: RoomDatabase,
) : TagDao {
  /**
   * Set once in init and never reassigned; every method borrows its connection through
   * performBlocking on this database.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfTagDB: EntityDeleteOrUpdateAdapter<TagDB>

  private val __insertAdapterOfTagDB: EntityInsertAdapter<TagDB>

  private val __updateAdapterOfTagDB: EntityDeleteOrUpdateAdapter<TagDB>

  init {
    this.__db = __db
    // Deletes by value alone, so a TagDB whose value matches no row leaves the table unchanged.
    this.__deleteAdapterOfTagDB = object : EntityDeleteOrUpdateAdapter<TagDB>() {
      protected override fun createQuery(): String = "DELETE FROM `TagDB` WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__insertAdapterOfTagDB = object : EntityInsertAdapter<TagDB>() {
      // On a duplicate value, REPLACE removes the old row and inserts the new one, so re-inserting
      // an existing tag succeeds instead of throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TagDB` (`value`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: TagDB) {
        statement.bindLong(1, entity.value.toLong())
      }
    }
    this.__updateAdapterOfTagDB = object : EntityDeleteOrUpdateAdapter<TagDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `TagDB` SET `value` = ? WHERE `value` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: TagDB) {
        // The same value fills both the SET and the WHERE placeholder, so the update touches only
        // the row that already holds that value.
        statement.bindLong(1, entity.value.toLong())
        statement.bindLong(2, entity.value.toLong())
      }
    }
  }

  /**
   * Returns the SQLite rowid of the inserted or replacing row.
   */
  public override fun insert(data: TagDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfTagDB.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<TagDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfTagDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: TagDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTagDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<TagDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfTagDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the number of rows changed, 0 when no row holds this value.
   */
  public override fun update(data: TagDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTagDB.handle(_connection, data)
    _result
  }

  public companion object {
    /**
     * Empty because the only column is an integer that binds directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
