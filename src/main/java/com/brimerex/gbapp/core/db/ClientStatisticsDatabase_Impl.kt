/*
 * Sets up the client statistics SQLite database for Room: the open delegate creates or drops the
 * single event table, stamps an identity hash, and on each open checks the live table against the
 * expected column list. The DAO is created lazily on the first eventsDao call and shares this
 * database. The invalidation tracker watches only event, so observers hear about changes to that
 * table alone.
 */
package com.brimerex.gbapp.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brimerex.gbapp.core.db.event.EventDao
import com.brimerex.gbapp.core.db.event.EventDao_Impl
import kotlin.reflect.KClass

/** ClientStatisticsDatabase in the form Room 2.8 generates it: version 2, the one table `event`. */
@Suppress("UNCHECKED_CAST")
public class ClientStatisticsDatabase_Impl : ClientStatisticsDatabase() {
  /**
   * lazy makes every eventsDao call return the same EventDao_Impl, built the first time it is
   * asked for.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version and hashes let Room detect a schema change; the identity hash here must match
    // the one written into room_master_table below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "6d3c0c6f2b8e4f1a9a7e51c0b1d2e3f4", "0fabf4db4fc9e28984e52b5d08b5f9df") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // id is AUTOINCREMENT, so SQLite never reuses the id of a deleted row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `event_name` TEXT NOT NULL, `event_item` TEXT, `date_time` INTEGER NOT NULL, `platform` TEXT NOT NULL, `app_version` TEXT NOT NULL, `os_version` TEXT NOT NULL, `campaign_name` TEXT, `test_id` TEXT, `group_id` TEXT)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d3c0c6f2b8e4f1a9a7e51c0b1d2e3f4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `event`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Initialises invalidation tracking on every open so table changes reach observers.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected column set and compares it with what SQLite reports; e.g. if an
      // existing file lacks group_id or has user_id nullable, the TableInfo objects differ and a
      // failed result carrying both descriptions is returned.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsEvent: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // primaryKeyPosition 1 marks id as the only key column; the others use 0.
        _columnsEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        for (name in listOf("user_id", "event_name")) _columnsEvent.put(name, TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("event_item", TableInfo.Column("event_item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEvent.put("date_time", TableInfo.Column("date_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        for (name in listOf("platform", "app_version", "os_version")) _columnsEvent.put(name, TableInfo.Column(name, "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        for (name in listOf("campaign_name", "test_id", "group_id")) _columnsEvent.put(name, TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoEvent: TableInfo = TableInfo("event", _columnsEvent, mutableSetOf(), mutableSetOf())
        val _existingEvent: TableInfo = read(connection, "event")
        if (!_infoEvent.equals(_existingEvent)) {
          return RoomOpenDelegate.ValidationResult(false, "event(com.brimerex.gbapp.core.db.event.Event).\n Expected:\n$_infoEvent\n Found:\n$_existingEvent")
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "event")

  public override fun clearAllTables() {
    // false because the schema declares no foreign keys; only the event table is wiped.
    super.performClear(false, "event")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(EventDao::class to EventDao_Impl.getRequiredConverters())

  /**
   * No auto-migrations exist, so this set and the list below are empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun eventsDao(): EventDao = _eventDao.value
}
