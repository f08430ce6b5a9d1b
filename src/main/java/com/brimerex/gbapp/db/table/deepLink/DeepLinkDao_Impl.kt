/*
 * Reads and writes the DeepLinkDB table, with its id, action and actionId columns, for the
 * DeepLinkDao interface. Three statement adapters built in init handle delete, insert and update,
 * and every write runs in a blocking read-write transaction. getAll and subscribe run the same
 * SELECT: getAll runs it once, and subscribe returns it as a Flow that re-queries whenever
 * DeepLinkDB changes. nuke empties the table and reports how many rows it removed.
 */
package com.brimerex.gbapp.db.table.deepLink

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
public class DeepLinkDao_Impl(
  __db: RoomDatabase,
) : DeepLinkDao {
  /**
   * Database whose connections every method borrows; it is assigned once in init.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfDeepLinkDB: EntityDeleteOrUpdateAdapter<DeepLinkDB>

  private val __insertAbortAdapterOfDeepLinkDB: EntityInsertAdapter<DeepLinkDB>

  private val __updateAdapterOfDeepLinkDB: EntityDeleteOrUpdateAdapter<DeepLinkDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfDeepLinkDB = object : EntityDeleteOrUpdateAdapter<DeepLinkDB>() {
      // Deletes match on id alone, so action and actionId of the entity passed in are ignored.
      protected override fun createQuery(): String = "DELETE FROM `DeepLinkDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeepLinkDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfDeepLinkDB = object : EntityInsertAdapter<DeepLinkDB>() {
      // nullif(?, 0) writes an id of 0 as NULL, which leaves the key to the database; any other id
      // is written as given, and a conflicting row aborts the insert with an exception.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DeepLinkDB` (`id`,`action`,`actionId`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DeepLinkDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.action)
        statement.bindText(3, entity.actionId)
      }
    }
    this.__updateAdapterOfDeepLinkDB = object : EntityDeleteOrUpdateAdapter<DeepLinkDB>() {
      // id is bound both as the new value and in the WHERE clause from the same entity, so an
      // update never changes a row's key; an unknown id updates nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DeepLinkDB` SET `id` = ?,`action` = ?,`actionId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeepLinkDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.action)
        statement.bindText(3, entity.actionId)
        statement.bindLong(4, entity.id)
      }
    }
  }

  /**
   * Returns the stored row's rowid, which is how a caller learns the key chosen for an entity
   * inserted with id 0.
   */
  public override fun insert(data: DeepLinkDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfDeepLinkDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All rows go in one transaction, so one conflict rolls back the whole batch; ids come back in
   * input order.
   */
  public override fun insertAll(data: List<DeepLinkDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfDeepLinkDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: DeepLinkDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDeepLinkDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<DeepLinkDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDeepLinkDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the count of changed rows, which is 0 when no row has the entity's id.
   */
  public override fun update(data: DeepLinkDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDeepLinkDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<DeepLinkDB> {
    val _sql: String = "SELECT * FROM DeepLinkDB"
    // A single read-only SELECT outside a transaction; positions are looked up by name, and a
    // missing column throws.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _result: MutableList<DeepLinkDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeepLinkDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          _item = DeepLinkDB(id = _tmpId,action = _tmpAction,actionId = _tmpActionId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun nuke(): Int {
    val _sql: String = "DELETE FROM DeepLinkDB"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // step() runs the DELETE, then getTotalChangedRows asks the same connection how many rows
        // that statement removed, e.g. 5 for a table of five links and 0 when it was already
        // empty.
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun subscribe(): Flow<List<DeepLinkDB>> {
    val _sql: String = "SELECT * FROM DeepLinkDB"
    // The false argument runs the query without a transaction; the flow re-runs it on every
    // DeepLinkDB change and emits the full list, which is an empty list after nuke.
    return createFlow(__db, false, arrayOf("DeepLinkDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfActionId: Int = getColumnIndexOrThrow(_stmt, "actionId")
        val _result: MutableList<DeepLinkDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeepLinkDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpAction: String
          _tmpAction = _stmt.getText(_columnIndexOfAction)
          val _tmpActionId: String
          _tmpActionId = _stmt.getText(_columnIndexOfActionId)
          _item = DeepLinkDB(id = _tmpId,action = _tmpAction,actionId = _tmpActionId)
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
     * Empty because no type converters are used by this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
