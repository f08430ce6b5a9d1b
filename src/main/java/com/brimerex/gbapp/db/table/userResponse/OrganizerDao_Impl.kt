/*
 * Implements OrganizerDao with three statement adapters over the OrganizerDB table, created once
 * in init and shared by all calls. Write methods get a writable connection inside a transaction
 * from performBlocking and give it to an adapter, which binds organizerId and title from the
 * entity. organizerId is the key for delete and update. nuke runs its own DELETE without the
 * adapters.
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
public class OrganizerDao_Impl(
  __db: RoomDatabase,
) : OrganizerDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfOrganizerDB: EntityDeleteOrUpdateAdapter<OrganizerDB>

  private val __insertAbortAdapterOfOrganizerDB: EntityInsertAdapter<OrganizerDB>

  private val __updateAdapterOfOrganizerDB: EntityDeleteOrUpdateAdapter<OrganizerDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfOrganizerDB = object : EntityDeleteOrUpdateAdapter<OrganizerDB>() {
      // Only organizerId is bound, so the title in the passed entity has no effect on which row is
      // deleted.
      protected override fun createQuery(): String = "DELETE FROM `OrganizerDB` WHERE `organizerId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerDB) {
        statement.bindLong(1, entity.organizerId.toLong())
      }
    }
    this.__insertAbortAdapterOfOrganizerDB = object : EntityInsertAdapter<OrganizerDB>() {
      // A repeated organizerId aborts the insert with an exception rather than overwriting the
      // existing title.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `OrganizerDB` (`organizerId`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerDB) {
        statement.bindLong(1, entity.organizerId.toLong())
        // title goes through bindText with no null branch, so it is always written as text.
        statement.bindText(2, entity.title)
      }
    }
    this.__updateAdapterOfOrganizerDB = object : EntityDeleteOrUpdateAdapter<OrganizerDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `OrganizerDB` SET `organizerId` = ?,`title` = ? WHERE `organizerId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: OrganizerDB) {
        statement.bindLong(1, entity.organizerId.toLong())
        statement.bindText(2, entity.title)
        // Binding organizerId again for the WHERE clause keeps the key fixed, so only title can
        // change.
        statement.bindLong(3, entity.organizerId.toLong())
      }
    }
  }

  public override fun insert(data: OrganizerDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfOrganizerDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Ids are returned in input order; since all inserts share one transaction, a conflict on any
   * row leaves none of them stored.
   */
  public override fun insertAll(data: List<OrganizerDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfOrganizerDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: OrganizerDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOrganizerDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<OrganizerDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfOrganizerDB.handleMultiple(_connection, data)
  }

  /**
   * The result is 0 when no row has this organizerId and 1 when it was rewritten.
   */
  public override fun update(data: OrganizerDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfOrganizerDB.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM OrganizerDB"
    // This runs as a write transaction even though it is a single statement; finally releases the
    // statement whatever step does.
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
     * The list is empty because the entity needs only integer and text columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
