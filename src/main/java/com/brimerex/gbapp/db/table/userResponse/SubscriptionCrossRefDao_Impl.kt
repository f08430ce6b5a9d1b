package com.brimerex.gbapp.db.table.userResponse

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST"])
public class SubscriptionCrossRefDao_Impl(
  __db: RoomDatabase,
) : SubscriptionCrossRefDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfSubscriptionCrossRef: EntityInsertAdapter<SubscriptionCrossRef>

  private val __deleteAdapterOfSubscriptionCrossRef:
      EntityDeleteOrUpdateAdapter<SubscriptionCrossRef>

  private val __updateAdapterOfSubscriptionCrossRef:
      EntityDeleteOrUpdateAdapter<SubscriptionCrossRef>

  init {
    this.__db = __db
    this.__insertAdapterOfSubscriptionCrossRef = object : EntityInsertAdapter<SubscriptionCrossRef>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `SubscriptionCrossRef` (`uid`,`subscriptionId`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionCrossRef) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.subscriptionId.toLong())
      }
    }
    this.__deleteAdapterOfSubscriptionCrossRef = object :
        EntityDeleteOrUpdateAdapter<SubscriptionCrossRef>() {
      protected override fun createQuery(): String =
          "DELETE FROM `SubscriptionCrossRef` WHERE `uid` = ? AND `subscriptionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionCrossRef) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.subscriptionId.toLong())
      }
    }
    this.__updateAdapterOfSubscriptionCrossRef = object :
        EntityDeleteOrUpdateAdapter<SubscriptionCrossRef>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `SubscriptionCrossRef` SET `uid` = ?,`subscriptionId` = ? WHERE `uid` = ? AND `subscriptionId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SubscriptionCrossRef) {
        statement.bindLong(1, entity.uid.toLong())
        statement.bindLong(2, entity.subscriptionId.toLong())
        statement.bindLong(3, entity.uid.toLong())
        statement.bindLong(4, entity.subscriptionId.toLong())
      }
    }
  }

  public override fun insert(data: SubscriptionCrossRef): Long = performBlocking(__db, false, true)
      { _connection ->
    val _result: Long = __insertAdapterOfSubscriptionCrossRef.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<SubscriptionCrossRef>): List<Long> =
      performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> =
        __insertAdapterOfSubscriptionCrossRef.insertAndReturnIdsList(_connection, data)
    _result
  }

  public override fun delete(data: SubscriptionCrossRef): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfSubscriptionCrossRef.handle(_connection, data)
  }

  public override fun deleteList(data: List<SubscriptionCrossRef>): Unit =
      performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSubscriptionCrossRef.handleMultiple(_connection, data)
  }

  public override fun update(data: SubscriptionCrossRef): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfSubscriptionCrossRef.handle(_connection, data)
    _result
  }

  public override fun nuke(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM SubscriptionCrossRef")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun upsert(ref: SubscriptionCrossRef): Int = super.upsert(ref)

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
