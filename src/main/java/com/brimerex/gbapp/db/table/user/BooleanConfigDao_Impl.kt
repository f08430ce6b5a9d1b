/*
 * Implements BooleanConfigDao's insert, delete and update for BooleanConfigDB rows. Three adapters
 * created in init hold the SQL and bind the entity's fields. Each public method runs one adapter
 * on a writable connection inside a transaction through performBlocking. There are no read methods
 * here. ConfigResponseDao.upsert keeps the ids that insert returns in ConfigDB columns.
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
public class BooleanConfigDao_Impl(
  __db: RoomDatabase,
) : BooleanConfigDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfBooleanConfigDB: EntityDeleteOrUpdateAdapter<BooleanConfigDB>

  private val __insertAbortAdapterOfBooleanConfigDB: EntityInsertAdapter<BooleanConfigDB>

  private val __updateAdapterOfBooleanConfigDB: EntityDeleteOrUpdateAdapter<BooleanConfigDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfBooleanConfigDB = object : EntityDeleteOrUpdateAdapter<BooleanConfigDB>() {
      protected override fun createQuery(): String = "DELETE FROM `BooleanConfigDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BooleanConfigDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfBooleanConfigDB = object : EntityInsertAdapter<BooleanConfigDB>() {
      // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is stored under an id that
      // SQLite assigns. Any other id is inserted as given and aborts on a conflict.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `BooleanConfigDB` (`id`,`value`,`description`,`type`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BooleanConfigDB) {
        statement.bindLong(1, entity.id)
        // The Boolean is stored as an integer: true binds 1 and false binds 0.
        statement.bindLong(2, if (entity.value) 1L else 0L)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
      }
    }
    this.__updateAdapterOfBooleanConfigDB = object : EntityDeleteOrUpdateAdapter<BooleanConfigDB>() {
      // The row is found by id, which is bound again as the fifth parameter, so update rewrites
      // value, description and type but keeps the id.
      protected override fun createQuery(): String = "UPDATE OR ABORT `BooleanConfigDB` SET `id` = ?,`value` = ?,`description` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BooleanConfigDB) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, if (entity.value) 1L else 0L)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * Returns the id SQLite assigned or accepted, which ConfigResponseDao.upsert saves in a ConfigDB
   * column.
   */
  public override fun insert(data: BooleanConfigDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfBooleanConfigDB.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<BooleanConfigDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfBooleanConfigDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Only data.id is used to find the row; nothing is returned even when no row matched.
   */
  public override fun delete(data: BooleanConfigDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBooleanConfigDB.handle(_connection, data)
  }

  /**
   * All deletes run in one transaction, and their counts are dropped.
   */
  public override fun deleteList(data: List<BooleanConfigDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBooleanConfigDB.handleMultiple(_connection, data)
  }

  public override fun update(data: BooleanConfigDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // The result is the number of rows updated, which is 0 when the id is not in the table.
    _result += __updateAdapterOfBooleanConfigDB.handle(_connection, data)
    _result
  }

  public companion object {
    /**
     * Empty, because the Boolean is bound directly as 1 or 0.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
