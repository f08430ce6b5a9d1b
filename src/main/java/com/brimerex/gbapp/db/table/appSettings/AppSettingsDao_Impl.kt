/*
 * Implements AppSettingsDao for the AppSettingsDB table. Its rows carry an onboarding flag, a
 * theme type, a token, an optional API url, an optional icon flag, an optional log level, a start
 * counter and a review flag. Whole-row writes go through three adapters built in init.
 * Single-column updates and the counter increment use their own UPDATE statements, each in a
 * writable transaction via performBlocking. Reads come either as blocking calls returning values
 * directly or as Flows from createFlow that re-query whenever AppSettingsDB changes.
 * getAppSettingsWithEmbedded adds a second query through AppSettingsPermissionsCrossRef to attach
 * PermissionDB children to each settings row.
 */
package com.brimerex.gbapp.db.table.appSettings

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
import com.brimerex.gbapp.db.table.permissions.PermissionDB
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class AppSettingsDao_Impl(
  __db: RoomDatabase,
) : AppSettingsDao {
  /**
   * Database that every adapter and query runs against. performBlocking and createFlow take it to
   * open connections and observe table changes.
   */
  private val __db: RoomDatabase

  /**
   * Deletes a whole row by primary key, ignoring every other field of the entity.
   */
  private val __deleteAdapterOfAppSettingsDB: EntityDeleteOrUpdateAdapter<AppSettingsDB>

  /**
   * Inserts a whole row and aborts on a primary-key conflict rather than replacing.
   */
  private val __insertAbortAdapterOfAppSettingsDB: EntityInsertAdapter<AppSettingsDB>

  /**
   * Rewrites every column of the row found by the entity's id.
   */
  private val __updateAdapterOfAppSettingsDB: EntityDeleteOrUpdateAdapter<AppSettingsDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfAppSettingsDB = object : EntityDeleteOrUpdateAdapter<AppSettingsDB>() {
      // The WHERE clause uses only the id, so a stale copy of the entity still deletes the current
      // row.
      protected override fun createQuery(): String = "DELETE FROM `AppSettingsDB` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsDB) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__insertAbortAdapterOfAppSettingsDB = object : EntityInsertAdapter<AppSettingsDB>() {
      // The column order here fixes the placeholder indexes used in bind below. Adding or moving a
      // column means changing both together.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AppSettingsDB` (`id`,`isOnboardingPossible`,`themeType`,`token`,`apiUrl`,`isNeedPreselectAppIcon`,`logLevel`,`authorizedStartCount`,`isAppStartReviewShowed`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsDB) {
        statement.bindLong(1, entity.id)
        // Booleans are stored as 1 or 0, matching the != 0 test used when rows are read back.
        statement.bindLong(2, if (entity.isOnboardingPossible) 1L else 0L)
        // themeType and authorizedStartCount are Ints stored as 64-bit integers with toLong();
        // reads narrow them back with toInt().
        statement.bindLong(3, entity.themeType.toLong())
        // token has no null branch and goes straight to bindText, so the entity's token must be a
        // non-null String.
        statement.bindText(4, entity.token)
        val _tmpApiUrl: String? = entity.apiUrl
        // apiUrl, isNeedPreselectAppIcon and logLevel are optional. Null is stored as SQL NULL and
        // comes back as Kotlin null on every read path below.
        if (_tmpApiUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpApiUrl)
        }
        val _tmpIsNeedPreselectAppIcon: Boolean? = entity.isNeedPreselectAppIcon
        if (_tmpIsNeedPreselectAppIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, if (_tmpIsNeedPreselectAppIcon) 1L else 0L)
        }
        val _tmpLogLevel: Int? = entity.logLevel
        if (_tmpLogLevel == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLogLevel.toLong())
        }
        statement.bindLong(8, entity.authorizedStartCount.toLong())
        statement.bindLong(9, if (entity.isAppStartReviewShowed) 1L else 0L)
      }
    }
    this.__updateAdapterOfAppSettingsDB = object : EntityDeleteOrUpdateAdapter<AppSettingsDB>() {
      // OR ABORT turns a conflict, such as changing id to one already taken, into an exception
      // instead of a silent replacement.
      protected override fun createQuery(): String = "UPDATE OR ABORT `AppSettingsDB` SET `id` = ?,`isOnboardingPossible` = ?,`themeType` = ?,`token` = ?,`apiUrl` = ?,`isNeedPreselectAppIcon` = ?,`logLevel` = ?,`authorizedStartCount` = ?,`isAppStartReviewShowed` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppSettingsDB) {
        // Indexes 1 to 9 mirror the insert adapter's bind, so the two must stay in the same column
        // order.
        statement.bindLong(1, entity.id)
        statement.bindLong(2, if (entity.isOnboardingPossible) 1L else 0L)
        statement.bindLong(3, entity.themeType.toLong())
        statement.bindText(4, entity.token)
        val _tmpApiUrl: String? = entity.apiUrl
        if (_tmpApiUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpApiUrl)
        }
        val _tmpIsNeedPreselectAppIcon: Boolean? = entity.isNeedPreselectAppIcon
        if (_tmpIsNeedPreselectAppIcon == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, if (_tmpIsNeedPreselectAppIcon) 1L else 0L)
        }
        val _tmpLogLevel: Int? = entity.logLevel
        if (_tmpLogLevel == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpLogLevel.toLong())
        }
        statement.bindLong(8, entity.authorizedStartCount.toLong())
        statement.bindLong(9, if (entity.isAppStartReviewShowed) 1L else 0L)
        // The id appears again at index 10 as the WHERE key. The new id at index 1 equals it, so
        // the id itself never changes through this adapter.
        statement.bindLong(10, entity.id)
      }
    }
  }

  /**
   * Returns the new row id. A second row with an existing id aborts with an exception.
   */
  public override fun insert(data: AppSettingsDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfAppSettingsDB.insertAndReturnId(_connection, data)
    _result
  }

  /**
   * One id per entity in list order. A failing insert ends the whole transaction without
   * committing.
   */
  public override fun insertAll(data: List<AppSettingsDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfAppSettingsDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Removes the row with this entity's id; an unknown id changes nothing.
   */
  public override fun delete(data: AppSettingsDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAppSettingsDB.handle(_connection, data)
  }

  /**
   * All deletes share one transaction, so a failure partway leaves the table as it was.
   */
  public override fun deleteList(data: List<AppSettingsDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfAppSettingsDB.handleMultiple(_connection, data)
  }

  /**
   * Counts changed rows: 1 when the id exists, 0 when it does not.
   */
  public override fun update(data: AppSettingsDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfAppSettingsDB.handle(_connection, data)
    _result
  }

  /**
   * Blocking read. The flags read-only true and in-transaction false use a read connection without
   * a transaction. The result is a snapshot list, empty when the table has no rows.
   */
  public override fun getAll(): List<AppSettingsDB> {
    val _sql: String = "SELECT * FROM AppSettingsDB"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name once and reused for each row. A renamed or missing column
        // throws here.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsOnboardingPossible: Int = getColumnIndexOrThrow(_stmt, "isOnboardingPossible")
        val _columnIndexOfThemeType: Int = getColumnIndexOrThrow(_stmt, "themeType")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfApiUrl: Int = getColumnIndexOrThrow(_stmt, "apiUrl")
        val _columnIndexOfIsNeedPreselectAppIcon: Int = getColumnIndexOrThrow(_stmt, "isNeedPreselectAppIcon")
        val _columnIndexOfLogLevel: Int = getColumnIndexOrThrow(_stmt, "logLevel")
        val _columnIndexOfAuthorizedStartCount: Int = getColumnIndexOrThrow(_stmt, "authorizedStartCount")
        val _columnIndexOfIsAppStartReviewShowed: Int = getColumnIndexOrThrow(_stmt, "isAppStartReviewShowed")
        val _result: MutableList<AppSettingsDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: AppSettingsDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsOnboardingPossible: Boolean
          // Any non-zero stored value reads as true: 1 or 2 give true, 0 gives false.
          _tmpIsOnboardingPossible = _stmt.getLong(_columnIndexOfIsOnboardingPossible).toInt() != 0
          val _tmpThemeType: Int
          _tmpThemeType = _stmt.getLong(_columnIndexOfThemeType).toInt()
          val _tmpToken: String
          // token is read with getText without an isNull check, matching its non-null binding on
          // write.
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpApiUrl: String?
          if (_stmt.isNull(_columnIndexOfApiUrl)) {
            _tmpApiUrl = null
          } else {
            _tmpApiUrl = _stmt.getText(_columnIndexOfApiUrl)
          }
          val _tmpIsNeedPreselectAppIcon: Boolean?
          if (_stmt.isNull(_columnIndexOfIsNeedPreselectAppIcon)) {
            _tmpIsNeedPreselectAppIcon = null
          } else {
            _tmpIsNeedPreselectAppIcon = _stmt.getLong(_columnIndexOfIsNeedPreselectAppIcon).toInt() != 0
          }
          val _tmpLogLevel: Int?
          if (_stmt.isNull(_columnIndexOfLogLevel)) {
            _tmpLogLevel = null
          } else {
            _tmpLogLevel = _stmt.getLong(_columnIndexOfLogLevel).toInt()
          }
          val _tmpAuthorizedStartCount: Int
          _tmpAuthorizedStartCount = _stmt.getLong(_columnIndexOfAuthorizedStartCount).toInt()
          val _tmpIsAppStartReviewShowed: Boolean
          _tmpIsAppStartReviewShowed = _stmt.getLong(_columnIndexOfIsAppStartReviewShowed).toInt() != 0
          _item = AppSettingsDB(id = _tmpId,isOnboardingPossible = _tmpIsOnboardingPossible,themeType = _tmpThemeType,token = _tmpToken,apiUrl = _tmpApiUrl,isNeedPreselectAppIcon = _tmpIsNeedPreselectAppIcon,logLevel = _tmpLogLevel,authorizedStartCount = _tmpAuthorizedStartCount,isAppStartReviewShowed = _tmpIsAppStartReviewShowed)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAppSettingsWithEmbedded(): List<AppSettingsWithEmbedded> {
    val _sql: String = "SELECT * FROM AppSettingsDB"
    // Runs read-only but inside a transaction, so the parent query and the child query see the
    // same state of both tables.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsOnboardingPossible: Int = getColumnIndexOrThrow(_stmt, "isOnboardingPossible")
        val _columnIndexOfThemeType: Int = getColumnIndexOrThrow(_stmt, "themeType")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfApiUrl: Int = getColumnIndexOrThrow(_stmt, "apiUrl")
        val _columnIndexOfIsNeedPreselectAppIcon: Int = getColumnIndexOrThrow(_stmt, "isNeedPreselectAppIcon")
        val _columnIndexOfLogLevel: Int = getColumnIndexOrThrow(_stmt, "logLevel")
        val _columnIndexOfAuthorizedStartCount: Int = getColumnIndexOrThrow(_stmt, "authorizedStartCount")
        val _columnIndexOfIsAppStartReviewShowed: Int = getColumnIndexOrThrow(_stmt, "isAppStartReviewShowed")
        // Parents are collected first, because their ids are needed to build the child query.
        val _parents: MutableList<AppSettingsDB> = mutableListOf()
        while (_stmt.step()) {
          val _item: AppSettingsDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsOnboardingPossible: Boolean
          _tmpIsOnboardingPossible = _stmt.getLong(_columnIndexOfIsOnboardingPossible).toInt() != 0
          val _tmpThemeType: Int
          _tmpThemeType = _stmt.getLong(_columnIndexOfThemeType).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpApiUrl: String?
          if (_stmt.isNull(_columnIndexOfApiUrl)) {
            _tmpApiUrl = null
          } else {
            _tmpApiUrl = _stmt.getText(_columnIndexOfApiUrl)
          }
          val _tmpIsNeedPreselectAppIcon: Boolean?
          if (_stmt.isNull(_columnIndexOfIsNeedPreselectAppIcon)) {
            _tmpIsNeedPreselectAppIcon = null
          } else {
            _tmpIsNeedPreselectAppIcon = _stmt.getLong(_columnIndexOfIsNeedPreselectAppIcon).toInt() != 0
          }
          val _tmpLogLevel: Int?
          if (_stmt.isNull(_columnIndexOfLogLevel)) {
            _tmpLogLevel = null
          } else {
            _tmpLogLevel = _stmt.getLong(_columnIndexOfLogLevel).toInt()
          }
          val _tmpAuthorizedStartCount: Int
          _tmpAuthorizedStartCount = _stmt.getLong(_columnIndexOfAuthorizedStartCount).toInt()
          val _tmpIsAppStartReviewShowed: Boolean
          _tmpIsAppStartReviewShowed = _stmt.getLong(_columnIndexOfIsAppStartReviewShowed).toInt() != 0
          _item = AppSettingsDB(id = _tmpId,isOnboardingPossible = _tmpIsOnboardingPossible,themeType = _tmpThemeType,token = _tmpToken,apiUrl = _tmpApiUrl,isNeedPreselectAppIcon = _tmpIsNeedPreselectAppIcon,logLevel = _tmpLogLevel,authorizedStartCount = _tmpAuthorizedStartCount,isAppStartReviewShowed = _tmpIsAppStartReviewShowed)
          _parents.add(_item)
        }
        val _children: MutableMap<Long, MutableList<PermissionDB>> = mutableMapOf()
        // With no parent rows, the child query is skipped and the map below yields an empty list.
        if (_parents.isNotEmpty()) {
          val _stringBuilder: StringBuilder = StringBuilder()
          // The junction's id is selected as the fourth column, so each permission can be matched
          // back to its settings row.
          _stringBuilder.append("SELECT `PermissionDB`.`permissionId` AS `permissionId`,`PermissionDB`.`name` AS `name`,`PermissionDB`.`isGranted` AS `isGranted`,_junction.`id` FROM `AppSettingsPermissionsCrossRef` AS _junction INNER JOIN `PermissionDB` ON (_junction.`permissionId` = `PermissionDB`.`permissionId`) WHERE _junction.`id` IN (")
          // Adds one placeholder per parent. For example, parents with ids 1 and 3 give IN (?,?),
          // bound to 1 and 3.
          appendPlaceholders(_stringBuilder, _parents.size)
          _stringBuilder.append(")")
          val _childStmt: SQLiteStatement = _connection.prepare(_stringBuilder.toString())
          try {
            // Statement parameters are 1-based, hence _index + 1.
            _parents.forEachIndexed { _index, _parent -> _childStmt.bindLong(_index + 1, _parent.id.toLong()) }
            // Positions 0 to 2 follow the explicit column list of the child SELECT, so no lookup
            // by name is needed.
            val _columnIndexOfPermissionId: Int = 0
            val _columnIndexOfName: Int = 1
            val _columnIndexOfIsGranted: Int = 2
            while (_childStmt.step()) {
              val _child: PermissionDB
              val _tmpPermissionId: Long
              _tmpPermissionId = _childStmt.getLong(_columnIndexOfPermissionId)
              val _tmpName: String
              _tmpName = _childStmt.getText(_columnIndexOfName)
              // isGranted is nullable, so a NULL column becomes a null Boolean instead of false.
              val _tmpIsGranted: Boolean?
              if (_childStmt.isNull(_columnIndexOfIsGranted)) {
                _tmpIsGranted = null
              } else {
                _tmpIsGranted = _childStmt.getLong(_columnIndexOfIsGranted).toInt() != 0
              }
              _child = PermissionDB(permissionId = _tmpPermissionId,name = _tmpName,isGranted = _tmpIsGranted)
              // Column 3 is the junction id. getOrPut groups children under it, appending them in
              // the order the join returns them.
              _children.getOrPut(_childStmt.getLong(3)) { mutableListOf() }.add(_child)
            }
          } finally {
            _childStmt.close()
          }
        }
        // A parent without junction rows gets a new empty list instead of null. For example,
        // parent 3 with no permissions yields permissions = [].
        _parents.map { AppSettingsWithEmbedded(appSettings = it, permissions = _children[it.id.toLong()] ?: mutableListOf()) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking lookup that maps only the first step's row and returns null when no row has this id.
   */
  public override fun getById(id: Long): AppSettingsDB? {
    val _sql: String = "SELECT * FROM AppSettingsDB WHERE id=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsOnboardingPossible: Int = getColumnIndexOrThrow(_stmt, "isOnboardingPossible")
        val _columnIndexOfThemeType: Int = getColumnIndexOrThrow(_stmt, "themeType")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfApiUrl: Int = getColumnIndexOrThrow(_stmt, "apiUrl")
        val _columnIndexOfIsNeedPreselectAppIcon: Int = getColumnIndexOrThrow(_stmt, "isNeedPreselectAppIcon")
        val _columnIndexOfLogLevel: Int = getColumnIndexOrThrow(_stmt, "logLevel")
        val _columnIndexOfAuthorizedStartCount: Int = getColumnIndexOrThrow(_stmt, "authorizedStartCount")
        val _columnIndexOfIsAppStartReviewShowed: Int = getColumnIndexOrThrow(_stmt, "isAppStartReviewShowed")
        val _result: AppSettingsDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsOnboardingPossible: Boolean
          _tmpIsOnboardingPossible = _stmt.getLong(_columnIndexOfIsOnboardingPossible).toInt() != 0
          val _tmpThemeType: Int
          _tmpThemeType = _stmt.getLong(_columnIndexOfThemeType).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpApiUrl: String?
          if (_stmt.isNull(_columnIndexOfApiUrl)) {
            _tmpApiUrl = null
          } else {
            _tmpApiUrl = _stmt.getText(_columnIndexOfApiUrl)
          }
          val _tmpIsNeedPreselectAppIcon: Boolean?
          if (_stmt.isNull(_columnIndexOfIsNeedPreselectAppIcon)) {
            _tmpIsNeedPreselectAppIcon = null
          } else {
            _tmpIsNeedPreselectAppIcon = _stmt.getLong(_columnIndexOfIsNeedPreselectAppIcon).toInt() != 0
          }
          val _tmpLogLevel: Int?
          if (_stmt.isNull(_columnIndexOfLogLevel)) {
            _tmpLogLevel = null
          } else {
            _tmpLogLevel = _stmt.getLong(_columnIndexOfLogLevel).toInt()
          }
          val _tmpAuthorizedStartCount: Int
          _tmpAuthorizedStartCount = _stmt.getLong(_columnIndexOfAuthorizedStartCount).toInt()
          val _tmpIsAppStartReviewShowed: Boolean
          _tmpIsAppStartReviewShowed = _stmt.getLong(_columnIndexOfIsAppStartReviewShowed).toInt() != 0
          _result = AppSettingsDB(id = _tmpId,isOnboardingPossible = _tmpIsOnboardingPossible,themeType = _tmpThemeType,token = _tmpToken,apiUrl = _tmpApiUrl,isNeedPreselectAppIcon = _tmpIsNeedPreselectAppIcon,logLevel = _tmpLogLevel,authorizedStartCount = _tmpAuthorizedStartCount,isAppStartReviewShowed = _tmpIsAppStartReviewShowed)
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
   * Selects one column, read at index 0. Both a missing row and a NULL token emit null.
   */
  public override fun subscribePushToken(id: Long): Flow<String?> {
    val _sql: String = "SELECT token FROM AppSettingsDB WHERE id=?"
    // Re-runs on any change to AppSettingsDB, including changes to other columns, so an unchanged
    // token can be emitted again.
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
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
   * Flow form of getById: emits the mapped row, or null while no row has this id.
   */
  public override fun subscribeById(id: Long): Flow<AppSettingsDB?> {
    val _sql: String = "SELECT * FROM AppSettingsDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsOnboardingPossible: Int = getColumnIndexOrThrow(_stmt, "isOnboardingPossible")
        val _columnIndexOfThemeType: Int = getColumnIndexOrThrow(_stmt, "themeType")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfApiUrl: Int = getColumnIndexOrThrow(_stmt, "apiUrl")
        val _columnIndexOfIsNeedPreselectAppIcon: Int = getColumnIndexOrThrow(_stmt, "isNeedPreselectAppIcon")
        val _columnIndexOfLogLevel: Int = getColumnIndexOrThrow(_stmt, "logLevel")
        val _columnIndexOfAuthorizedStartCount: Int = getColumnIndexOrThrow(_stmt, "authorizedStartCount")
        val _columnIndexOfIsAppStartReviewShowed: Int = getColumnIndexOrThrow(_stmt, "isAppStartReviewShowed")
        val _result: AppSettingsDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsOnboardingPossible: Boolean
          _tmpIsOnboardingPossible = _stmt.getLong(_columnIndexOfIsOnboardingPossible).toInt() != 0
          val _tmpThemeType: Int
          _tmpThemeType = _stmt.getLong(_columnIndexOfThemeType).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpApiUrl: String?
          if (_stmt.isNull(_columnIndexOfApiUrl)) {
            _tmpApiUrl = null
          } else {
            _tmpApiUrl = _stmt.getText(_columnIndexOfApiUrl)
          }
          val _tmpIsNeedPreselectAppIcon: Boolean?
          if (_stmt.isNull(_columnIndexOfIsNeedPreselectAppIcon)) {
            _tmpIsNeedPreselectAppIcon = null
          } else {
            _tmpIsNeedPreselectAppIcon = _stmt.getLong(_columnIndexOfIsNeedPreselectAppIcon).toInt() != 0
          }
          val _tmpLogLevel: Int?
          if (_stmt.isNull(_columnIndexOfLogLevel)) {
            _tmpLogLevel = null
          } else {
            _tmpLogLevel = _stmt.getLong(_columnIndexOfLogLevel).toInt()
          }
          val _tmpAuthorizedStartCount: Int
          _tmpAuthorizedStartCount = _stmt.getLong(_columnIndexOfAuthorizedStartCount).toInt()
          val _tmpIsAppStartReviewShowed: Boolean
          _tmpIsAppStartReviewShowed = _stmt.getLong(_columnIndexOfIsAppStartReviewShowed).toInt() != 0
          _result = AppSettingsDB(id = _tmpId,isOnboardingPossible = _tmpIsOnboardingPossible,themeType = _tmpThemeType,token = _tmpToken,apiUrl = _tmpApiUrl,isNeedPreselectAppIcon = _tmpIsNeedPreselectAppIcon,logLevel = _tmpLogLevel,authorizedStartCount = _tmpAuthorizedStartCount,isAppStartReviewShowed = _tmpIsAppStartReviewShowed)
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
   * There is no WHERE clause, and only the first step's row is mapped. With several rows and no
   * ORDER BY, SQLite decides which one comes first. An empty table emits null.
   */
  public override fun subscribe(): Flow<AppSettingsDB?> {
    val _sql: String = "SELECT * FROM AppSettingsDB"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfIsOnboardingPossible: Int = getColumnIndexOrThrow(_stmt, "isOnboardingPossible")
        val _columnIndexOfThemeType: Int = getColumnIndexOrThrow(_stmt, "themeType")
        val _columnIndexOfToken: Int = getColumnIndexOrThrow(_stmt, "token")
        val _columnIndexOfApiUrl: Int = getColumnIndexOrThrow(_stmt, "apiUrl")
        val _columnIndexOfIsNeedPreselectAppIcon: Int = getColumnIndexOrThrow(_stmt, "isNeedPreselectAppIcon")
        val _columnIndexOfLogLevel: Int = getColumnIndexOrThrow(_stmt, "logLevel")
        val _columnIndexOfAuthorizedStartCount: Int = getColumnIndexOrThrow(_stmt, "authorizedStartCount")
        val _columnIndexOfIsAppStartReviewShowed: Int = getColumnIndexOrThrow(_stmt, "isAppStartReviewShowed")
        val _result: AppSettingsDB?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpIsOnboardingPossible: Boolean
          _tmpIsOnboardingPossible = _stmt.getLong(_columnIndexOfIsOnboardingPossible).toInt() != 0
          val _tmpThemeType: Int
          _tmpThemeType = _stmt.getLong(_columnIndexOfThemeType).toInt()
          val _tmpToken: String
          _tmpToken = _stmt.getText(_columnIndexOfToken)
          val _tmpApiUrl: String?
          if (_stmt.isNull(_columnIndexOfApiUrl)) {
            _tmpApiUrl = null
          } else {
            _tmpApiUrl = _stmt.getText(_columnIndexOfApiUrl)
          }
          val _tmpIsNeedPreselectAppIcon: Boolean?
          if (_stmt.isNull(_columnIndexOfIsNeedPreselectAppIcon)) {
            _tmpIsNeedPreselectAppIcon = null
          } else {
            _tmpIsNeedPreselectAppIcon = _stmt.getLong(_columnIndexOfIsNeedPreselectAppIcon).toInt() != 0
          }
          val _tmpLogLevel: Int?
          if (_stmt.isNull(_columnIndexOfLogLevel)) {
            _tmpLogLevel = null
          } else {
            _tmpLogLevel = _stmt.getLong(_columnIndexOfLogLevel).toInt()
          }
          val _tmpAuthorizedStartCount: Int
          _tmpAuthorizedStartCount = _stmt.getLong(_columnIndexOfAuthorizedStartCount).toInt()
          val _tmpIsAppStartReviewShowed: Boolean
          _tmpIsAppStartReviewShowed = _stmt.getLong(_columnIndexOfIsAppStartReviewShowed).toInt() != 0
          _result = AppSettingsDB(id = _tmpId,isOnboardingPossible = _tmpIsOnboardingPossible,themeType = _tmpThemeType,token = _tmpToken,apiUrl = _tmpApiUrl,isNeedPreselectAppIcon = _tmpIsNeedPreselectAppIcon,logLevel = _tmpLogLevel,authorizedStartCount = _tmpAuthorizedStartCount,isAppStartReviewShowed = _tmpIsAppStartReviewShowed)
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
   * Removes every settings row in one statement inside a writable transaction.
   */
  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM AppSettingsDB"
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
   * Writes only the token column of the matching row. A null token is bound as NULL, and an
   * unknown id changes nothing.
   */
  public override fun updateToken(token: String?, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET token=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmpToken: String? = token
        if (_tmpToken == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmpToken)
        }
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores isPossible as 1 or 0 in the row with this id and leaves the other columns unchanged.
   */
  public override fun updateOnboardingPossibility(isPossible: Boolean, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET isOnboardingPossible=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isPossible) 1L else 0L)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the theme type as a long. An unknown id updates no row and raises no error.
   */
  public override fun updateThemeType(type: Int, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET themeType=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, type.toLong())
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A missing row emits 0, the same as a stored theme type of 0, so callers cannot tell the two
   * apart.
   */
  public override fun subscribeThemeType(id: Long): Flow<Int> {
    val _sql: String = "SELECT themeType FROM AppSettingsDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of subscribeThemeType, with the same default of 0 when no row has this
   * id.
   */
  public override fun getThemeTypeByIad(id: Long): Int {
    val _sql: String = "SELECT themeType FROM AppSettingsDB WHERE id=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null both when no row exists and when the stored apiUrl is NULL. It re-queries on every
   * table change.
   */
  public override fun subscribeApiUrl(id: Long): Flow<String?> {
    val _sql: String = "SELECT apiUrl FROM AppSettingsDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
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
   * Returns null for a missing row or a NULL column; otherwise the stored value, where non-zero
   * reads as true.
   */
  public override fun getPreselectedAppIconState(id: Long): Boolean? {
    val _sql: String = "SELECT isNeedPreselectAppIcon FROM AppSettingsDB WHERE id=?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Boolean?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt() != 0
          }
          _result = _tmp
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
   * Flow form of getPreselectedAppIconState with the same null rules, re-queried on each change to
   * AppSettingsDB.
   */
  public override fun subscribePreselectedAppIconState(id: Long): Flow<Boolean?> {
    val _sql: String = "SELECT isNeedPreselectAppIcon FROM AppSettingsDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Boolean?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt() != 0
          }
          _result = _tmp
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
   * Emits the stored log level, or null when the row is missing or the column is NULL.
   */
  public override fun subscribeLogLevelState(id: Long): Flow<Int?> {
    val _sql: String = "SELECT logLevel FROM AppSettingsDB WHERE id=?"
    return createFlow(__db, false, arrayOf("AppSettingsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        val _result: Int?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          _result = _tmp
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
   * The increment happens in SQL, so no read-modify-write round trip can lose a concurrent step.
   * For example, a stored 4 becomes 5.
   */
  public override fun incrementAuthorizedStartCount(id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET authorizedStartCount = authorizedStartCount + 1 WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null apiUrl is stored as SQL NULL, which the read paths return as null.
   */
  public override fun updateApiUrl(apiUrl: String?, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET apiUrl=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmpApiUrl: String? = apiUrl
        if (_tmpApiUrl == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindText(1, _tmpApiUrl)
        }
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Takes a non-null Boolean even though the column allows NULL, so this method stores only 1 or
   * 0.
   */
  public override fun updatePreselectedAppIconState(state: Boolean, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET isNeedPreselectAppIcon=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (state) 1L else 0L)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Unlike the icon flag, a null level is written as SQL NULL, and an Int is stored as a long.
   */
  public override fun updateLogLevelState(level: Int?, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET logLevel=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _tmpLevel: Int? = level
        if (_tmpLevel == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, _tmpLevel.toLong())
        }
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores isShowed as 1 or 0 for the row with this id; other rows are untouched.
   */
  public override fun updateIsAppStartReviewShowed(isShowed: Boolean, id: Long): Unit {
    val _sql: String = "UPDATE AppSettingsDB SET isAppStartReviewShowed=? WHERE id=?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, if (isShowed) 1L else 0L)
        _stmt.bindLong(2, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No converters are needed, because every column maps to a long, text or nullable form of
     * them.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
