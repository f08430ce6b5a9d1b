/*
 * Implements QuotaDao over Room. Three statement adapters, built once in init, write QuotaDB rows,
 * and three queries read them back. Each DAO method runs its work through performBlocking on the
 * shared RoomDatabase; writes run inside a transaction and reads do not. Writes map the nullable
 * quantity to SQL NULL and is_unlimited to 1 or 0, and the readers undo both mappings column by
 * column. findEqual looks up an existing row by its non-key fields and returns 0 when none match.
 */
package com.brimerex.gbapp.db.table.quota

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
public class QuotaDao_Impl(
  __db: RoomDatabase,
) : QuotaDao {
  private val __db: RoomDatabase

  /**
   * Deletes by primary key alone, so the other fields of the passed entity play no part and a
   * stale copy still removes the row with the same quotaID.
   */
  private val __deleteAdapterOfQuotaDB: EntityDeleteOrUpdateAdapter<QuotaDB>

  private val __insertAbortAdapterOfQuotaDB: EntityInsertAdapter<QuotaDB>

  private val __updateAdapterOfQuotaDB: EntityDeleteOrUpdateAdapter<QuotaDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfQuotaDB = object : EntityDeleteOrUpdateAdapter<QuotaDB>() {
      protected override fun createQuery(): String = "DELETE FROM `QuotaDB` WHERE `quotaID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuotaDB) {
        statement.bindLong(1, entity.quotaID)
      }
    }
    // nullif(?, 0) sends a quotaID of 0 as NULL, which for an integer primary key makes SQLite
    // assign the key. A nonzero id is inserted as given, and with OR ABORT a clash with an
    // existing row throws instead of replacing it.
    this.__insertAbortAdapterOfQuotaDB = object : EntityInsertAdapter<QuotaDB>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `QuotaDB` (`quotaID`,`quantity`,`is_unlimited`,`category_title`,`category_id`,`category_remote_id`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: QuotaDB) {
        statement.bindLong(1, entity.quotaID)
        val _tmpQuantity: Int? = entity.quantity
        // A null quantity is bound as SQL NULL rather than 0, so readers can tell an unset
        // quantity apart from zero.
        if (_tmpQuantity == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpQuantity.toLong())
        }
        // SQLite has no boolean type, so the flag is stored as 1 or 0.
        statement.bindLong(3, if (entity.is_unlimited) 1L else 0L)
        statement.bindText(4, entity.category_title)
        statement.bindText(5, entity.category_id)
        statement.bindText(6, entity.category_remote_id)
      }
    }
    this.__updateAdapterOfQuotaDB = object : EntityDeleteOrUpdateAdapter<QuotaDB>() {
      // quotaID is bound twice, as the new value at index 1 and in the WHERE clause at index 7, so
      // the row is found and rewritten by the same id. When no row has that id, nothing changes.
      protected override fun createQuery(): String = "UPDATE OR ABORT `QuotaDB` SET `quotaID` = ?,`quantity` = ?,`is_unlimited` = ?,`category_title` = ?,`category_id` = ?,`category_remote_id` = ? WHERE `quotaID` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: QuotaDB) {
        statement.bindLong(1, entity.quotaID)
        val _tmpQuantity: Int? = entity.quantity
        if (_tmpQuantity == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpQuantity.toLong())
        }
        statement.bindLong(3, if (entity.is_unlimited) 1L else 0L)
        statement.bindText(4, entity.category_title)
        statement.bindText(5, entity.category_id)
        statement.bindText(6, entity.category_remote_id)
        statement.bindLong(7, entity.quotaID)
      }
    }
  }

  /**
   * Returns the rowid SQLite reports for the new row; for example, 5 when the key was assigned as
   * 5.
   */
  public override fun insert(data: QuotaDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfQuotaDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All rows go in within one transaction, so one aborted insert rolls back the whole list. The
   * ids come back in input order.
   */
  public override fun insertAll(data: List<QuotaDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfQuotaDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: QuotaDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfQuotaDB.handle(_connection, data)
  }

  /**
   * Runs one DELETE per element inside a single transaction; an entity whose quotaID matches no
   * row is skipped without error.
   */
  public override fun deleteList(data: List<QuotaDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfQuotaDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the changed-row count: 1 when a row with the entity's quotaID exists, 0 otherwise.
   */
  public override fun update(data: QuotaDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfQuotaDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<QuotaDB> {
    val _sql: String = "SELECT * FROM QuotaDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before stepping, and the lookup throws if SELECT *
        // lacks a column.
        val _columnIndexOfQuotaID: Int = getColumnIndexOrThrow(_stmt, "quotaID")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfIs_unlimited: Int = getColumnIndexOrThrow(_stmt, "is_unlimited")
        val _columnIndexOfCategory_title: Int = getColumnIndexOrThrow(_stmt, "category_title")
        val _columnIndexOfCategory_id: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfCategory_remote_id: Int = getColumnIndexOrThrow(_stmt, "category_remote_id")
        val _result: MutableList<QuotaDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: QuotaDB
          val _tmpQuotaID: Long
          _tmpQuotaID = _stmt.getLong(_columnIndexOfQuotaID)
          val _tmpQuantity: Int?
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null
          } else {
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          }
          val _tmpIs_unlimited: Boolean
          // Any nonzero stored value reads as true, so both 1 and 2 become true.
          _tmpIs_unlimited = _stmt.getLong(_columnIndexOfIs_unlimited).toInt() != 0
          val _tmpCategory_title: String
          _tmpCategory_title = _stmt.getText(_columnIndexOfCategory_title)
          val _tmpCategory_id: String
          _tmpCategory_id = _stmt.getText(_columnIndexOfCategory_id)
          val _tmpCategory_remote_id: String
          _tmpCategory_remote_id = _stmt.getText(_columnIndexOfCategory_remote_id)
          _item = QuotaDB(quotaID = _tmpQuotaID,quantity = _tmpQuantity,is_unlimited = _tmpIs_unlimited,category_title = _tmpCategory_title,category_id = _tmpCategory_id,category_remote_id = _tmpCategory_remote_id)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  /**
   * Returns null when no row has this quotaID; at most one row is read.
   */
  public override fun getById(id: Long): QuotaDB? {
    val _sql: String = "SELECT * FROM QuotaDB WHERE quotaID = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfQuotaID: Int = getColumnIndexOrThrow(_stmt, "quotaID")
        val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_stmt, "quantity")
        val _columnIndexOfIs_unlimited: Int = getColumnIndexOrThrow(_stmt, "is_unlimited")
        val _columnIndexOfCategory_title: Int = getColumnIndexOrThrow(_stmt, "category_title")
        val _columnIndexOfCategory_id: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfCategory_remote_id: Int = getColumnIndexOrThrow(_stmt, "category_remote_id")
        val _result: QuotaDB?
        if (_stmt.step()) {
          val _tmpQuotaID: Long
          _tmpQuotaID = _stmt.getLong(_columnIndexOfQuotaID)
          val _tmpQuantity: Int?
          if (_stmt.isNull(_columnIndexOfQuantity)) {
            _tmpQuantity = null
          } else {
            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
          }
          val _tmpIs_unlimited: Boolean
          _tmpIs_unlimited = _stmt.getLong(_columnIndexOfIs_unlimited).toInt() != 0
          val _tmpCategory_title: String
          _tmpCategory_title = _stmt.getText(_columnIndexOfCategory_title)
          val _tmpCategory_id: String
          _tmpCategory_id = _stmt.getText(_columnIndexOfCategory_id)
          val _tmpCategory_remote_id: String
          _tmpCategory_remote_id = _stmt.getText(_columnIndexOfCategory_remote_id)
          _result = QuotaDB(quotaID = _tmpQuotaID,quantity = _tmpQuantity,is_unlimited = _tmpIs_unlimited,category_title = _tmpCategory_title,category_id = _tmpCategory_id,category_remote_id = _tmpCategory_remote_id)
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
   * Returns the quotaID of a row whose non-key fields all equal the arguments. With several
   * matches, only the first stepped row is used.
   */
  public override fun findEqual(quantity: Int?, is_unlimited: Boolean, category_title: String, category_id: String, category_remote_id: String): Long {
    // quantity is compared with IS rather than = so that a null argument matches a NULL column:
    // NULL = NULL yields NULL and matches nothing, while NULL IS NULL is true.
    val _sql: String = "SELECT quotaID FROM QuotaDB WHERE quantity IS ? AND is_unlimited = ? AND category_title = ? AND category_id = ? AND category_remote_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmpQuantity: Int? = quantity
        if (_tmpQuantity == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, _tmpQuantity.toLong())
        }
        _stmt.bindLong(2, if (is_unlimited) 1L else 0L)
        _stmt.bindText(3, category_title)
        _stmt.bindText(4, category_id)
        _stmt.bindText(5, category_remote_id)
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // 0 is returned when no row matches.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps to a built-in SQLite type, so no type
     * converters are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
