/*
 * Implements SubscriptionDao for SubscriptionDB, whose rows hold subscriptionId, source, city and
 * uniSenderStatus. Insert, update and delete each go through a statement adapter built in init and
 * run by performBlocking on a writable connection inside a transaction. Unlike the update and
 * delete SQL, the insert leaves the key to SQLite when subscriptionId is 0. nuke removes every row
 * with its own DELETE.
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
public class SubscriptionDao_Impl(
  __db: RoomDatabase,
) : SubscriptionDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfSubscriptionDB: EntityDeleteOrUpdateAdapter<SubscriptionDB>

  private val __insertAbortAdapterOfSubscriptionDB: EntityInsertAdapter<SubscriptionDB>

  private val __updateAdapterOfSubscriptionDB: EntityDeleteOrUpdateAdapter<SubscriptionDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfSubscriptionDB = object : EntityDeleteOrUpdateAdapter<SubscriptionDB>() {
      // Only subscriptionId is bound, so the other fields of the entity play no part in which row
      // is deleted.
      protected override fun createQuery(): String = "DELETE FROM `SubscriptionDB` WHERE `subscriptionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionDB) {
        statement.bindLong(1, entity.subscriptionId.toLong())
      }
    }
    this.__insertAbortAdapterOfSubscriptionDB = object : EntityInsertAdapter<SubscriptionDB>() {
      // nullif turns a bound 0 into NULL, so SQLite chooses the integer key; if the largest key is
      // 5, inserting subscriptionId 0 typically stores 6. Any non-zero id is kept as given and
      // throws if it is already present.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `SubscriptionDB` (`subscriptionId`,`source`,`city`,`uniSenderStatus`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionDB) {
        statement.bindLong(1, entity.subscriptionId.toLong())
        statement.bindText(2, entity.source)
        // city is bound as an integer, and source and uniSenderStatus as text with no null branch.
        statement.bindLong(3, entity.city.toLong())
        statement.bindText(4, entity.uniSenderStatus)
      }
    }
    this.__updateAdapterOfSubscriptionDB = object : EntityDeleteOrUpdateAdapter<SubscriptionDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `SubscriptionDB` SET `subscriptionId` = ?,`source` = ?,`city` = ?,`uniSenderStatus` = ? WHERE `subscriptionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionDB) {
        statement.bindLong(1, entity.subscriptionId.toLong())
        statement.bindText(2, entity.source)
        statement.bindLong(3, entity.city.toLong())
        statement.bindText(4, entity.uniSenderStatus)
        // The fifth parameter repeats the key for WHERE. There is no nullif here, so updating an
        // entity whose id is still 0 matches only a row stored with key 0.
        statement.bindLong(5, entity.subscriptionId.toLong())
      }
    }
  }

  /**
   * Returns the row id SQLite used, which is the newly chosen key when subscriptionId was 0.
   */
  public override fun insert(data: SubscriptionDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfSubscriptionDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Entities are inserted in order within one transaction, so several entities with id 0 each get
   * their own new key, and the returned list follows input order.
   */
  public override fun insertAll(data: List<SubscriptionDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfSubscriptionDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: SubscriptionDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSubscriptionDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<SubscriptionDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSubscriptionDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 1 when a row with this subscriptionId was updated and 0 when none matched.
   */
  public override fun update(data: SubscriptionDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSubscriptionDB.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM SubscriptionDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Stepping once runs the DELETE; finally closes the statement on success or failure.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
