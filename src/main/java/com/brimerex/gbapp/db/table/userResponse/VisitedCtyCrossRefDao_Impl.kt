/*
 * Room DAO for the VisitedCityCrossRef table that runs each call on the calling thread inside a
 * write transaction. Three statement adapters, built once in init, bind uid and visitedCityId:
 * insert replaces an identical pair, delete removes a matching pair, and update matches on both
 * columns. nuke clears the table with raw SQL.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import kotlin.reflect.KClass

@Suppress(
    names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class VisitedCtyCrossRefDao_Impl(
  __db: RoomDatabase,
) : VisitedCtyCrossRefDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfVisitedCityCrossRef: EntityInsertAdapter<VisitedCityCrossRef>

  private val __deleteAdapterOfVisitedCityCrossRef: EntityDeleteOrUpdateAdapter<VisitedCityCrossRef>

  private val __updateAdapterOfVisitedCityCrossRef: EntityDeleteOrUpdateAdapter<VisitedCityCrossRef>
  init {
    this.__db = __db
    this.__insertAdapterOfVisitedCityCrossRef = object : EntityInsertAdapter<VisitedCityCrossRef>()
        {
      // OR REPLACE makes inserting an existing pair overwrite it rather than fail on the composite
      // key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `VisitedCityCrossRef` (`uid`,`visitedCityId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityCrossRef) {
        // Parameter indexes are 1-based and follow the column list in the query.
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.visitedCityId.toLong())
      }
    }
    this.__deleteAdapterOfVisitedCityCrossRef = object :
        EntityDeleteOrUpdateAdapter<VisitedCityCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `VisitedCityCrossRef` WHERE `uid` = ? AND `visitedCityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityCrossRef) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.visitedCityId.toLong())
      }
    }
    this.__updateAdapterOfVisitedCityCrossRef = object :
        EntityDeleteOrUpdateAdapter<VisitedCityCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `VisitedCityCrossRef` SET `uid` = ?,`visitedCityId` = ? WHERE `uid` = ? AND `visitedCityId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VisitedCityCrossRef) {
        // Both key values are bound twice: positions 1 and 2 fill SET, and 3 and 4 fill WHERE.
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.visitedCityId.toLong())
        statement.bindLong(3, entity.uid.toLong())
        statement.bindLong(4, entity.visitedCityId.toLong())
      }
    }
  }

  /**
   * Blocks the caller; the false and true arguments request a writable connection and a
   * transaction. Returns the row id of the inserted row.
   */
  public override fun insert(data: VisitedCityCrossRef): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfVisitedCityCrossRef.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * The returned ids follow the order of the input list.
   */
  public override fun insertAll(`data`: List<VisitedCityCrossRef>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfVisitedCityCrossRef.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Removes the row with the same uid and visitedCityId; nothing changes if no such pair exists.
   */
  public override fun delete(data: VisitedCityCrossRef): Unit = performBlocking(__db, false, true) {
      _connection ->
    __deleteAdapterOfVisitedCityCrossRef.handle(_connection, data)
  }

  public override fun deleteList(`data`: List<VisitedCityCrossRef>): Unit = performBlocking(__db,
      false, true) { _connection ->
    __deleteAdapterOfVisitedCityCrossRef.handleMultiple(_connection, data)
  }

  /**
   * Returns the count of rows changed, which is 0 when no row holds this pair.
   */
  public override fun update(data: VisitedCityCrossRef): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfVisitedCityCrossRef.handle(_connection, data)
    _result
  }

  /**
   * Deletes every row in one statement; step runs it, and use closes the statement even if it
   * throws.
   */
  public override fun nuke(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM VisitedCityCrossRef"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * The entity has only Int columns, so no type converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
