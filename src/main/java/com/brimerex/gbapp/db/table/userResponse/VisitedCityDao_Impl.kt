/*
 * Implements VisitedCityDao for the VisitedCityDB table, whose rows hold visitedCityId as the key,
 * visitedAt as text and a numeric city. Three adapters built in init supply the SQL and bindings
 * for insert, update and delete. Each DAO method runs one of them through performBlocking on a
 * writable connection within a transaction. nuke clears the table with its own DELETE statement.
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
public class VisitedCityDao_Impl(
  __db: RoomDatabase,
) : VisitedCityDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfVisitedCityDB: EntityDeleteOrUpdateAdapter<VisitedCityDB>

  private val __insertAbortAdapterOfVisitedCityDB: EntityInsertAdapter<VisitedCityDB>

  private val __updateAdapterOfVisitedCityDB: EntityDeleteOrUpdateAdapter<VisitedCityDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfVisitedCityDB = object : EntityDeleteOrUpdateAdapter<VisitedCityDB>() {
      // Only visitedCityId selects the row; visitedAt and city of the passed entity are not
      // consulted.
      protected override fun createQuery(): String = "DELETE FROM `VisitedCityDB` WHERE `visitedCityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityDB) {
        statement.bindLong(1, entity.visitedCityId.toLong())
      }
    }
    this.__insertAbortAdapterOfVisitedCityDB = object : EntityInsertAdapter<VisitedCityDB>() {
      // An existing visitedCityId aborts the insert with an exception and leaves the stored row as
      // it was.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `VisitedCityDB` (`visitedCityId`,`visitedAt`,`city`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityDB) {
        statement.bindLong(1, entity.visitedCityId.toLong())
        // visitedAt and city are bound without null checks, as text and as an integer
        // respectively.
        statement.bindText(2, entity.visitedAt)
        statement.bindLong(3, entity.city.toLong())
      }
    }
    this.__updateAdapterOfVisitedCityDB = object : EntityDeleteOrUpdateAdapter<VisitedCityDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `VisitedCityDB` SET `visitedCityId` = ?,`visitedAt` = ?,`city` = ? WHERE `visitedCityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityDB) {
        statement.bindLong(1, entity.visitedCityId.toLong())
        statement.bindText(2, entity.visitedAt)
        statement.bindLong(3, entity.city.toLong())
        // The fourth parameter repeats the key for WHERE, so update can change visitedAt and city
        // but not visitedCityId.
        statement.bindLong(4, entity.visitedCityId.toLong())
      }
    }
  }

  public override fun insert(data: VisitedCityDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfVisitedCityDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Ids come back in input order; because the whole list shares one transaction, a conflict
   * anywhere throws and none of the list is stored.
   */
  public override fun insertAll(data: List<VisitedCityDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfVisitedCityDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: VisitedCityDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfVisitedCityDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<VisitedCityDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfVisitedCityDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 0 when no row has this visitedCityId and 1 when the row is updated.
   */
  public override fun update(data: VisitedCityDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfVisitedCityDB.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM VisitedCityDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes the DELETE; the finally block closes the statement whether it
        // succeeds or throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because no column of VisitedCityDB needs a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
