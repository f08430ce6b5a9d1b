/*
 * Implements RoleDao for the RoleDB table of roleId and title. Delete, insert and update each use
 * a statement adapter created in init and run through performBlocking on a writable connection
 * within a transaction, with roleId picking the row. nuke clears the table with its own DELETE.
 */
package com.brimerex.gbapp.db.table.userResponse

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
public class RoleDao_Impl(
  __db: RoomDatabase,
) : RoleDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfRoleDB: EntityDeleteOrUpdateAdapter<RoleDB>

  private val __insertAbortAdapterOfRoleDB: EntityInsertAdapter<RoleDB>

  private val __updateAdapterOfRoleDB: EntityDeleteOrUpdateAdapter<RoleDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfRoleDB = object : EntityDeleteOrUpdateAdapter<RoleDB>() {
      // roleId alone decides which row goes; the entity's title is not read.
      protected override fun createQuery(): String = "DELETE FROM `RoleDB` WHERE `roleId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoleDB) {
        statement.bindLong(1, entity.roleId.toLong())
      }
    }
    this.__insertAbortAdapterOfRoleDB = object : EntityInsertAdapter<RoleDB>() {
      // A roleId that is already stored makes the insert abort with an exception, and no existing
      // row is replaced.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `RoleDB` (`roleId`,`title`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RoleDB) {
        statement.bindLong(1, entity.roleId.toLong())
        // title is bound with bindText and has no null branch.
        statement.bindText(2, entity.title)
      }
    }
    this.__updateAdapterOfRoleDB = object : EntityDeleteOrUpdateAdapter<RoleDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `RoleDB` SET `roleId` = ?,`title` = ? WHERE `roleId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RoleDB) {
        statement.bindLong(1, entity.roleId.toLong())
        statement.bindText(2, entity.title)
        // roleId fills both SET and WHERE, so the key stays fixed and only title is rewritten.
        statement.bindLong(3, entity.roleId.toLong())
      }
    }
  }

  public override fun insert(data: RoleDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfRoleDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * One transaction covers the list: the ids follow input order, and a conflict on any element
   * throws and keeps none of them.
   */
  public override fun insertAll(data: List<RoleDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfRoleDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: RoleDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfRoleDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<RoleDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfRoleDB.handleMultiple(_connection, data)
  }

  /**
   * Gives 1 when the roleId exists and was rewritten, and 0 otherwise.
   */
  public override fun update(data: RoleDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfRoleDB.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM RoleDB"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single step executes the DELETE; finally closes the statement either way.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed for one integer column and one text column.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
