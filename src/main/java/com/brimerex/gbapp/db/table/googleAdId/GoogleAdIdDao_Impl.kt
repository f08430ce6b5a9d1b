/*
 * Stores and reads rows of the GoogleAdIdDB table, each an id and a text adId, through a
 * RoomDatabase. The init block builds three statement adapters once: one deletes, one inserts and
 * aborts on a key clash, and one updates. Each write method hands its entity to one of these
 * adapters inside a blocking read-write transaction. The two reads prepare their own SELECT, map
 * each result row to a GoogleAdIdDB by column name, and close the statement in finally even when
 * mapping throws.
 */
package com.brimerex.gbapp.db.table.googleAdId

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
public class GoogleAdIdDao_Impl(
  __db: RoomDatabase,
) : GoogleAdIdDao {
  /**
   * Every method passes this database to performBlocking, which supplies the connection the
   * statements run on.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfGoogleAdIdDB: EntityDeleteOrUpdateAdapter<GoogleAdIdDB>

  private val __insertAbortAdapterOfGoogleAdIdDB: EntityInsertAdapter<GoogleAdIdDB>

  private val __updateAdapterOfGoogleAdIdDB: EntityDeleteOrUpdateAdapter<GoogleAdIdDB>

  init {
    this.__db = __db
    // Binds only the id, so a delete removes the row with that key whatever adId the passed entity
    // carries. If no row matches, nothing is deleted and no error is raised.
    this.__deleteAdapterOfGoogleAdIdDB = object : EntityDeleteOrUpdateAdapter<GoogleAdIdDB>() {
      protected override fun createQuery(): String = "DELETE FROM `GoogleAdIdDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoogleAdIdDB) {
        statement.bindLong(1, entity.id)
      }
    }
    // OR ABORT makes a duplicate id fail the statement with a constraint error instead of
    // overwriting the stored row.
    this.__insertAbortAdapterOfGoogleAdIdDB = object : EntityInsertAdapter<GoogleAdIdDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `GoogleAdIdDB` (`id`,`adId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: GoogleAdIdDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.adId)
      }
    }
    // The id is bound twice, once as the new value and once in the WHERE clause, so an update can
    // change adId but never moves a row to another key.
    this.__updateAdapterOfGoogleAdIdDB = object : EntityDeleteOrUpdateAdapter<GoogleAdIdDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `GoogleAdIdDB` SET `id` = ?,`adId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: GoogleAdIdDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.adId)
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * Returns the rowid SQLite assigns to the new row. A clashing id throws instead of returning.
   */
  public override fun insert(data: GoogleAdIdDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfGoogleAdIdDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All rows go in within one transaction, so if any id clashes, the exception also rolls back the
   * rows this call already inserted. The returned ids follow the input order.
   */
  public override fun insertAll(data: List<GoogleAdIdDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfGoogleAdIdDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: GoogleAdIdDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfGoogleAdIdDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<GoogleAdIdDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfGoogleAdIdDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the number of rows changed: 0 when no row has the entity's id, 1 when one does.
   */
  public override fun update(data: GoogleAdIdDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfGoogleAdIdDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<GoogleAdIdDB> {
    val _sql: String = "SELECT * FROM GoogleAdIdDB"
    // Runs on a read-only connection without a transaction, since a single SELECT needs no
    // grouping. An empty table yields an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once before stepping, so every row reuses them. A column
        // missing from the table throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "adId")
        val _result: MutableList<GoogleAdIdDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: GoogleAdIdDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdId: String
          _tmpAdId = _stmt.getText(_columnIndexOfAdId)
          _item = GoogleAdIdDB(id = _tmpId,adId = _tmpAdId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row with that id, or null when none exists. Only the first result row is read.
   */
  public override fun getById(id: Long): GoogleAdIdDB? {
    val _sql: String = "SELECT * FROM GoogleAdIdDB WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAdId: Int = getColumnIndexOrThrow(_stmt, "adId")
        val _result: GoogleAdIdDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAdId: String
          _tmpAdId = _stmt.getText(_columnIndexOfAdId)
          _result = GoogleAdIdDB(id = _tmpId,adId = _tmpAdId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
