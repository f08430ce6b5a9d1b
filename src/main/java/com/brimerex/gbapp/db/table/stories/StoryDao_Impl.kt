/*
 * Implements StoryDao on a RoomDatabase for the StoryDB table. It builds delete, insert and update
 * adapters once in the constructor, and each write method runs one of them inside a
 * performBlocking write transaction. getAll reads all rows once on a read-only connection.
 * getStories wraps the same query in a Flow that runs it again whenever the table changes. replace
 * puts the interface's nuke-then-insertAll inside one outer transaction, so the table is never
 * seen empty in between. Reads look up columns by name, step through the rows, build StoryDB
 * objects and close the statement in finally.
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
public class StoryDao_Impl(
  __db: RoomDatabase,
) : StoryDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfStoryDB: EntityDeleteOrUpdateAdapter<StoryDB>

  private val __insertAbortAdapterOfStoryDB: EntityInsertAdapter<StoryDB>

  private val __updateAdapterOfStoryDB: EntityDeleteOrUpdateAdapter<StoryDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfStoryDB = object : EntityDeleteOrUpdateAdapter<StoryDB>() {
      protected override fun createQuery(): String = "DELETE FROM `StoryDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoryDB) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // OR ABORT makes a second insert with an existing id throw instead of overwriting the row,
    // unlike the upsert used for sponsors, so a caller that refreshes data must clear the table or
    // use update.
    this.__insertAbortAdapterOfStoryDB = object : EntityInsertAdapter<StoryDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `StoryDB` (`id`,`title`,`preview_file`,`fullscreen_file`,`weight`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: StoryDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.preview_file)
        statement.bindText(4, entity.fullscreen_file)
        // The Int weight is widened to Long because SQLite integers are bound through bindLong.
        statement.bindLong(5, entity.weight.toLong())
      }
    }
    this.__updateAdapterOfStoryDB = object : EntityDeleteOrUpdateAdapter<StoryDB>() {
      // The id is bound at position 1 in SET and again at position 6 for WHERE, so the row is
      // found by its current id and keeps it.
      protected override fun createQuery(): String = "UPDATE OR ABORT `StoryDB` SET `id` = ?,`title` = ?,`preview_file` = ?,`fullscreen_file` = ?,`weight` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: StoryDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.preview_file)
        statement.bindText(4, entity.fullscreen_file)
        statement.bindLong(5, entity.weight.toLong())
        statement.bindLong(6, entity.id.toLong())
      }
    }
  }

  public override fun insert(data: StoryDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfStoryDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * Runs in one transaction, so if any story hits a constraint the whole batch is rolled back and
   * no ids are returned.
   */
  public override fun insertAll(data: List<StoryDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfStoryDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: StoryDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfStoryDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<StoryDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfStoryDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 1 when a story with this id exists and 0 when none does.
   */
  public override fun update(data: StoryDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfStoryDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<StoryDB> {
    val _sql: String = "SELECT * FROM StoryDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPreview_file: Int = getColumnIndexOrThrow(_stmt, "preview_file")
        val _columnIndexOfFullscreen_file: Int = getColumnIndexOrThrow(_stmt, "fullscreen_file")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _result: MutableList<StoryDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryDB
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPreview_file: String
          _tmpPreview_file = _stmt.getText(_columnIndexOfPreview_file)
          val _tmpFullscreen_file: String
          _tmpFullscreen_file = _stmt.getText(_columnIndexOfFullscreen_file)
          val _tmpWeight: Int
          // The weight column is read as a 64-bit integer and narrowed to the Int field.
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          _item = StoryDB(id = _tmpId,title = _tmpTitle,preview_file = _tmpPreview_file,fullscreen_file = _tmpFullscreen_file,weight = _tmpWeight)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getStories(): Flow<List<StoryDB>> {
    val _sql: String = "SELECT * FROM StoryDB"
    // The query runs only while the flow is collected. It emits once at start and then again after
    // each write that touches the StoryDB table, each time with a fresh full list, so collectors
    // see the result of replace and nuke without polling.
    return createFlow(__db, false, arrayOf("StoryDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfPreview_file: Int = getColumnIndexOrThrow(_stmt, "preview_file")
        val _columnIndexOfFullscreen_file: Int = getColumnIndexOrThrow(_stmt, "fullscreen_file")
        val _columnIndexOfWeight: Int = getColumnIndexOrThrow(_stmt, "weight")
        val _result: MutableList<StoryDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: StoryDB
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpPreview_file: String
          _tmpPreview_file = _stmt.getText(_columnIndexOfPreview_file)
          val _tmpFullscreen_file: String
          _tmpFullscreen_file = _stmt.getText(_columnIndexOfFullscreen_file)
          val _tmpWeight: Int
          _tmpWeight = _stmt.getLong(_columnIndexOfWeight).toInt()
          _item = StoryDB(id = _tmpId,title = _tmpTitle,preview_file = _tmpPreview_file,fullscreen_file = _tmpFullscreen_file,weight = _tmpWeight)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step() runs the DELETE. It returns no rows, so the result is not checked.
   */
  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM StoryDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The delete and the inserts of the interface's default body run inside this one transaction and
   * commit or roll back together. For example, if the list holds two stories with id 4, the OR
   * ABORT insert throws, the delete is rolled back, and the old stories remain.
   */
  public override fun replace(stories: List<StoryDB>): Unit = performBlocking(__db, false, true) { _ ->
    super.replace(stories)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
