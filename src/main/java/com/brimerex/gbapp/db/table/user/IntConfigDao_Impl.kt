/*
 * Implements IntConfigDao's insert, delete and update for IntConfigDB rows. The adapters built in
 * init carry the SQL and bind the fields. Each public method runs one adapter on a writable
 * connection inside a transaction via performBlocking. There are no queries here;
 * ConfigResponseDao.upsert stores the ids returned by insert.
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
public class IntConfigDao_Impl(
  __db: RoomDatabase,
) : IntConfigDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfIntConfigDB: EntityDeleteOrUpdateAdapter<IntConfigDB>

  private val __insertAbortAdapterOfIntConfigDB: EntityInsertAdapter<IntConfigDB>

  private val __updateAdapterOfIntConfigDB: EntityDeleteOrUpdateAdapter<IntConfigDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfIntConfigDB = object : EntityDeleteOrUpdateAdapter<IntConfigDB>() {
      protected override fun createQuery(): String = "DELETE FROM `IntConfigDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: IntConfigDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfIntConfigDB = object : EntityInsertAdapter<IntConfigDB>() {
      // nullif(?, 0) binds NULL for an id of 0, so SQLite picks the id; a nonzero id is used as
      // given and aborts on a conflict.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `IntConfigDB` (`id`,`value`,`description`,`type`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: IntConfigDB) {
        statement.bindLong(1, entity.id)
        // The Int value is widened to Long for binding, so no range is lost.
        statement.bindLong(2, entity.value.toLong())
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
      }
    }
    this.__updateAdapterOfIntConfigDB = object : EntityDeleteOrUpdateAdapter<IntConfigDB>() {
      // id is bound to both SET and WHERE, so update rewrites value, description and type without
      // moving the row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `IntConfigDB` SET `id` = ?,`value` = ?,`description` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: IntConfigDB) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.value.toLong())
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * Returns the id of the inserted row.
   */
  public override fun insert(data: IntConfigDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfIntConfigDB.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<IntConfigDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfIntConfigDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: IntConfigDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfIntConfigDB.handle(_connection, data)
  }

  /**
   * All deletes share one transaction, and the number of deleted rows is not returned.
   */
  public override fun deleteList(data: List<IntConfigDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfIntConfigDB.handleMultiple(_connection, data)
  }

  public override fun update(data: IntConfigDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // Counts the rows whose id matched: 1 for a stored row, 0 for an unknown id.
    _result += __updateAdapterOfIntConfigDB.handle(_connection, data)
    _result
  }

  public companion object {
    /**
     * Empty, because Int and String bind natively.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
