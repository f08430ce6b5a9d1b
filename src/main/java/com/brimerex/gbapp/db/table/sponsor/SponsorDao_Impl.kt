/*
 * Implements SponsorDao on a RoomDatabase by running fixed SQL against the SponsorDB table. The
 * constructor builds three statement adapters once. Each adapter holds its SQL and copies a
 * SponsorDB's fields into that statement's numbered placeholders. Every write method borrows a
 * connection through performBlocking, inside a write transaction, and hands it to one adapter. The
 * two readers prepare a SELECT, look up each column's position by name, step through the rows and
 * rebuild SponsorDB objects. They close the statement in a finally block. The database and the
 * adapters are the only state, and none of them changes after construction.
 */
package com.brimerex.gbapp.db.table.sponsor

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
public class SponsorDao_Impl(
  __db: RoomDatabase,
) : SponsorDao {
  /**
   * Every method borrows its connection from this database per call, so the class itself never
   * keeps a connection open between calls.
   */
  private val __db: RoomDatabase

  private val __deleteAdapterOfSponsorDB: EntityDeleteOrUpdateAdapter<SponsorDB>

  private val __insertAdapterOfSponsorDB: EntityInsertAdapter<SponsorDB>

  private val __updateAdapterOfSponsorDB: EntityDeleteOrUpdateAdapter<SponsorDB>

  init {
    this.__db = __db
    // The delete matches on id alone, so the other fields of the passed entity are ignored; for
    // example, deleting SponsorDB(id = 3, ...) with an outdated title still removes row 3.
    this.__deleteAdapterOfSponsorDB = object : EntityDeleteOrUpdateAdapter<SponsorDB>() {
      protected override fun createQuery(): String = "DELETE FROM `SponsorDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SponsorDB) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // OR REPLACE makes insert an upsert: when the new row clashes with an existing one on the key
    // or a unique constraint, SQLite deletes the old row and stores the new one instead of
    // failing. The column order in this SQL fixes the bind positions 1 to 8 used below.
    this.__insertAdapterOfSponsorDB = object : EntityInsertAdapter<SponsorDB>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `SponsorDB` (`id`,`title`,`remote_id`,`inn`,`slug`,`legal_entity_name`,`phone`,`tax`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SponsorDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.remote_id)
        val _tmpInn: String? = entity.inn
        // bindText takes a non-null String, so each nullable column is bound as NULL explicitly;
        // an entity with inn = null stores NULL in column 4, and getAll later reads it back as
        // null.
        if (_tmpInn == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInn)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSlug)
        }
        val _tmpLegal_entity_name: String? = entity.legal_entity_name
        if (_tmpLegal_entity_name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLegal_entity_name)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhone)
        }
        // tax is a non-null String, so it is bound directly with no null branch, the same as title
        // and remote_id.
        statement.bindText(8, entity.tax)
      }
    }
    this.__updateAdapterOfSponsorDB = object : EntityDeleteOrUpdateAdapter<SponsorDB>() {
      // OR ABORT makes a constraint clash throw and undo this statement, where the insert adapter
      // would replace instead. The SET list rewrites id with the same value, so only the other
      // seven columns really change.
      protected override fun createQuery(): String = "UPDATE OR ABORT `SponsorDB` SET `id` = ?,`title` = ?,`remote_id` = ?,`inn` = ?,`slug` = ?,`legal_entity_name` = ?,`phone` = ?,`tax` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SponsorDB) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.title)
        statement.bindText(3, entity.remote_id)
        val _tmpInn: String? = entity.inn
        if (_tmpInn == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpInn)
        }
        val _tmpSlug: String? = entity.slug
        if (_tmpSlug == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpSlug)
        }
        val _tmpLegal_entity_name: String? = entity.legal_entity_name
        if (_tmpLegal_entity_name == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpLegal_entity_name)
        }
        val _tmpPhone: String? = entity.phone
        if (_tmpPhone == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPhone)
        }
        statement.bindText(8, entity.tax)
        // The ninth placeholder feeds the WHERE clause with the same id as position 1, so the
        // update finds the row by the entity's id and keeps its key.
        statement.bindLong(9, entity.id.toLong())
      }
    }
  }

  /**
   * Returns the SQLite row id of the stored row, and this still works when OR REPLACE has swapped
   * out an older row.
   */
  public override fun insert(data: SponsorDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfSponsorDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All inserts share one transaction, so an exception part way through rolls back the earlier
   * rows of the list too. The returned ids follow the input order.
   */
  public override fun insertAll(data: List<SponsorDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAdapterOfSponsorDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * The count of deleted rows is dropped, so deleting an id that is not stored does nothing and
   * reports nothing.
   */
  public override fun delete(data: SponsorDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSponsorDB.handle(_connection, data)
  }

  /**
   * Each entity is bound and run in turn inside one transaction, so a failure undoes the deletes
   * already done in this call.
   */
  public override fun deleteList(data: List<SponsorDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSponsorDB.handleMultiple(_connection, data)
  }

  /**
   * The adapter returns the number of rows changed: 1 when a row with this id exists and 0 when
   * none does. A constraint abort surfaces as an exception, not as 0.
   */
  public override fun update(data: SponsorDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSponsorDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<SponsorDB> {
    val _sql: String = "SELECT * FROM SponsorDB"
    // The flags passed here ask for a read-only connection and no transaction, the reverse of the
    // write methods above.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name once, before any row is read, so a table without one of these
        // columns fails here with an exception rather than with wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRemote_id: Int = getColumnIndexOrThrow(_stmt, "remote_id")
        val _columnIndexOfInn: Int = getColumnIndexOrThrow(_stmt, "inn")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfLegal_entity_name: Int = getColumnIndexOrThrow(_stmt, "legal_entity_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _result: MutableList<SponsorDB> = mutableListOf()
        // step() returns false once the rows run out, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: SponsorDB
          val _tmpId: Int
          // The integer column is read as a 64-bit value and narrowed to match the Int field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRemote_id: String
          _tmpRemote_id = _stmt.getText(_columnIndexOfRemote_id)
          val _tmpInn: String?
          if (_stmt.isNull(_columnIndexOfInn)) {
            _tmpInn = null
          } else {
            _tmpInn = _stmt.getText(_columnIndexOfInn)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpLegal_entity_name: String?
          if (_stmt.isNull(_columnIndexOfLegal_entity_name)) {
            _tmpLegal_entity_name = null
          } else {
            _tmpLegal_entity_name = _stmt.getText(_columnIndexOfLegal_entity_name)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTax: String
          _tmpTax = _stmt.getText(_columnIndexOfTax)
          _item = SponsorDB(id = _tmpId,title = _tmpTitle,remote_id = _tmpRemote_id,inn = _tmpInn,slug = _tmpSlug,legal_entity_name = _tmpLegal_entity_name,phone = _tmpPhone,tax = _tmpTax)
          _result.add(_item)
        }
        _result
      } finally {
        // The finally block closes the statement even when a lookup or a mapping step throws.
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): SponsorDB {
    // LIMIT 1 stops SQLite after the first match, and only that one row is read below.
    val _sql: String = "SELECT * FROM SponsorDB WHERE id = ? LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id has to be bound to placeholder 1 before the first step(), because step() runs the
        // query.
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfRemote_id: Int = getColumnIndexOrThrow(_stmt, "remote_id")
        val _columnIndexOfInn: Int = getColumnIndexOrThrow(_stmt, "inn")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfLegal_entity_name: Int = getColumnIndexOrThrow(_stmt, "legal_entity_name")
        val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
        val _columnIndexOfTax: Int = getColumnIndexOrThrow(_stmt, "tax")
        val _result: SponsorDB
        // A single step() decides the outcome: true means a row with this id exists and is mapped,
        // and false falls to the error branch.
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpRemote_id: String
          _tmpRemote_id = _stmt.getText(_columnIndexOfRemote_id)
          val _tmpInn: String?
          if (_stmt.isNull(_columnIndexOfInn)) {
            _tmpInn = null
          } else {
            _tmpInn = _stmt.getText(_columnIndexOfInn)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpLegal_entity_name: String?
          if (_stmt.isNull(_columnIndexOfLegal_entity_name)) {
            _tmpLegal_entity_name = null
          } else {
            _tmpLegal_entity_name = _stmt.getText(_columnIndexOfLegal_entity_name)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(_columnIndexOfPhone)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(_columnIndexOfPhone)
          }
          val _tmpTax: String
          _tmpTax = _stmt.getText(_columnIndexOfTax)
          _result = SponsorDB(id = _tmpId,title = _tmpTitle,remote_id = _tmpRemote_id,inn = _tmpInn,slug = _tmpSlug,legal_entity_name = _tmpLegal_entity_name,phone = _tmpPhone,tax = _tmpTax)
        } else {
          // error() throws IllegalStateException, so this method never returns null, and a caller
          // that only wants to test whether an id exists must catch the exception.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <SponsorDB>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column maps directly to Int or String, so no type converter
     * is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
