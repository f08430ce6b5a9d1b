/*
 * Maps the DateDB table, and its many-to-many link to QuotaDB through DateQuotaCrossRef, onto
 * SQLite for the DateDao interface. The init block builds one statement adapter for each kind of
 * write: delete by key, insert that aborts on conflict, update, and link insert that replaces on
 * conflict. Each write method runs one adapter inside a blocking read-write transaction. Reads
 * prepare a SELECT, find column positions by name, step through the rows and rebuild DateDB
 * objects, using the shared DateConverter to turn the time and event_categories text columns back
 * into lists. getPlaylistsWithSongs adds a second query that loads the linked quotas for every
 * date, and it re-runs whenever any of the three tables changes.
 */
package com.brimerex.gbapp.db.table.date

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
import com.brimerex.gbapp.db.table.quota.QuotaDB
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class DateDao_Impl(
  __db: RoomDatabase,
) : DateDao {
  /**
   * Database whose connections every method borrows through performBlocking or createFlow; it is
   * assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves the insert and update binders and every row reader, so
   * list-to-text encoding and text-to-list decoding always use the same object.
   */
  private val __dateConverter: DateConverter = DateConverter()

  /**
   * Delete statement that matches on dateId alone, so the other fields of the DateDB passed in
   * play no part.
   */
  private val __deleteAdapterOfDateDB: EntityDeleteOrUpdateAdapter<DateDB>

  /**
   * Used by insert and insertAll; a row that breaks a table constraint makes the statement fail
   * instead of overwriting anything.
   */
  private val __insertAbortAdapterOfDateDB: EntityInsertAdapter<DateDB>

  private val __updateAdapterOfDateDB: EntityDeleteOrUpdateAdapter<DateDB>

  /**
   * Used by both link-insert methods; a clashing link row is replaced rather than raising an
   * error.
   */
  private val __insertReplaceAdapterOfDateQuotaCrossRef: EntityInsertAdapter<DateQuotaCrossRef>

  init {
    this.__db = __db
    this.__deleteAdapterOfDateDB = object : EntityDeleteOrUpdateAdapter<DateDB>() {
      protected override fun createQuery(): String = "DELETE FROM `DateDB` WHERE `dateId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DateDB) {
        statement.bindLong(1, entity.dateId.toLong())
      }
    }
    this.__insertAbortAdapterOfDateDB = object : EntityInsertAdapter<DateDB>() {
      // dateId is bound exactly as the caller gives it, so the caller supplies the key; under OR
      // ABORT a conflicting row throws a constraint exception.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `DateDB` (`dateId`,`end_date`,`event`,`start_date`,`time`,`event_categories`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DateDB) {
        statement.bindLong(1, entity.dateId.toLong())
        statement.bindText(2, entity.end_date)
        statement.bindLong(3, entity.event.toLong())
        statement.bindText(4, entity.start_date)
        // The two list fields are stored as text produced by DateConverter; getAll, getById and
        // the flow decode them with the matching to-methods.
        statement.bindText(5, __dateConverter.fromTime(entity.time))
        statement.bindText(6, __dateConverter.fromEventCategories(entity.event_categories))
      }
    }
    this.__updateAdapterOfDateDB = object : EntityDeleteOrUpdateAdapter<DateDB>() {
      // dateId is bound both as the new value and in the WHERE clause from the same entity, so an
      // update can rewrite every other column but never moves a row to a different key; an entity
      // whose dateId has no row changes nothing.
      protected override fun createQuery(): String = "UPDATE OR ABORT `DateDB` SET `dateId` = ?,`end_date` = ?,`event` = ?,`start_date` = ?,`time` = ?,`event_categories` = ? WHERE `dateId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DateDB) {
        statement.bindLong(1, entity.dateId.toLong())
        statement.bindText(2, entity.end_date)
        statement.bindLong(3, entity.event.toLong())
        statement.bindText(4, entity.start_date)
        statement.bindText(5, __dateConverter.fromTime(entity.time))
        statement.bindText(6, __dateConverter.fromEventCategories(entity.event_categories))
        statement.bindLong(7, entity.dateId.toLong())
      }
    }
    this.__insertReplaceAdapterOfDateQuotaCrossRef = object : EntityInsertAdapter<DateQuotaCrossRef>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DateQuotaCrossRef` (`dateId`,`quotaID`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DateQuotaCrossRef) {
        statement.bindLong(1, entity.dateId.toLong())
        // quotaID is already a Long and is bound directly, while dateId is an Int widened for
        // binding.
        statement.bindLong(2, entity.quotaID)
      }
    }
  }

  /**
   * performBlocking(db, false, true) runs the block on a writable connection inside a transaction
   * and waits for it; the result is the new row's rowid, and a conflict throws instead of
   * returning.
   */
  public override fun insert(data: DateDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfDateDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * All rows go in one transaction, so a conflict on any element rolls back the whole batch; ids
   * come back in input order, and an empty list yields an empty list.
   */
  public override fun insertAll(data: List<DateDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfDateDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Removing a dateId that has no row is not an error; the affected-row count is dropped because
   * the method returns Unit.
   */
  public override fun delete(data: DateDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDateDB.handle(_connection, data)
  }

  /**
   * Each element is deleted in turn inside one transaction; a repeated element simply matches
   * nothing the second time.
   */
  public override fun deleteList(data: List<DateDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfDateDB.handleMultiple(_connection, data)
  }

  /**
   * Returns the number of rows changed, which is 0 when no row has the entity's dateId.
   */
  public override fun update(data: DateDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfDateDB.handle(_connection, data)
    _result
  }

  public override fun getAll(): List<DateDB> {
    val _sql: String = "SELECT * FROM DateDB"
    // Read-only and outside a transaction, because a single SELECT needs no snapshot shared across
    // statements.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Positions are resolved by name once before the loop; a column missing from the result
        // throws here instead of inside the row loop.
        val _columnIndexOfDateId: Int = getColumnIndexOrThrow(_stmt, "dateId")
        val _columnIndexOfEnd_date: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfStart_date: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfEvent_categories: Int = getColumnIndexOrThrow(_stmt, "event_categories")
        val _result: MutableList<DateDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: DateDB
          val _tmpDateId: Int
          // dateId and event are read as 64-bit integers and narrowed with toInt(), which matches
          // the Int fields of DateDB.
          _tmpDateId = _stmt.getLong(_columnIndexOfDateId).toInt()
          val _tmpEnd_date: String
          _tmpEnd_date = _stmt.getText(_columnIndexOfEnd_date)
          val _tmpEvent: Int
          _tmpEvent = _stmt.getLong(_columnIndexOfEvent).toInt()
          val _tmpStart_date: String
          _tmpStart_date = _stmt.getText(_columnIndexOfStart_date)
          val _tmpTime: List<String>
          // The stored text goes back through DateConverter, the reverse of fromTime in the insert
          // and update binders.
          _tmpTime = __dateConverter.toTime(_stmt.getText(_columnIndexOfTime))
          val _tmpEvent_categories: List<Int>
          _tmpEvent_categories = __dateConverter.toEventCategories(_stmt.getText(_columnIndexOfEvent_categories))
          _item = DateDB(dateId = _tmpDateId,end_date = _tmpEnd_date,event = _tmpEvent,start_date = _tmpStart_date,time = _tmpTime,event_categories = _tmpEvent_categories)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getById(id: Long): DateDB? {
    val _sql: String = "SELECT * FROM DateDB WHERE dateId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The Long id is bound unchanged; because DateDB.dateId is an Int, only ids inside Int
        // range can match a stored row.
        _stmt.bindLong(1, id)
        val _columnIndexOfDateId: Int = getColumnIndexOrThrow(_stmt, "dateId")
        val _columnIndexOfEnd_date: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfStart_date: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfEvent_categories: Int = getColumnIndexOrThrow(_stmt, "event_categories")
        val _result: DateDB?
        if (_stmt.step()) {
          val _tmpDateId: Int
          _tmpDateId = _stmt.getLong(_columnIndexOfDateId).toInt()
          val _tmpEnd_date: String
          _tmpEnd_date = _stmt.getText(_columnIndexOfEnd_date)
          val _tmpEvent: Int
          _tmpEvent = _stmt.getLong(_columnIndexOfEvent).toInt()
          val _tmpStart_date: String
          _tmpStart_date = _stmt.getText(_columnIndexOfStart_date)
          val _tmpTime: List<String>
          _tmpTime = __dateConverter.toTime(_stmt.getText(_columnIndexOfTime))
          val _tmpEvent_categories: List<Int>
          _tmpEvent_categories = __dateConverter.toEventCategories(_stmt.getText(_columnIndexOfEvent_categories))
          _result = DateDB(dateId = _tmpDateId,end_date = _tmpEnd_date,event = _tmpEvent,start_date = _tmpStart_date,time = _tmpTime,event_categories = _tmpEvent_categories)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPlaylistsWithSongs(): Flow<List<DateWithQuotas>> {
    val _sql: String = "SELECT * FROM DateDB"
    // createFlow(db, true, tables) re-runs this whole block in a transaction each time
    // DateQuotaCrossRef, QuotaDB or DateDB changes, so editing a date, a quota or a link makes the
    // flow emit a fresh list.
    return createFlow(__db, true, arrayOf("DateQuotaCrossRef", "QuotaDB", "DateDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDateId: Int = getColumnIndexOrThrow(_stmt, "dateId")
        val _columnIndexOfEnd_date: Int = getColumnIndexOrThrow(_stmt, "end_date")
        val _columnIndexOfEvent: Int = getColumnIndexOrThrow(_stmt, "event")
        val _columnIndexOfStart_date: Int = getColumnIndexOrThrow(_stmt, "start_date")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _columnIndexOfEvent_categories: Int = getColumnIndexOrThrow(_stmt, "event_categories")
        // First pass: every DateDB row, read the same way getAll reads it.
        val _parents: MutableList<DateDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: DateDB
          val _tmpDateId: Int
          _tmpDateId = _stmt.getLong(_columnIndexOfDateId).toInt()
          val _tmpEnd_date: String
          _tmpEnd_date = _stmt.getText(_columnIndexOfEnd_date)
          val _tmpEvent: Int
          _tmpEvent = _stmt.getLong(_columnIndexOfEvent).toInt()
          val _tmpStart_date: String
          _tmpStart_date = _stmt.getText(_columnIndexOfStart_date)
          val _tmpTime: List<String>
          _tmpTime = __dateConverter.toTime(_stmt.getText(_columnIndexOfTime))
          val _tmpEvent_categories: List<Int>
          _tmpEvent_categories = __dateConverter.toEventCategories(_stmt.getText(_columnIndexOfEvent_categories))
          _item = DateDB(dateId = _tmpDateId,end_date = _tmpEnd_date,event = _tmpEvent,start_date = _tmpStart_date,time = _tmpTime,event_categories = _tmpEvent_categories)
          _parents.add(_item)
        }
        // Quotas grouped by the dateId they are linked to; when there are no dates the map stays
        // empty and the child query is skipped.
        val _children: MutableMap<Long, MutableList<QuotaDB>> = mutableMapOf()
        if (_parents.isNotEmpty()) {
          val _stringBuilder: StringBuilder = StringBuilder()
          // One join over the link table fetches the quotas of all dates at once; the trailing
          // _junction.dateId column, at position 6, tells which date each row belongs to.
          _stringBuilder.append("SELECT `QuotaDB`.`quotaID` AS `quotaID`,`QuotaDB`.`quantity` AS `quantity`,`QuotaDB`.`is_unlimited` AS `is_unlimited`,`QuotaDB`.`category_title` AS `category_title`,`QuotaDB`.`category_id` AS `category_id`,`QuotaDB`.`category_remote_id` AS `category_remote_id`,_junction.`dateId` FROM `DateQuotaCrossRef` AS _junction INNER JOIN `QuotaDB` ON (_junction.`quotaID` = `QuotaDB`.`quotaID`) WHERE _junction.`dateId` IN (")
          // One placeholder per date, e.g. three dates give IN (?,?,?), filled in parent order by
          // the binding loop below.
          appendPlaceholders(_stringBuilder, _parents.size)
          _stringBuilder.append(")")
          val _childStmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
          try {
            _parents.forEachIndexed { _index, _parent -> _childStmt.bindLong(_index + 1, _parent.dateId.toLong()) }
            // Fixed positions hold because the SELECT above lists its columns explicitly in this
            // order.
            val _columnIndexOfQuotaID: Int = 0
            val _columnIndexOfQuantity: Int = 1
            val _columnIndexOfIs_unlimited: Int = 2
            val _columnIndexOfCategory_title: Int = 3
            val _columnIndexOfCategory_id: Int = 4
            val _columnIndexOfCategory_remote_id: Int = 5
            while (_childStmt.step()) {
              val _child: QuotaDB
              val _tmpQuotaID: Long
              _tmpQuotaID = _childStmt.getLong(_columnIndexOfQuotaID)
              val _tmpQuantity: Int?
              if (_childStmt.isNull(_columnIndexOfQuantity)) {
                _tmpQuantity = null
              } else {
                _tmpQuantity = _childStmt.getLong(_columnIndexOfQuantity).toInt()
              }
              val _tmpIs_unlimited: Boolean
              // is_unlimited is stored as an integer, and any non-zero value reads as true.
              _tmpIs_unlimited = _childStmt.getLong(_columnIndexOfIs_unlimited).toInt() != 0
              val _tmpCategory_title: String
              _tmpCategory_title = _childStmt.getText(_columnIndexOfCategory_title)
              val _tmpCategory_id: String
              _tmpCategory_id = _childStmt.getText(_columnIndexOfCategory_id)
              val _tmpCategory_remote_id: String
              _tmpCategory_remote_id = _childStmt.getText(_columnIndexOfCategory_remote_id)
              _child = QuotaDB(quotaID = _tmpQuotaID,quantity = _tmpQuantity,is_unlimited = _tmpIs_unlimited,category_title = _tmpCategory_title,category_id = _tmpCategory_id,category_remote_id = _tmpCategory_remote_id)
              // A quota linked to several dates comes back once per link row, so it is built
              // separately and added to each date's list.
              _children.getOrPut(_childStmt.getLong(6)) { mutableListOf() }.add(_child)
            }
          } finally {
            _childStmt.close()
          }
        }
        // Example: dates 1 and 2 with links (1,10) and (1,11) give date 1 quotas 10 and 11, and
        // give date 2 an empty list because it has no key in the map.
        _parents.map { DateWithQuotas(date = it, quotas = _children[it.dateId.toLong()] ?: mutableListOf()) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Single link insert with replace-on-conflict, run in its own write transaction.
   */
  public override fun insertDateQuotaCrossRef(data: DateQuotaCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __insertReplaceAdapterOfDateQuotaCrossRef.insert(_connection, data)
  }

  /**
   * The whole list goes through the same replace adapter inside one transaction, so a failure
   * rolls back every link in the call.
   */
  public override fun insertAllDateQuotaCrossRefs(list: List<DateQuotaCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertReplaceAdapterOfDateQuotaCrossRef.insert(_connection, list)
  }

  public companion object {
    /**
     * Empty because this class creates its DateConverter itself rather than receiving one.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
