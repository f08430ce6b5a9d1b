/*
 * Reads and writes client statistics rows in the event table. Writes go through three adapters,
 * and insert and update share bindEvent, so both bind the eleven columns in the same order. Every
 * write runs in a write transaction, while the two reads share one query helper that maps rows
 * back into Event objects.
 */
package com.brimerex.gbapp.core.db.event

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/** EventDao in the form Room 2.8 generates it: the client statistics events waiting to be sent. */
@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class EventDao_Impl(
  __db: RoomDatabase,
) : EventDao {
  private val __db: RoomDatabase = __db

  /**
   * nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT id; a nonzero
   * id such as 5 replaces row 5 because of OR REPLACE.
   */
  private val __insertReplaceAdapterOfEvent: EntityInsertAdapter<Event> = object : EntityInsertAdapter<Event>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `event` (`id`,`user_id`,`event_name`,`event_item`,`date_time`,`platform`,`app_version`,`os_version`,`campaign_name`,`test_id`,`group_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Event) = bindEvent(statement, entity)
  }

  private val __deleteAdapterOfEvent: EntityDeleteOrUpdateAdapter<Event> = object : EntityDeleteOrUpdateAdapter<Event>() {
    protected override fun createQuery(): String = "DELETE FROM `event` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Event) {
      // Only the key is bound: delete matches by id and ignores the other fields.
      statement.bindLong(1, entity.id)
    }
  }

  private val __updateReplaceAdapterOfEvent: EntityDeleteOrUpdateAdapter<Event> = object : EntityDeleteOrUpdateAdapter<Event>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `event` SET `id` = ?,`user_id` = ?,`event_name` = ?,`event_item` = ?,`date_time` = ?,`platform` = ?,`app_version` = ?,`os_version` = ?,`campaign_name` = ?,`test_id` = ?,`group_id` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Event) {
      bindEvent(statement, entity)
      // Parameter 12 is the WHERE clause; it repeats entity.id, so the row keeps its id while the
      // other ten columns are overwritten.
      statement.bindLong(12, entity.id)
    }
  }

  /**
   * Binds parameters 1 to 11 in the column order of the INSERT and UPDATE texts; nullable fields
   * bind NULL when absent.
   */
  private fun bindEvent(statement: SQLiteStatement, entity: Event) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.user_id)
    statement.bindText(3, entity.event_name)
    entity.event_item?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    statement.bindLong(5, entity.date_time)
    statement.bindText(6, entity.platform)
    statement.bindText(7, entity.app_version)
    statement.bindText(8, entity.os_version)
    entity.campaign_name?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
    entity.test_id?.let { statement.bindText(10, it) } ?: statement.bindNull(10)
    entity.group_id?.let { statement.bindText(11, it) } ?: statement.bindNull(11)
  }

  /**
   * false, true: a writable connection, with the work run inside a transaction.
   */
  public override fun insert(event: Event): Unit = performBlocking(__db, false, true) { _connection ->
    __insertReplaceAdapterOfEvent.insert(_connection, event)
  }

  public override fun insertAll(events: List<Event>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertReplaceAdapterOfEvent.insert(_connection, events)
  }

  public override fun update(event: Event): Unit = performBlocking(__db, false, true) { _connection ->
    __updateReplaceAdapterOfEvent.handle(_connection, event)
  }

  /**
   * handleMultiple deletes each listed event by id; ids with no row match nothing.
   */
  public override fun deleteList(eventList: List<Event>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfEvent.handleMultiple(_connection, eventList)
  }

  public override fun delete(event: Event): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfEvent.handle(_connection, event)
  }

  public override fun getAll(): List<Event> = query("SELECT * FROM event") { }

  /**
   * .first() throws NoSuchElementException when no row has this id.
   */
  public override fun getById(id: Long): Event = query("SELECT * FROM event WHERE id=?") { it.bindLong(1, id) }.first()

  /**
   * Read-only and outside a transaction; bind fills the statement's parameters before stepping.
   */
  private fun query(sql: String, bind: (SQLiteStatement) -> Unit): List<Event> = performBlocking(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      bind(_stmt)
      // Columns are looked up by name, so the order SELECT * returns does not matter; a missing
      // column throws.
      val _columns = listOf("id", "user_id", "event_name", "event_item", "date_time", "platform", "app_version", "os_version",
          "campaign_name", "test_id", "group_id").map { getColumnIndexOrThrow(_stmt, it) }
      fun text(i: Int): String? = if (_stmt.isNull(_columns[i])) null else _stmt.getText(_columns[i])
      val _result: MutableList<Event> = mutableListOf()
      while (_stmt.step()) {
        // !! is used only on columns the table declares NOT NULL.
        _result.add(Event(id = _stmt.getLong(_columns[0]), user_id = text(1)!!, event_name = text(2)!!, event_item = text(3),
            date_time = _stmt.getLong(_columns[4]), platform = text(5)!!, app_version = text(6)!!, os_version = text(7)!!,
            campaign_name = text(8), test_id = text(9), group_id = text(10)))
      }
      _result
    } finally {
      // Closed in finally so the statement is released even when mapping throws.
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
