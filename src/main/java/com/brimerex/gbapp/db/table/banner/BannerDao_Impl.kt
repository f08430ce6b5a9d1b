/*
 * Implements BannerDao on Room's SQLite connection. Writes go through three adapters built once in
 * init; each pairs a fixed SQL statement with a bind routine that copies BannerDB fields into the
 * ? slots in column order, and each write runs in a writable performBlocking transaction. getById
 * and getAll return Flows that run their query again whenever the BannerDB table changes, while
 * findEqual is a one-off blocking lookup. Each read prepares its statement inside the block and
 * closes it in finally, even when reading a row throws.
 */
package com.brimerex.gbapp.db.table.banner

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
public class BannerDao_Impl(
  __db: RoomDatabase,
) : BannerDao {
  /**
   * Database used by every method here, both for blocking calls through performBlocking and for
   * observed queries through createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Deletes match on id alone, so the other fields of the BannerDB passed in have no effect on
   * which row goes.
   */
  private val __deleteAdapterOfBannerDB: EntityDeleteOrUpdateAdapter<BannerDB>

  private val __insertAbortAdapterOfBannerDB: EntityInsertAdapter<BannerDB>

  private val __updateAdapterOfBannerDB: EntityDeleteOrUpdateAdapter<BannerDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfBannerDB = object : EntityDeleteOrUpdateAdapter<BannerDB>() {
      protected override fun createQuery(): String = "DELETE FROM `BannerDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BannerDB) {
        statement.bindLong(1, entity.id)
      }
    }
    // nullif(?, 0) turns an id of 0 into NULL, so SQLite picks the next row id. For example,
    // BannerDB(url = "u") keeps its default id 0, is stored under a new id such as 5, and 5 is
    // returned. A non-zero id is stored as given, and if that id already exists OR ABORT makes the
    // insert throw.
    this.__insertAbortAdapterOfBannerDB = object : EntityInsertAdapter<BannerDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `BannerDB` (`id`,`url`,`title`,`date`,`price`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BannerDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.date)
        statement.bindText(5, entity.price)
      }
    }
    // The same entity.id is bound at positions 1 and 6, so a row's id is written back unchanged
    // and only a row that already has that id is changed.
    this.__updateAdapterOfBannerDB = object : EntityDeleteOrUpdateAdapter<BannerDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `BannerDB` SET `id` = ?,`url` = ?,`title` = ?,`date` = ?,`price` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BannerDB) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.url)
        statement.bindText(3, entity.title)
        statement.bindText(4, entity.date)
        statement.bindText(5, entity.price)
        statement.bindLong(6, entity.id)
      }
    }
  }

  /**
   * The flags passed to performBlocking ask for a writable connection inside a transaction. The
   * Long returned is the row id SQLite gave the new row.
   */
  public override fun insert(data: BannerDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfBannerDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * The whole list is inserted in one transaction. If any row aborts, the exception escapes the
   * block and the rows inserted before it are rolled back. Ids come back in the same order as the
   * input list.
   */
  public override fun insertAll(data: List<BannerDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfBannerDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: BannerDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBannerDB.handle(_connection, data)
  }

  /**
   * Each entity is deleted by its id within one transaction. Ids with no matching row are skipped
   * without error.
   */
  public override fun deleteList(data: List<BannerDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBannerDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the number of rows changed: 1 when a row with data.id exists, 0 when none does.
   */
  public override fun update(data: BannerDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfBannerDB.handle(_connection, data)
    _result
  }

  /**
   * The Flow runs the query when it is collected and again after each change to BannerDB. It emits
   * null while no row has this id.
   */
  public override fun getById(id: Long): Flow<BannerDB?> {
    val _sql: String = "SELECT * FROM BannerDB WHERE id = (?) LIMIT 1"
    return createFlow(__db, false, arrayOf("BannerDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        // getColumnIndexOrThrow fails loudly if a column is missing from SELECT *, rather than
        // reading the wrong position.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _result: BannerDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpPrice: String
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          _result = BannerDB(id = _tmpId,url = _tmpUrl,title = _tmpTitle,date = _tmpDate,price = _tmpPrice)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits a new full list after every change to BannerDB, and an empty list when the table has no
   * rows.
   */
  public override fun getAll(): Flow<List<BannerDB>> {
    val _sql: String = "SELECT * FROM BannerDB"
    return createFlow(__db, false, arrayOf("BannerDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_stmt, "price")
        val _result: MutableList<BannerDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: BannerDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpDate: String
          _tmpDate = _stmt.getText(_columnIndexOfDate)
          val _tmpPrice: String
          _tmpPrice = _stmt.getText(_columnIndexOfPrice)
          _item = BannerDB(id = _tmpId,url = _tmpUrl,title = _tmpTitle,date = _tmpDate,price = _tmpPrice)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking read-only lookup without a transaction. All four text fields must match exactly. It
   * returns the first matching id, or 0L when nothing matches; insert never stores id 0 because of
   * nullif.
   */
  public override fun findEqual(url: String, title: String, date: String, price: String): Long {
    val _sql: String = "SELECT id FROM BannerDB WHERE url = (?) AND title = (?) AND date = (?) AND price = (?) LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, url)
        _stmt.bindText(2, title)
        _stmt.bindText(3, date)
        _stmt.bindText(4, price)
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          // Only id is selected, so the value is at column 0.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list because every BannerDB field maps straight to a Long or String column
   * and needs no type converter.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
