/*
 * Implements StringConfigDao's insert, delete and update for StringConfigDB rows. Adapters set up
 * in init keep the SQL and bind each field. Every public method hands one adapter to
 * performBlocking, which gives it a writable connection inside a transaction. There are no read
 * methods; ConfigResponseDao.upsert keeps the ids returned by insert as references.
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
public class StringConfigDao_Impl(
  __db: RoomDatabase,
) : StringConfigDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfStringConfigDB: EntityDeleteOrUpdateAdapter<StringConfigDB>

  private val __insertAbortAdapterOfStringConfigDB: EntityInsertAdapter<StringConfigDB>

  private val __updateAdapterOfStringConfigDB: EntityDeleteOrUpdateAdapter<StringConfigDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfStringConfigDB = object : EntityDeleteOrUpdateAdapter<StringConfigDB>() {
      // Deletion matches on id only; the text fields of the passed entity are not compared.
      protected override fun createQuery(): String = "DELETE FROM `StringConfigDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StringConfigDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfStringConfigDB = object : EntityInsertAdapter<StringConfigDB>() {
      // nullif(?, 0) makes an id of 0 insert as NULL so that SQLite assigns the id; other ids are
      // kept and abort on a conflict.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `StringConfigDB` (`id`,`value`,`description`,`type`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StringConfigDB) {
        statement.bindLong(1, entity.id)
        // value, description and type are all bound as text.
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
      }
    }
    this.__updateAdapterOfStringConfigDB = object : EntityDeleteOrUpdateAdapter<StringConfigDB>() {
      // Since id is bound to both SET and WHERE, update changes only value, description and type.
      protected override fun createQuery(): String = "UPDATE OR ABORT `StringConfigDB` SET `id` = ?,`value` = ?,`description` = ?,`type` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StringConfigDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.value)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.type)
        statement.bindLong(5, entity.id)
      }
    }
  }

  /**
   * Returns the id the row was stored under.
   */
  public override fun insert(data: StringConfigDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfStringConfigDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * One transaction covers the whole list; ids come back in list order, and one abort rolls back
   * the batch.
   */
  public override fun insertAll(data: List<StringConfigDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfStringConfigDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: StringConfigDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfStringConfigDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<StringConfigDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfStringConfigDB.handleMultiple(_connection, data)
  }

  public override fun update(data: StringConfigDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // The result is the number of rows updated, which is 0 when no row has data.id.
    _result += __updateAdapterOfStringConfigDB.handle(_connection, data)
    _result
  }

  public companion object {
    /**
     * Empty, because every field binds natively.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
