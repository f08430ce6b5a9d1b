/*
 * Implements ViewedStoriesDao on a RoomDatabase for the ViewedStoriesDB table, which has only two
 * integer columns, id and storyId. Three adapters are built once; insert, delete and update each
 * run one of them inside a performBlocking write transaction. The insert SQL lets SQLite choose
 * the id when an entity arrives with id 0. getAll reads once on a read-only connection.
 * getViewedStories returns a Flow that runs the same query again after each change to the table.
 */
package com.brimerex.gbapp.db.table.stories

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
public class ViewedStoriesDao_Impl(
  __db: RoomDatabase,
) : ViewedStoriesDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfViewedStoriesDB: EntityDeleteOrUpdateAdapter<ViewedStoriesDB>

  private val __insertAbortAdapterOfViewedStoriesDB: EntityInsertAdapter<ViewedStoriesDB>

  private val __updateAdapterOfViewedStoriesDB: EntityDeleteOrUpdateAdapter<ViewedStoriesDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfViewedStoriesDB = object : EntityDeleteOrUpdateAdapter<ViewedStoriesDB>() {
      protected override fun createQuery(): String = "DELETE FROM `ViewedStoriesDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ViewedStoriesDB) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__insertAbortAdapterOfViewedStoriesDB = object : EntityInsertAdapter<ViewedStoriesDB>() {
      // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next row id; any other id
      // is stored as given. For example, ViewedStoriesDB(id = 0, storyId = 12) might be stored as
      // row 5, while id = 9 is stored as 9 or aborts if 9 is taken.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `ViewedStoriesDB` (`id`,`storyId`) VALUES (nullif(?, 0),?)"

      protected override fun bind(statement: SQLiteStatement, entity: ViewedStoriesDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.storyId.toLong())
      }
    }
    this.__updateAdapterOfViewedStoriesDB = object : EntityDeleteOrUpdateAdapter<ViewedStoriesDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `ViewedStoriesDB` SET `id` = ?,`storyId` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ViewedStoriesDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.storyId.toLong())
        // The WHERE id is the entity's own id, so an entity still holding the 0 it was inserted
        // with matches no row this adapter's insert wrote, and the update changes nothing.
        statement.bindLong(3, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the row id of the stored row, which is the assigned id when the entity carried 0; keep
   * this value to update or delete that row later.
   */
  public override fun insert(data: ViewedStoriesDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfViewedStoriesDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * The ids come back in input order. A constraint failure on any entity rolls back the whole
   * batch.
   */
  public override fun insertAll(data: List<ViewedStoriesDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfViewedStoriesDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: ViewedStoriesDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfViewedStoriesDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<ViewedStoriesDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfViewedStoriesDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 1 when a row with the entity's id exists and 0 otherwise.
   */
  public override fun update(data: ViewedStoriesDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfViewedStoriesDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<ViewedStoriesDB> {
    val _sql: String = "SELECT * FROM ViewedStoriesDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _result: MutableList<ViewedStoriesDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewedStoriesDB
          val _tmpId: Int
          // Both columns are read as 64-bit integers and narrowed to the entity's Int fields.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          _item = ViewedStoriesDB(id = _tmpId,storyId = _tmpStoryId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getViewedStories(): Flow<List<ViewedStoriesDB>> {
    val _sql: String = "SELECT * FROM ViewedStoriesDB"
    // The flow emits the full list when collection starts and again after each write to
    // ViewedStoriesDB, so a newly recorded view reaches collectors without a manual reload.
    return createFlow(__db, false, arrayOf("ViewedStoriesDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfStoryId: Int = getColumnIndexOrThrow(_stmt, "storyId")
        val _result: MutableList<ViewedStoriesDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewedStoriesDB
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpStoryId: Int
          _tmpStoryId = _stmt.getLong(_columnIndexOfStoryId).toInt()
          _item = ViewedStoriesDB(id = _tmpId,storyId = _tmpStoryId)
          _result.add(_item)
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
