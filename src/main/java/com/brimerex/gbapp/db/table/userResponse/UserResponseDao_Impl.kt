/*
 * Maps one user table and its linked lookup tables to Kotlin objects through Room adapters and
 * hand-written SQL. Writes go through reusable insert, update and delete adapters, each call
 * wrapped in performBlocking. Reads go through a two-pass pattern. The first pass over the user
 * rows collects key values into one LongSparseArray per relation. Per-relation fetch helpers then
 * fill those arrays with batched junction queries. A second pass over the same rows assembles
 * UserWithEmbedded values from the columns and the filled arrays, so the helpers must run between
 * the passes.
 */
package com.brimerex.gbapp.db.table.userResponse

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements UserResponseDao against a RoomDatabase. Every public method opens its own connection
 * scope through performBlocking or createFlow, so callers never handle connections or statements
 * directly. The adapter fields are built once in init and reused for every call. The private
 * __fetchRelationship helpers are shared by the four read methods and only mutate the maps those
 * methods pass in.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class UserResponseDao_Impl(
  __db: RoomDatabase,
) : UserResponseDao {
  /**
   * Database handle used by every performBlocking and createFlow call; it is assigned once in init
   * from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Builds and binds the INSERT OR ABORT statement for the user row; used by insert and insertAll,
   * which need generated row ids back.
   */
  private val __insertAdapterOfUserResponseDB: EntityInsertAdapter<UserResponseDB>

  /**
   * Writes AreasCrossRef links with INSERT OR REPLACE, so storing the same uid/value pair twice
   * replaces the row instead of failing.
   */
  private val __insertAdapterOfAreasCrossRef: EntityInsertAdapter<AreasCrossRef>

  /**
   * Same replace-on-conflict behaviour as the areas adapter, but for TypesCrossRef links.
   */
  private val __insertAdapterOfTypesCrossRef: EntityInsertAdapter<TypesCrossRef>

  /**
   * Unlike the other link adapters, this one uses INSERT OR ABORT, so a conflicting
   * UserExternalIdsCrossRef row makes insertRef throw instead of being replaced.
   */
  private val __insertAdapterOfUserExternalIdsCrossRef: EntityInsertAdapter<UserExternalIdsCrossRef>

  /**
   * Deletes user rows matched only by their id column; every other field of the passed entity is
   * ignored.
   */
  private val __deleteAdapterOfUserResponseDB: EntityDeleteOrUpdateAdapter<UserResponseDB>

  /**
   * Rewrites every column of a user row located by id; its handle result is the number of rows
   * changed.
   */
  private val __updateAdapterOfUserResponseDB: EntityDeleteOrUpdateAdapter<UserResponseDB>

  /**
   * Builds all six adapters eagerly so that later DAO calls only prepare and bind statements and
   * never build adapters themselves.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserResponseDB = UserResponseDBInsertAdapter()
    this.__insertAdapterOfAreasCrossRef = AreasCrossRefInsertAdapter()
    this.__insertAdapterOfTypesCrossRef = TypesCrossRefInsertAdapter()
    this.__insertAdapterOfUserExternalIdsCrossRef = UserExternalIdsCrossRefInsertAdapter()
    this.__deleteAdapterOfUserResponseDB = UserResponseDBDeleteAdapter()
    this.__updateAdapterOfUserResponseDB = UserResponseDBUpdateAdapter()
  }

  /**
   * Wraps the insert in a writable transaction (read-only false, transaction true) and returns the
   * SQLite rowid of the new row. A conflict on any unique or primary key aborts and throws instead
   * of returning.
   */
  public override fun insert(data: UserResponseDB): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserResponseDB.insertAndReturnId(_connection, data)
  }

  /**
   * Inserts the whole list inside one transaction and returns the ids in input order. Example:
   * inserting two entities into an empty table could yield [1, 2]. If any row aborts on a
   * conflict, the exception ends the call and the transaction is not committed.
   */
  public override fun insertAll(`data`: List<UserResponseDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserResponseDB.insertAndReturnIdsList(_connection, data)
  }

  /**
   * Stores one area link. Because the adapter replaces on conflict, repeating the call with the
   * same pair leaves a single row.
   */
  public override fun insertAreasCrossRef(`data`: AreasCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAreasCrossRef.insert(_connection, data)
  }

  /**
   * Stores all area links in one transaction; an empty list runs no insert and returns normally.
   */
  public override fun insertAllAreasCrossRef(`data`: List<AreasCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfAreasCrossRef.insert(_connection, data)
  }

  /**
   * Single-link counterpart of insertAllTypesCrossRef, with the same replace-on-conflict rule.
   */
  public override fun insertTypesCrossRef(`data`: TypesCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTypesCrossRef.insert(_connection, data)
  }

  /**
   * Batches the type links into one transaction, mirroring insertAllAreasCrossRef.
   */
  public override fun insertAllTypesCrossRef(`data`: List<TypesCrossRef>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfTypesCrossRef.insert(_connection, data)
  }

  /**
   * Links a user id to an external-ids row. Since the adapter aborts on conflict, inserting an
   * existing pair throws.
   */
  public override fun insertRef(`data`: UserExternalIdsCrossRef): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfUserExternalIdsCrossRef.insert(_connection, data)
  }

  /**
   * Removes the row whose id equals data.id; no row matching is not an error, and nothing is
   * removed from the cross-reference tables.
   */
  public override fun delete(`data`: UserResponseDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUserResponseDB.handle(_connection, data)
  }

  /**
   * Deletes each entity by id within a single transaction; entities with ids that no longer exist
   * are skipped silently.
   */
  public override fun deleteList(`data`: List<UserResponseDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfUserResponseDB.handleMultiple(_connection, data)
  }

  /**
   * Returns how many rows the update touched: 1 when a row with data.id exists, 0 when none does.
   * A unique-constraint conflict aborts and throws instead.
   */
  public override fun update(`data`: UserResponseDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // Accumulates the adapter's affected-row count into a counter that starts at zero, so an
    // update that matches nothing yields 0.
    _result += __updateAdapterOfUserResponseDB.handle(_connection, data)
    _result
  }

  /**
   * Reads one userId from AuthorizedUserIdDB by primary id on a read-only connection without a
   * transaction. It returns 0L when no row matches, so callers cannot tell a missing row from a
   * stored zero.
   */
  public override fun getCurrentUserId(id: Long): Long {
    val _sql: String = "SELECT userId FROM AuthorizedUserIdDB WHERE id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _result: Long
        // step() reports whether a row exists; only column 0 is read because the SELECT names a
        // single column, and further matching rows are ignored.
        if (_stmt.step()) {
          _result = _stmt.getLong(0)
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
   * Loads every user row together with its seven relations. A read-only transaction (true, true)
   * keeps the first pass, the relation queries and the second pass on one consistent snapshot. An
   * empty table yields an empty list, because the first pass then collects no keys and every fetch
   * helper returns at once.
   */
  public override fun getAll(): List<UserWithEmbedded> {
    val _sql: String = "SELECT * FROM userresponsedb"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are resolved by name because SELECT * gives no fixed order; a missing
        // column throws here before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfBonusBalance: Int = getColumnIndexOrThrow(_stmt, "bonus_balance")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfReferrer: Int = getColumnIndexOrThrow(_stmt, "referrer")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        // One map per relation, keyed by the parent value that relation joins on: external ids use
        // the id column, while the other six use uid. These maps carry state from the first pass
        // through the fetch helpers into the second pass.
        val _collectionExternalIds: LongSparseArray<ExternalIdsDB?> = LongSparseArray<ExternalIdsDB?>()
        val _collectionAreasOfInterest: LongSparseArray<MutableList<AreasOfInterestDB>> = LongSparseArray<MutableList<AreasOfInterestDB>>()
        val _collectionTypesOfInterest: LongSparseArray<MutableList<TypesOfInterestDB>> = LongSparseArray<MutableList<TypesOfInterestDB>>()
        val _collectionOrganizers: LongSparseArray<MutableList<OrganizerDB>> = LongSparseArray<MutableList<OrganizerDB>>()
        val _collectionRoles: LongSparseArray<MutableList<RoleDB>> = LongSparseArray<MutableList<RoleDB>>()
        val _collectionSubscriptions: LongSparseArray<MutableList<SubscriptionDB>> = LongSparseArray<MutableList<SubscriptionDB>>()
        val _collectionVisitedCities: LongSparseArray<MutableList<VisitedCityDB>> = LongSparseArray<MutableList<VisitedCityDB>>()
        // First pass: only gathers keys, building no objects. Every row with a non-null id or uid
        // registers an entry, so each later lookup can find it.
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfId)
          }
          if (_key != null) {
            // A null value acts as a placeholder that makes the key visible to the fetch helper;
            // it stays null if no matching external-ids row exists.
            _collectionExternalIds.put(_key, null)
          }
          val _key_1: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_1 != null) {
            // The containsKey guard keeps one shared list per uid. Example: two rows with uid 7
            // both map to the same list, so relations fetched for 7 appear under both rows rather
            // than a second put replacing the first list.
            if (!_collectionAreasOfInterest.containsKey(_key_1)) {
              _collectionAreasOfInterest.put(_key_1, mutableListOf<AreasOfInterestDB>())
            }
          }
          val _key_2: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_2 = null
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_2 != null) {
            if (!_collectionTypesOfInterest.containsKey(_key_2)) {
              _collectionTypesOfInterest.put(_key_2, mutableListOf<TypesOfInterestDB>())
            }
          }
          val _key_3: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_3 = null
          } else {
            _key_3 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_3 != null) {
            if (!_collectionOrganizers.containsKey(_key_3)) {
              _collectionOrganizers.put(_key_3, mutableListOf<OrganizerDB>())
            }
          }
          val _key_4: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_4 = null
          } else {
            _key_4 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_4 != null) {
            if (!_collectionRoles.containsKey(_key_4)) {
              _collectionRoles.put(_key_4, mutableListOf<RoleDB>())
            }
          }
          val _key_5: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_5 = null
          } else {
            _key_5 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_5 != null) {
            if (!_collectionSubscriptions.containsKey(_key_5)) {
              _collectionSubscriptions.put(_key_5, mutableListOf<SubscriptionDB>())
            }
          }
          val _key_6: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_6 = null
          } else {
            _key_6 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_6 != null) {
            if (!_collectionVisitedCities.containsKey(_key_6)) {
              _collectionVisitedCities.put(_key_6, mutableListOf<VisitedCityDB>())
            }
          }
        }
        // Rewinds the statement so the same bound query can be stepped again for the second pass
        // without being prepared and bound anew.
        _stmt.reset()
        // Each helper runs one or more batched queries on the same connection and fills its map in
        // place. They must finish before the second loop reads from the maps.
        __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection, _collectionExternalIds)
        __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection, _collectionAreasOfInterest)
        __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection, _collectionTypesOfInterest)
        __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection, _collectionOrganizers)
        __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection, _collectionRoles)
        __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection, _collectionSubscriptions)
        __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection, _collectionVisitedCities)
        // Rows are appended in the order the unordered SELECT returns them; no ORDER BY is
        // applied.
        val _result: MutableList<UserWithEmbedded> = mutableListOf<UserWithEmbedded>()
        // Second pass: re-reads each row and builds the full result, now that all relation maps
        // are filled.
        while (_stmt.step()) {
          val _item: UserWithEmbedded
          // The user object becomes null only when all eleven columns are NULL; if even one column
          // has a value, a UserResponseDB is built and NULL text or number columns become Kotlin
          // nulls.
          val _tmpUserResponse: UserResponseDB?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfUid) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfBonusBalance) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfReferrer) && _stmt.isNull(_columnIndexOfAvatar) && _stmt.isNull(_columnIndexOfGender))) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpUid: Int
            // The stored integer is narrowed to Int with toInt(), which keeps only the low 32
            // bits, so values beyond Int range would not round-trip.
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            val _tmpBonusBalance: Int?
            if (_stmt.isNull(_columnIndexOfBonusBalance)) {
              _tmpBonusBalance = null
            } else {
              // bonus_balance stays nullable: a NULL column gives null rather than 0, and non-null
              // values are narrowed from Long to Int.
              _tmpBonusBalance = _stmt.getLong(_columnIndexOfBonusBalance).toInt()
            }
            val _tmpDateOfBirth: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null
            } else {
              _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpReferrer: String?
            if (_stmt.isNull(_columnIndexOfReferrer)) {
              _tmpReferrer = null
            } else {
              _tmpReferrer = _stmt.getText(_columnIndexOfReferrer)
            }
            val _tmpAvatar: String?
            if (_stmt.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
            }
            val _tmpGender: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmpGender = null
            } else {
              _tmpGender = _stmt.getText(_columnIndexOfGender)
            }
            // Arguments are positional and must follow the UserResponseDB constructor order, the
            // same order as the columns bound by the insert adapter.
            _tmpUserResponse = UserResponseDB(_tmpId,_tmpUid,_tmpEmail,_tmpPhoneNumber,_tmpBonusBalance,_tmpDateOfBirth,_tmpFirstName,_tmpLastName,_tmpReferrer,_tmpAvatar,_tmpGender)
          } else {
            _tmpUserResponse = null
          }
          val _tmpExternalIds: ExternalIdsDB?
          val _key_7: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key_7 = null
          } else {
            _key_7 = _stmt.getLong(_columnIndexOfId)
          }
          if (_key_7 != null) {
            // Looks up the value filled by the external-ids helper; it stays null when no linked
            // row was found for this id.
            _tmpExternalIds = _collectionExternalIds.get(_key_7)
          } else {
            _tmpExternalIds = null
          }
          val _tmpAreasOfInterest: List<AreasOfInterestDB>
          val _key_8: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_8 = null
          } else {
            _key_8 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_8 != null) {
            // Fetches the list that the first pass created for this uid and the helper filled; the
            // same list object is handed to the result, not a copy.
            val _tmpCollectionAreasOfInterest: MutableList<AreasOfInterestDB>? = _collectionAreasOfInterest.get(_key_8)
            if (_tmpCollectionAreasOfInterest != null) {
              _tmpAreasOfInterest = _tmpCollectionAreasOfInterest
            } else {
              // Throws IllegalStateException if the uid has no list. The first pass created a list
              // for every non-null uid it saw, so this triggers only when the two passes disagree
              // on the rows.
              error("Required value was null.")
            }
          } else {
            // A NULL uid cannot join any cross-reference row, so the relation becomes a fresh
            // empty list instead of null.
            _tmpAreasOfInterest = mutableListOf()
          }
          val _tmpTypesOfInterest: List<TypesOfInterestDB>
          val _key_9: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_9 = null
          } else {
            _key_9 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_9 != null) {
            val _tmpCollectionTypesOfInterest: MutableList<TypesOfInterestDB>? = _collectionTypesOfInterest.get(_key_9)
            if (_tmpCollectionTypesOfInterest != null) {
              _tmpTypesOfInterest = _tmpCollectionTypesOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpTypesOfInterest = mutableListOf()
          }
          val _tmpOrganizers: List<OrganizerDB>
          val _key_10: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_10 = null
          } else {
            _key_10 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_10 != null) {
            val _tmpCollectionOrganizers: MutableList<OrganizerDB>? = _collectionOrganizers.get(_key_10)
            if (_tmpCollectionOrganizers != null) {
              _tmpOrganizers = _tmpCollectionOrganizers
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpOrganizers = mutableListOf()
          }
          val _tmpRoles: List<RoleDB>
          val _key_11: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_11 = null
          } else {
            _key_11 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_11 != null) {
            val _tmpCollectionRoles: MutableList<RoleDB>? = _collectionRoles.get(_key_11)
            if (_tmpCollectionRoles != null) {
              _tmpRoles = _tmpCollectionRoles
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpRoles = mutableListOf()
          }
          val _tmpSubscriptions: List<SubscriptionDB>
          val _key_12: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_12 = null
          } else {
            _key_12 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_12 != null) {
            val _tmpCollectionSubscriptions: MutableList<SubscriptionDB>? = _collectionSubscriptions.get(_key_12)
            if (_tmpCollectionSubscriptions != null) {
              _tmpSubscriptions = _tmpCollectionSubscriptions
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpSubscriptions = mutableListOf()
          }
          val _tmpVisitedCities: List<VisitedCityDB>
          val _key_13: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_13 = null
          } else {
            _key_13 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_13 != null) {
            val _tmpCollectionVisitedCities: MutableList<VisitedCityDB>? = _collectionVisitedCities.get(_key_13)
            if (_tmpCollectionVisitedCities != null) {
              _tmpVisitedCities = _tmpCollectionVisitedCities
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpVisitedCities = mutableListOf()
          }
          // Combines the parent object with the seven relation values; the relation lists are
          // shared references into the per-uid maps.
          _item = UserWithEmbedded(_tmpUserResponse,_tmpExternalIds,_tmpAreasOfInterest,_tmpTypesOfInterest,_tmpOrganizers,_tmpRoles,_tmpSubscriptions,_tmpVisitedCities)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-pass load as getAll, restricted by a bound uid and returning only the first matching
   * row. If no row matches, the maps stay empty, each helper returns immediately, and null is
   * returned.
   */
  public override fun getById(uid: Long): UserWithEmbedded? {
    val _sql: String = "SELECT * FROM userresponsedb WHERE uid = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfBonusBalance: Int = getColumnIndexOrThrow(_stmt, "bonus_balance")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfReferrer: Int = getColumnIndexOrThrow(_stmt, "referrer")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _collectionExternalIds: LongSparseArray<ExternalIdsDB?> = LongSparseArray<ExternalIdsDB?>()
        val _collectionAreasOfInterest: LongSparseArray<MutableList<AreasOfInterestDB>> = LongSparseArray<MutableList<AreasOfInterestDB>>()
        val _collectionTypesOfInterest: LongSparseArray<MutableList<TypesOfInterestDB>> = LongSparseArray<MutableList<TypesOfInterestDB>>()
        val _collectionOrganizers: LongSparseArray<MutableList<OrganizerDB>> = LongSparseArray<MutableList<OrganizerDB>>()
        val _collectionRoles: LongSparseArray<MutableList<RoleDB>> = LongSparseArray<MutableList<RoleDB>>()
        val _collectionSubscriptions: LongSparseArray<MutableList<SubscriptionDB>> = LongSparseArray<MutableList<SubscriptionDB>>()
        val _collectionVisitedCities: LongSparseArray<MutableList<VisitedCityDB>> = LongSparseArray<MutableList<VisitedCityDB>>()
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfId)
          }
          if (_key != null) {
            _collectionExternalIds.put(_key, null)
          }
          val _key_1: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_1 != null) {
            if (!_collectionAreasOfInterest.containsKey(_key_1)) {
              _collectionAreasOfInterest.put(_key_1, mutableListOf<AreasOfInterestDB>())
            }
          }
          val _key_2: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_2 = null
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_2 != null) {
            if (!_collectionTypesOfInterest.containsKey(_key_2)) {
              _collectionTypesOfInterest.put(_key_2, mutableListOf<TypesOfInterestDB>())
            }
          }
          val _key_3: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_3 = null
          } else {
            _key_3 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_3 != null) {
            if (!_collectionOrganizers.containsKey(_key_3)) {
              _collectionOrganizers.put(_key_3, mutableListOf<OrganizerDB>())
            }
          }
          val _key_4: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_4 = null
          } else {
            _key_4 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_4 != null) {
            if (!_collectionRoles.containsKey(_key_4)) {
              _collectionRoles.put(_key_4, mutableListOf<RoleDB>())
            }
          }
          val _key_5: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_5 = null
          } else {
            _key_5 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_5 != null) {
            if (!_collectionSubscriptions.containsKey(_key_5)) {
              _collectionSubscriptions.put(_key_5, mutableListOf<SubscriptionDB>())
            }
          }
          val _key_6: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_6 = null
          } else {
            _key_6 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_6 != null) {
            if (!_collectionVisitedCities.containsKey(_key_6)) {
              _collectionVisitedCities.put(_key_6, mutableListOf<VisitedCityDB>())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection, _collectionExternalIds)
        __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection, _collectionAreasOfInterest)
        __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection, _collectionTypesOfInterest)
        __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection, _collectionOrganizers)
        __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection, _collectionRoles)
        __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection, _collectionSubscriptions)
        __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection, _collectionVisitedCities)
        // Only one step is taken, so with several rows sharing this uid the first one wins, even
        // though the first pass collected relation keys for all of them.
        val _result: UserWithEmbedded?
        if (_stmt.step()) {
          val _tmpUserResponse: UserResponseDB?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfUid) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfBonusBalance) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfReferrer) && _stmt.isNull(_columnIndexOfAvatar) && _stmt.isNull(_columnIndexOfGender))) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpUid: Int
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            val _tmpBonusBalance: Int?
            if (_stmt.isNull(_columnIndexOfBonusBalance)) {
              _tmpBonusBalance = null
            } else {
              _tmpBonusBalance = _stmt.getLong(_columnIndexOfBonusBalance).toInt()
            }
            val _tmpDateOfBirth: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null
            } else {
              _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpReferrer: String?
            if (_stmt.isNull(_columnIndexOfReferrer)) {
              _tmpReferrer = null
            } else {
              _tmpReferrer = _stmt.getText(_columnIndexOfReferrer)
            }
            val _tmpAvatar: String?
            if (_stmt.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
            }
            val _tmpGender: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmpGender = null
            } else {
              _tmpGender = _stmt.getText(_columnIndexOfGender)
            }
            _tmpUserResponse = UserResponseDB(_tmpId,_tmpUid,_tmpEmail,_tmpPhoneNumber,_tmpBonusBalance,_tmpDateOfBirth,_tmpFirstName,_tmpLastName,_tmpReferrer,_tmpAvatar,_tmpGender)
          } else {
            _tmpUserResponse = null
          }
          val _tmpExternalIds: ExternalIdsDB?
          val _key_7: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key_7 = null
          } else {
            _key_7 = _stmt.getLong(_columnIndexOfId)
          }
          if (_key_7 != null) {
            _tmpExternalIds = _collectionExternalIds.get(_key_7)
          } else {
            _tmpExternalIds = null
          }
          val _tmpAreasOfInterest: List<AreasOfInterestDB>
          val _key_8: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_8 = null
          } else {
            _key_8 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_8 != null) {
            val _tmpCollectionAreasOfInterest: MutableList<AreasOfInterestDB>? = _collectionAreasOfInterest.get(_key_8)
            if (_tmpCollectionAreasOfInterest != null) {
              _tmpAreasOfInterest = _tmpCollectionAreasOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpAreasOfInterest = mutableListOf()
          }
          val _tmpTypesOfInterest: List<TypesOfInterestDB>
          val _key_9: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_9 = null
          } else {
            _key_9 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_9 != null) {
            val _tmpCollectionTypesOfInterest: MutableList<TypesOfInterestDB>? = _collectionTypesOfInterest.get(_key_9)
            if (_tmpCollectionTypesOfInterest != null) {
              _tmpTypesOfInterest = _tmpCollectionTypesOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpTypesOfInterest = mutableListOf()
          }
          val _tmpOrganizers: List<OrganizerDB>
          val _key_10: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_10 = null
          } else {
            _key_10 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_10 != null) {
            val _tmpCollectionOrganizers: MutableList<OrganizerDB>? = _collectionOrganizers.get(_key_10)
            if (_tmpCollectionOrganizers != null) {
              _tmpOrganizers = _tmpCollectionOrganizers
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpOrganizers = mutableListOf()
          }
          val _tmpRoles: List<RoleDB>
          val _key_11: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_11 = null
          } else {
            _key_11 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_11 != null) {
            val _tmpCollectionRoles: MutableList<RoleDB>? = _collectionRoles.get(_key_11)
            if (_tmpCollectionRoles != null) {
              _tmpRoles = _tmpCollectionRoles
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpRoles = mutableListOf()
          }
          val _tmpSubscriptions: List<SubscriptionDB>
          val _key_12: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_12 = null
          } else {
            _key_12 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_12 != null) {
            val _tmpCollectionSubscriptions: MutableList<SubscriptionDB>? = _collectionSubscriptions.get(_key_12)
            if (_tmpCollectionSubscriptions != null) {
              _tmpSubscriptions = _tmpCollectionSubscriptions
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpSubscriptions = mutableListOf()
          }
          val _tmpVisitedCities: List<VisitedCityDB>
          val _key_13: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_13 = null
          } else {
            _key_13 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_13 != null) {
            val _tmpCollectionVisitedCities: MutableList<VisitedCityDB>? = _collectionVisitedCities.get(_key_13)
            if (_tmpCollectionVisitedCities != null) {
              _tmpVisitedCities = _tmpCollectionVisitedCities
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpVisitedCities = mutableListOf()
          }
          _result = UserWithEmbedded(_tmpUserResponse,_tmpExternalIds,_tmpAreasOfInterest,_tmpTypesOfInterest,_tmpOrganizers,_tmpRoles,_tmpSubscriptions,_tmpVisitedCities)
        } else {
          // Reached when the query matched no rows; this is the only path that returns null from
          // the method.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs the same query and mapping as getById, with the same first-row-wins and null-when-absent
   * rules; only the name differs.
   */
  public override fun getUserConfig(uid: Long): UserWithEmbedded? {
    val _sql: String = "SELECT * FROM userresponsedb WHERE uid = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfBonusBalance: Int = getColumnIndexOrThrow(_stmt, "bonus_balance")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfReferrer: Int = getColumnIndexOrThrow(_stmt, "referrer")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _collectionExternalIds: LongSparseArray<ExternalIdsDB?> = LongSparseArray<ExternalIdsDB?>()
        val _collectionAreasOfInterest: LongSparseArray<MutableList<AreasOfInterestDB>> = LongSparseArray<MutableList<AreasOfInterestDB>>()
        val _collectionTypesOfInterest: LongSparseArray<MutableList<TypesOfInterestDB>> = LongSparseArray<MutableList<TypesOfInterestDB>>()
        val _collectionOrganizers: LongSparseArray<MutableList<OrganizerDB>> = LongSparseArray<MutableList<OrganizerDB>>()
        val _collectionRoles: LongSparseArray<MutableList<RoleDB>> = LongSparseArray<MutableList<RoleDB>>()
        val _collectionSubscriptions: LongSparseArray<MutableList<SubscriptionDB>> = LongSparseArray<MutableList<SubscriptionDB>>()
        val _collectionVisitedCities: LongSparseArray<MutableList<VisitedCityDB>> = LongSparseArray<MutableList<VisitedCityDB>>()
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfId)
          }
          if (_key != null) {
            _collectionExternalIds.put(_key, null)
          }
          val _key_1: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_1 != null) {
            if (!_collectionAreasOfInterest.containsKey(_key_1)) {
              _collectionAreasOfInterest.put(_key_1, mutableListOf<AreasOfInterestDB>())
            }
          }
          val _key_2: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_2 = null
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_2 != null) {
            if (!_collectionTypesOfInterest.containsKey(_key_2)) {
              _collectionTypesOfInterest.put(_key_2, mutableListOf<TypesOfInterestDB>())
            }
          }
          val _key_3: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_3 = null
          } else {
            _key_3 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_3 != null) {
            if (!_collectionOrganizers.containsKey(_key_3)) {
              _collectionOrganizers.put(_key_3, mutableListOf<OrganizerDB>())
            }
          }
          val _key_4: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_4 = null
          } else {
            _key_4 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_4 != null) {
            if (!_collectionRoles.containsKey(_key_4)) {
              _collectionRoles.put(_key_4, mutableListOf<RoleDB>())
            }
          }
          val _key_5: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_5 = null
          } else {
            _key_5 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_5 != null) {
            if (!_collectionSubscriptions.containsKey(_key_5)) {
              _collectionSubscriptions.put(_key_5, mutableListOf<SubscriptionDB>())
            }
          }
          val _key_6: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_6 = null
          } else {
            _key_6 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_6 != null) {
            if (!_collectionVisitedCities.containsKey(_key_6)) {
              _collectionVisitedCities.put(_key_6, mutableListOf<VisitedCityDB>())
            }
          }
        }
        _stmt.reset()
        __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection, _collectionExternalIds)
        __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection, _collectionAreasOfInterest)
        __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection, _collectionTypesOfInterest)
        __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection, _collectionOrganizers)
        __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection, _collectionRoles)
        __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection, _collectionSubscriptions)
        __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection, _collectionVisitedCities)
        val _result: UserWithEmbedded?
        if (_stmt.step()) {
          val _tmpUserResponse: UserResponseDB?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfUid) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfBonusBalance) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfReferrer) && _stmt.isNull(_columnIndexOfAvatar) && _stmt.isNull(_columnIndexOfGender))) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpUid: Int
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            val _tmpBonusBalance: Int?
            if (_stmt.isNull(_columnIndexOfBonusBalance)) {
              _tmpBonusBalance = null
            } else {
              _tmpBonusBalance = _stmt.getLong(_columnIndexOfBonusBalance).toInt()
            }
            val _tmpDateOfBirth: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null
            } else {
              _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpReferrer: String?
            if (_stmt.isNull(_columnIndexOfReferrer)) {
              _tmpReferrer = null
            } else {
              _tmpReferrer = _stmt.getText(_columnIndexOfReferrer)
            }
            val _tmpAvatar: String?
            if (_stmt.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
            }
            val _tmpGender: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmpGender = null
            } else {
              _tmpGender = _stmt.getText(_columnIndexOfGender)
            }
            _tmpUserResponse = UserResponseDB(_tmpId,_tmpUid,_tmpEmail,_tmpPhoneNumber,_tmpBonusBalance,_tmpDateOfBirth,_tmpFirstName,_tmpLastName,_tmpReferrer,_tmpAvatar,_tmpGender)
          } else {
            _tmpUserResponse = null
          }
          val _tmpExternalIds: ExternalIdsDB?
          val _key_7: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key_7 = null
          } else {
            _key_7 = _stmt.getLong(_columnIndexOfId)
          }
          if (_key_7 != null) {
            _tmpExternalIds = _collectionExternalIds.get(_key_7)
          } else {
            _tmpExternalIds = null
          }
          val _tmpAreasOfInterest: List<AreasOfInterestDB>
          val _key_8: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_8 = null
          } else {
            _key_8 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_8 != null) {
            val _tmpCollectionAreasOfInterest: MutableList<AreasOfInterestDB>? = _collectionAreasOfInterest.get(_key_8)
            if (_tmpCollectionAreasOfInterest != null) {
              _tmpAreasOfInterest = _tmpCollectionAreasOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpAreasOfInterest = mutableListOf()
          }
          val _tmpTypesOfInterest: List<TypesOfInterestDB>
          val _key_9: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_9 = null
          } else {
            _key_9 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_9 != null) {
            val _tmpCollectionTypesOfInterest: MutableList<TypesOfInterestDB>? = _collectionTypesOfInterest.get(_key_9)
            if (_tmpCollectionTypesOfInterest != null) {
              _tmpTypesOfInterest = _tmpCollectionTypesOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpTypesOfInterest = mutableListOf()
          }
          val _tmpOrganizers: List<OrganizerDB>
          val _key_10: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_10 = null
          } else {
            _key_10 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_10 != null) {
            val _tmpCollectionOrganizers: MutableList<OrganizerDB>? = _collectionOrganizers.get(_key_10)
            if (_tmpCollectionOrganizers != null) {
              _tmpOrganizers = _tmpCollectionOrganizers
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpOrganizers = mutableListOf()
          }
          val _tmpRoles: List<RoleDB>
          val _key_11: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_11 = null
          } else {
            _key_11 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_11 != null) {
            val _tmpCollectionRoles: MutableList<RoleDB>? = _collectionRoles.get(_key_11)
            if (_tmpCollectionRoles != null) {
              _tmpRoles = _tmpCollectionRoles
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpRoles = mutableListOf()
          }
          val _tmpSubscriptions: List<SubscriptionDB>
          val _key_12: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_12 = null
          } else {
            _key_12 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_12 != null) {
            val _tmpCollectionSubscriptions: MutableList<SubscriptionDB>? = _collectionSubscriptions.get(_key_12)
            if (_tmpCollectionSubscriptions != null) {
              _tmpSubscriptions = _tmpCollectionSubscriptions
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpSubscriptions = mutableListOf()
          }
          val _tmpVisitedCities: List<VisitedCityDB>
          val _key_13: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_13 = null
          } else {
            _key_13 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_13 != null) {
            val _tmpCollectionVisitedCities: MutableList<VisitedCityDB>? = _collectionVisitedCities.get(_key_13)
            if (_tmpCollectionVisitedCities != null) {
              _tmpVisitedCities = _tmpCollectionVisitedCities
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpVisitedCities = mutableListOf()
          }
          _result = UserWithEmbedded(_tmpUserResponse,_tmpExternalIds,_tmpAreasOfInterest,_tmpTypesOfInterest,_tmpOrganizers,_tmpRoles,_tmpSubscriptions,_tmpVisitedCities)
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
   * Returns a Flow that runs the getById-style two-pass load for the given uid and runs it again
   * whenever one of the listed tables changes. A missing user makes the flow emit null rather than
   * complete.
   */
  public override fun subscribeUserConfig(uid: Long): Flow<UserWithEmbedded?> {
    val _sql: String = "SELECT * FROM userresponsedb WHERE uid = ?"
    // The table list covers every junction and target table the helpers join, plus the user table,
    // so a change to any link or lookup row also triggers a fresh emission. The true flag runs
    // each evaluation in a transaction.
    return createFlow(__db, true, arrayOf(
        "UserExternalIdsCrossRef",
        "ExternalIdsDB",
        "AreasCrossRef",
        "AreasOfInterestDB",
        "TypesCrossRef",
        "TypesOfInterestDB",
        "OrganizerCrossRef",
        "OrganizerDB",
        "RoleCrossRef",
        "RoleDB",
        "SubscriptionCrossRef",
        "SubscriptionDB",
        "VisitedCityCrossRef",
        "VisitedCityDB",
        "userresponsedb"))  { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUid: Int = getColumnIndexOrThrow(_stmt, "uid")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phone_number")
        val _columnIndexOfBonusBalance: Int = getColumnIndexOrThrow(_stmt, "bonus_balance")
        val _columnIndexOfDateOfBirth: Int = getColumnIndexOrThrow(_stmt, "date_of_birth")
        val _columnIndexOfFirstName: Int = getColumnIndexOrThrow(_stmt, "first_name")
        val _columnIndexOfLastName: Int = getColumnIndexOrThrow(_stmt, "last_name")
        val _columnIndexOfReferrer: Int = getColumnIndexOrThrow(_stmt, "referrer")
        val _columnIndexOfAvatar: Int = getColumnIndexOrThrow(_stmt, "avatar")
        val _columnIndexOfGender: Int = getColumnIndexOrThrow(_stmt, "gender")
        val _collectionExternalIds: LongSparseArray<ExternalIdsDB?> = LongSparseArray<ExternalIdsDB?>()
        val _collectionAreasOfInterest: LongSparseArray<MutableList<AreasOfInterestDB>> = LongSparseArray<MutableList<AreasOfInterestDB>>()
        val _collectionTypesOfInterest: LongSparseArray<MutableList<TypesOfInterestDB>> = LongSparseArray<MutableList<TypesOfInterestDB>>()
        val _collectionOrganizers: LongSparseArray<MutableList<OrganizerDB>> = LongSparseArray<MutableList<OrganizerDB>>()
        val _collectionRoles: LongSparseArray<MutableList<RoleDB>> = LongSparseArray<MutableList<RoleDB>>()
        val _collectionSubscriptions: LongSparseArray<MutableList<SubscriptionDB>> = LongSparseArray<MutableList<SubscriptionDB>>()
        val _collectionVisitedCities: LongSparseArray<MutableList<VisitedCityDB>> = LongSparseArray<MutableList<VisitedCityDB>>()
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfId)
          }
          if (_key != null) {
            _collectionExternalIds.put(_key, null)
          }
          val _key_1: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_1 = null
          } else {
            _key_1 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_1 != null) {
            if (!_collectionAreasOfInterest.containsKey(_key_1)) {
              _collectionAreasOfInterest.put(_key_1, mutableListOf<AreasOfInterestDB>())
            }
          }
          val _key_2: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_2 = null
          } else {
            _key_2 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_2 != null) {
            if (!_collectionTypesOfInterest.containsKey(_key_2)) {
              _collectionTypesOfInterest.put(_key_2, mutableListOf<TypesOfInterestDB>())
            }
          }
          val _key_3: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_3 = null
          } else {
            _key_3 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_3 != null) {
            if (!_collectionOrganizers.containsKey(_key_3)) {
              _collectionOrganizers.put(_key_3, mutableListOf<OrganizerDB>())
            }
          }
          val _key_4: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_4 = null
          } else {
            _key_4 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_4 != null) {
            if (!_collectionRoles.containsKey(_key_4)) {
              _collectionRoles.put(_key_4, mutableListOf<RoleDB>())
            }
          }
          val _key_5: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_5 = null
          } else {
            _key_5 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_5 != null) {
            if (!_collectionSubscriptions.containsKey(_key_5)) {
              _collectionSubscriptions.put(_key_5, mutableListOf<SubscriptionDB>())
            }
          }
          val _key_6: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_6 = null
          } else {
            _key_6 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_6 != null) {
            if (!_collectionVisitedCities.containsKey(_key_6)) {
              _collectionVisitedCities.put(_key_6, mutableListOf<VisitedCityDB>())
            }
          }
        }
        // Each emission repeats the full reset and relation fetch, so every value the flow emits
        // reflects the tables as they were on that run.
        _stmt.reset()
        __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection, _collectionExternalIds)
        __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection, _collectionAreasOfInterest)
        __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection, _collectionTypesOfInterest)
        __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection, _collectionOrganizers)
        __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection, _collectionRoles)
        __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection, _collectionSubscriptions)
        __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection, _collectionVisitedCities)
        val _result: UserWithEmbedded?
        if (_stmt.step()) {
          val _tmpUserResponse: UserResponseDB?
          if (!(_stmt.isNull(_columnIndexOfId) && _stmt.isNull(_columnIndexOfUid) && _stmt.isNull(_columnIndexOfEmail) && _stmt.isNull(_columnIndexOfPhoneNumber) && _stmt.isNull(_columnIndexOfBonusBalance) && _stmt.isNull(_columnIndexOfDateOfBirth) && _stmt.isNull(_columnIndexOfFirstName) && _stmt.isNull(_columnIndexOfLastName) && _stmt.isNull(_columnIndexOfReferrer) && _stmt.isNull(_columnIndexOfAvatar) && _stmt.isNull(_columnIndexOfGender))) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpUid: Int
            _tmpUid = _stmt.getLong(_columnIndexOfUid).toInt()
            val _tmpEmail: String?
            if (_stmt.isNull(_columnIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _stmt.getText(_columnIndexOfEmail)
            }
            val _tmpPhoneNumber: String?
            if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
            }
            val _tmpBonusBalance: Int?
            if (_stmt.isNull(_columnIndexOfBonusBalance)) {
              _tmpBonusBalance = null
            } else {
              _tmpBonusBalance = _stmt.getLong(_columnIndexOfBonusBalance).toInt()
            }
            val _tmpDateOfBirth: String?
            if (_stmt.isNull(_columnIndexOfDateOfBirth)) {
              _tmpDateOfBirth = null
            } else {
              _tmpDateOfBirth = _stmt.getText(_columnIndexOfDateOfBirth)
            }
            val _tmpFirstName: String?
            if (_stmt.isNull(_columnIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_stmt.isNull(_columnIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _stmt.getText(_columnIndexOfLastName)
            }
            val _tmpReferrer: String?
            if (_stmt.isNull(_columnIndexOfReferrer)) {
              _tmpReferrer = null
            } else {
              _tmpReferrer = _stmt.getText(_columnIndexOfReferrer)
            }
            val _tmpAvatar: String?
            if (_stmt.isNull(_columnIndexOfAvatar)) {
              _tmpAvatar = null
            } else {
              _tmpAvatar = _stmt.getText(_columnIndexOfAvatar)
            }
            val _tmpGender: String?
            if (_stmt.isNull(_columnIndexOfGender)) {
              _tmpGender = null
            } else {
              _tmpGender = _stmt.getText(_columnIndexOfGender)
            }
            _tmpUserResponse = UserResponseDB(_tmpId,_tmpUid,_tmpEmail,_tmpPhoneNumber,_tmpBonusBalance,_tmpDateOfBirth,_tmpFirstName,_tmpLastName,_tmpReferrer,_tmpAvatar,_tmpGender)
          } else {
            _tmpUserResponse = null
          }
          val _tmpExternalIds: ExternalIdsDB?
          val _key_7: Long?
          if (_stmt.isNull(_columnIndexOfId)) {
            _key_7 = null
          } else {
            _key_7 = _stmt.getLong(_columnIndexOfId)
          }
          if (_key_7 != null) {
            _tmpExternalIds = _collectionExternalIds.get(_key_7)
          } else {
            _tmpExternalIds = null
          }
          val _tmpAreasOfInterest: List<AreasOfInterestDB>
          val _key_8: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_8 = null
          } else {
            _key_8 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_8 != null) {
            val _tmpCollectionAreasOfInterest: MutableList<AreasOfInterestDB>? = _collectionAreasOfInterest.get(_key_8)
            if (_tmpCollectionAreasOfInterest != null) {
              _tmpAreasOfInterest = _tmpCollectionAreasOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpAreasOfInterest = mutableListOf()
          }
          val _tmpTypesOfInterest: List<TypesOfInterestDB>
          val _key_9: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_9 = null
          } else {
            _key_9 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_9 != null) {
            val _tmpCollectionTypesOfInterest: MutableList<TypesOfInterestDB>? = _collectionTypesOfInterest.get(_key_9)
            if (_tmpCollectionTypesOfInterest != null) {
              _tmpTypesOfInterest = _tmpCollectionTypesOfInterest
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpTypesOfInterest = mutableListOf()
          }
          val _tmpOrganizers: List<OrganizerDB>
          val _key_10: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_10 = null
          } else {
            _key_10 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_10 != null) {
            val _tmpCollectionOrganizers: MutableList<OrganizerDB>? = _collectionOrganizers.get(_key_10)
            if (_tmpCollectionOrganizers != null) {
              _tmpOrganizers = _tmpCollectionOrganizers
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpOrganizers = mutableListOf()
          }
          val _tmpRoles: List<RoleDB>
          val _key_11: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_11 = null
          } else {
            _key_11 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_11 != null) {
            val _tmpCollectionRoles: MutableList<RoleDB>? = _collectionRoles.get(_key_11)
            if (_tmpCollectionRoles != null) {
              _tmpRoles = _tmpCollectionRoles
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpRoles = mutableListOf()
          }
          val _tmpSubscriptions: List<SubscriptionDB>
          val _key_12: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_12 = null
          } else {
            _key_12 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_12 != null) {
            val _tmpCollectionSubscriptions: MutableList<SubscriptionDB>? = _collectionSubscriptions.get(_key_12)
            if (_tmpCollectionSubscriptions != null) {
              _tmpSubscriptions = _tmpCollectionSubscriptions
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpSubscriptions = mutableListOf()
          }
          val _tmpVisitedCities: List<VisitedCityDB>
          val _key_13: Long?
          if (_stmt.isNull(_columnIndexOfUid)) {
            _key_13 = null
          } else {
            _key_13 = _stmt.getLong(_columnIndexOfUid)
          }
          if (_key_13 != null) {
            val _tmpCollectionVisitedCities: MutableList<VisitedCityDB>? = _collectionVisitedCities.get(_key_13)
            if (_tmpCollectionVisitedCities != null) {
              _tmpVisitedCities = _tmpCollectionVisitedCities
            } else {
              error("Required value was null.")
            }
          } else {
            _tmpVisitedCities = mutableListOf()
          }
          _result = UserWithEmbedded(_tmpUserResponse,_tmpExternalIds,_tmpAreasOfInterest,_tmpTypesOfInterest,_tmpOrganizers,_tmpRoles,_tmpSubscriptions,_tmpVisitedCities)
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
   * Clears every row of UserExternalIdsCrossRef in a writable transaction; the ExternalIdsDB rows
   * and user rows are left in place.
   */
  public override fun nukeRef() {
    val _sql: String = "DELETE FROM UserExternalIdsCrossRef"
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
   * Deletes all user rows, leaving the junction and lookup tables untouched, so their link rows
   * remain until cleared separately.
   */
  public override fun nukeUserResponse() {
    val _sql: String = "DELETE FROM userresponsedb"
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
   * Fills each map key (a user id) with the ExternalIdsDB row reached through
   * UserExternalIdsCrossRef. The map's keys are the input and its values the output; keys with no
   * link keep their null placeholder.
   */
  private fun __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection: SQLiteConnection, _map: LongSparseArray<ExternalIdsDB?>) {
    // With no keys there is nothing to ask for, and returning early avoids building an empty IN ()
    // clause.
    if (_map.isEmpty()) {
      return
    }
    // Above 999 keys the map is split into smaller maps and each is fetched through this same
    // method, keeping every query within 999 bound parameters, the long-standing SQLite default
    // limit. The false flag marks single-valued entries, unlike the true used by the list helpers.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipExternalIdsDBAscomBrimerexGbappDbTableUserResponseExternalIdsDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the two entity columns first and the junction's id last, so the key column lands at
    // index 2 and the entity columns at 0 and 1.
    _stringBuilder.append("SELECT `ExternalIdsDB`.`externalIdsId` AS `externalIdsId`,`ExternalIdsDB`.`support_id` AS `support_id`,_junction.`id` FROM `UserExternalIdsCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `ExternalIdsDB` ON (_junction.`externalIdsId` = `ExternalIdsDB`.`externalIdsId`)")
    _stringBuilder.append(" WHERE _junction.`id` IN (")
    val _inputSize: Int = _map.size()
    // Appends one comma-separated placeholder per key. Example: three keys produce "IN (?,?,?)".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds the keys in map index order starting at parameter 1, so the number of bound values
    // always equals the placeholder count from appendPlaceholders.
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // Fixed indexes replace name lookups because the column order is set by the SELECT string
      // above; changing that string requires changing these three constants.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfId: Int = 0
      val _columnIndexOfSupportId: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // containsKey is used instead of checking get() for null because every value here starts
        // as a null placeholder, so a null from get() would not tell a wanted key from an unknown
        // one.
        if (_map.containsKey(_tmpKey)) {
          val _tmpRelation: ExternalIdsDB?
          val _tmpExternalIdsId: Int
          _tmpExternalIdsId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSupportId: String?
          if (_stmt.isNull(_columnIndexOfSupportId)) {
            _tmpSupportId = null
          } else {
            _tmpSupportId = _stmt.getText(_columnIndexOfSupportId)
          }
          _tmpRelation = ExternalIdsDB(_tmpExternalIdsId,_tmpSupportId)
          // Replaces the entry for this key. If several junction rows link the same id, each later
          // row overwrites the earlier one and the last row returned wins.
          _map.put(_tmpKey, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends AreasOfInterestDB rows to the list of each uid key through AreasCrossRef. Lists for
   * uids without links stay empty, never null.
   */
  private
      fun __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<AreasOfInterestDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The true flag marks that values are lists; each chunk is fetched recursively with at most
      // 999 keys.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipAreasOfInterestDBAscomBrimerexGbappDbTableUserResponseAreasOfInterestDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `AreasOfInterestDB`.`value` AS `value`,`AreasOfInterestDB`.`title` AS `title`,_junction.`uid` FROM `AreasCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `AreasOfInterestDB` ON (_junction.`value` = `AreasOfInterestDB`.`value`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // The junction uid is selected last, at index 2, after the entity's value and title.
      val _itemKeyIndex: Int = 2
      val _columnIndexOfValue: Int = 0
      val _columnIndexOfTitle: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A null result means the row's uid is not one of the requested keys, so the row is
        // skipped; otherwise the row is appended, and duplicates are kept.
        val _tmpRelation: MutableList<AreasOfInterestDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: AreasOfInterestDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = AreasOfInterestDB(_tmpValue,_tmpTitle)
          // Appends in query return order. Because the list is shared by all parent rows with this
          // uid, each of them sees the item.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same chunking, join shape and append logic as the areas helper, reading TypesCrossRef joined
   * with TypesOfInterestDB by value.
   */
  private
      fun __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<TypesOfInterestDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipTypesOfInterestDBAscomBrimerexGbappDbTableUserResponseTypesOfInterestDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `TypesOfInterestDB`.`value` AS `value`,`TypesOfInterestDB`.`title` AS `title`,_junction.`uid` FROM `TypesCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `TypesOfInterestDB` ON (_junction.`value` = `TypesOfInterestDB`.`value`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 2
      val _columnIndexOfValue: Int = 0
      val _columnIndexOfTitle: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<TypesOfInterestDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TypesOfInterestDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = TypesOfInterestDB(_tmpValue,_tmpTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collects OrganizerDB rows per uid through OrganizerCrossRef joined on organizerId, using the
   * empty-map return and the 999-key split like the other list helpers.
   */
  private fun __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<OrganizerDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipOrganizerDBAscomBrimerexGbappDbTableUserResponseOrganizerDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `OrganizerDB`.`organizerId` AS `organizerId`,`OrganizerDB`.`title` AS `title`,_junction.`uid` FROM `OrganizerCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `OrganizerDB` ON (_junction.`organizerId` = `OrganizerDB`.`organizerId`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 2
      val _columnIndexOfOrganizerId: Int = 0
      val _columnIndexOfTitle: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<OrganizerDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: OrganizerDB
          val _tmpOrganizerId: Int
          _tmpOrganizerId = _stmt.getLong(_columnIndexOfOrganizerId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = OrganizerDB(_tmpOrganizerId,_tmpTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collects RoleDB rows per uid through RoleCrossRef joined on roleId; the uid key is read from
   * column 2.
   */
  private fun __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<RoleDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipRoleDBAscomBrimerexGbappDbTableUserResponseRoleDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `RoleDB`.`roleId` AS `roleId`,`RoleDB`.`title` AS `title`,_junction.`uid` FROM `RoleCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `RoleDB` ON (_junction.`roleId` = `RoleDB`.`roleId`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 2
      val _columnIndexOfRoleId: Int = 0
      val _columnIndexOfTitle: Int = 1
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<RoleDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: RoleDB
          val _tmpRoleId: Int
          _tmpRoleId = _stmt.getLong(_columnIndexOfRoleId).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          _item_1 = RoleDB(_tmpRoleId,_tmpTitle)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collects SubscriptionDB rows per uid through SubscriptionCrossRef. The entity has four
   * selected columns, which moves the key column further right than in the two-column helpers.
   */
  private
      fun __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<SubscriptionDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipSubscriptionDBAscomBrimerexGbappDbTableUserResponseSubscriptionDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `SubscriptionDB`.`subscriptionId` AS `subscriptionId`,`SubscriptionDB`.`source` AS `source`,`SubscriptionDB`.`city` AS `city`,`SubscriptionDB`.`uniSenderStatus` AS `uniSenderStatus`,_junction.`uid` FROM `SubscriptionCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `SubscriptionDB` ON (_junction.`subscriptionId` = `SubscriptionDB`.`subscriptionId`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // Four entity columns (0 to 3) precede the junction uid, so the key sits at index 4.
      val _itemKeyIndex: Int = 4
      val _columnIndexOfSubscriptionId: Int = 0
      val _columnIndexOfSource: Int = 1
      val _columnIndexOfCity: Int = 2
      val _columnIndexOfUniSenderStatus: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<SubscriptionDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: SubscriptionDB
          val _tmpSubscriptionId: Int
          _tmpSubscriptionId = _stmt.getLong(_columnIndexOfSubscriptionId).toInt()
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpCity: Int
          _tmpCity = _stmt.getLong(_columnIndexOfCity).toInt()
          val _tmpUniSenderStatus: String
          _tmpUniSenderStatus = _stmt.getText(_columnIndexOfUniSenderStatus)
          _item_1 = SubscriptionDB(_tmpSubscriptionId,_tmpSource,_tmpCity,_tmpUniSenderStatus)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Collects VisitedCityDB rows per uid through VisitedCityCrossRef joined on visitedCityId, with
   * three entity columns ahead of the key.
   */
  private
      fun __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<VisitedCityDB>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipVisitedCityDBAscomBrimerexGbappDbTableUserResponseVisitedCityDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `VisitedCityDB`.`visitedCityId` AS `visitedCityId`,`VisitedCityDB`.`visitedAt` AS `visitedAt`,`VisitedCityDB`.`city` AS `city`,_junction.`uid` FROM `VisitedCityCrossRef` AS _junction")
    _stringBuilder.append(" INNER JOIN `VisitedCityDB` ON (_junction.`visitedCityId` = `VisitedCityDB`.`visitedCityId`)")
    _stringBuilder.append(" WHERE _junction.`uid` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // Three entity columns come first, so the junction uid sits at index 3.
      val _itemKeyIndex: Int = 3
      val _columnIndexOfVisitedCityId: Int = 0
      val _columnIndexOfVisitedAt: Int = 1
      val _columnIndexOfCity: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        val _tmpRelation: MutableList<VisitedCityDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: VisitedCityDB
          val _tmpVisitedCityId: Int
          _tmpVisitedCityId = _stmt.getLong(_columnIndexOfVisitedCityId).toInt()
          val _tmpVisitedAt: String
          _tmpVisitedAt = _stmt.getText(_columnIndexOfVisitedAt)
          val _tmpCity: Int
          _tmpCity = _stmt.getLong(_columnIndexOfCity).toInt()
          _item_1 = VisitedCityDB(_tmpVisitedCityId,_tmpVisitedAt,_tmpCity)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Exposes the list of type converters this DAO relies on.
   */
  public companion object {
    /**
     * The list is empty because every column is read and bound as a plain Long or String, so no
     * converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Binds a UserResponseDB into an 11-column insert. Parameter positions 1 to 11 follow the column
 * list in createQuery, so adding a field means updating both places in step.
 */
private class UserResponseDBInsertAdapter : EntityInsertAdapter<UserResponseDB>() {
    /**
     * OR ABORT makes a key conflict fail the statement and throw, instead of replacing the
     * existing row or silently ignoring the insert.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserResponseDB` (`id`,`uid`,`email`,`phone_number`,`bonus_balance`,`date_of_birth`,`first_name`,`last_name`,`referrer`,`avatar`,`gender`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * id and uid are bound unconditionally because they are non-null; every other field goes
     * through a null check.
     */
    protected override fun bind(statement: SQLiteStatement, entity: UserResponseDB) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.uid.toLong())
      val _tmpEmail: String? = entity.email
      // Nullable fields are bound as SQL NULL instead of a default, so the read path's isNull
      // checks turn them back into Kotlin null.
      if (_tmpEmail == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpEmail)
      }
      val _tmpPhone_number: String? = entity.phone_number
      if (_tmpPhone_number == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPhone_number)
      }
      val _tmpBonus_balance: Int? = entity.bonus_balance
      if (_tmpBonus_balance == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpBonus_balance.toLong())
      }
      val _tmpDate_of_birth: String? = entity.date_of_birth
      if (_tmpDate_of_birth == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDate_of_birth)
      }
      val _tmpFirst_name: String? = entity.first_name
      if (_tmpFirst_name == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpFirst_name)
      }
      val _tmpLast_name: String? = entity.last_name
      if (_tmpLast_name == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLast_name)
      }
      val _tmpReferrer: String? = entity.referrer
      if (_tmpReferrer == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpReferrer)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpAvatar)
      }
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpGender)
      }
    }
  }
/**
 * Binds only the id, so the delete targets exactly the row with that id.
 */
private class UserResponseDBDeleteAdapter : EntityDeleteOrUpdateAdapter<UserResponseDB>() {
    /**
     * The WHERE clause uses the id column alone; rows sharing a uid with the entity are not
     * affected.
     */
    protected override fun createQuery(): String = "DELETE FROM `UserResponseDB` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserResponseDB) {
      statement.bindLong(1, entity.id)
    }
  }
/**
 * Binds all eleven columns plus the id again for the WHERE clause, twelve parameters in total.
 */
private class UserResponseDBUpdateAdapter : EntityDeleteOrUpdateAdapter<UserResponseDB>() {
    /**
     * OR ABORT makes a unique-constraint conflict from the new values throw instead of replacing
     * another row. Setting id to the same value it is matched on leaves the key unchanged.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `UserResponseDB` SET `id` = ?,`uid` = ?,`email` = ?,`phone_number` = ?,`bonus_balance` = ?,`date_of_birth` = ?,`first_name` = ?,`last_name` = ?,`referrer` = ?,`avatar` = ?,`gender` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: UserResponseDB) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.uid.toLong())
      val _tmpEmail: String? = entity.email
      if (_tmpEmail == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpEmail)
      }
      val _tmpPhone_number: String? = entity.phone_number
      if (_tmpPhone_number == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpPhone_number)
      }
      val _tmpBonus_balance: Int? = entity.bonus_balance
      if (_tmpBonus_balance == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpBonus_balance.toLong())
      }
      val _tmpDate_of_birth: String? = entity.date_of_birth
      if (_tmpDate_of_birth == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpDate_of_birth)
      }
      val _tmpFirst_name: String? = entity.first_name
      if (_tmpFirst_name == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpFirst_name)
      }
      val _tmpLast_name: String? = entity.last_name
      if (_tmpLast_name == null) {
        statement.bindNull(8)
      } else {
        statement.bindText(8, _tmpLast_name)
      }
      val _tmpReferrer: String? = entity.referrer
      if (_tmpReferrer == null) {
        statement.bindNull(9)
      } else {
        statement.bindText(9, _tmpReferrer)
      }
      val _tmpAvatar: String? = entity.avatar
      if (_tmpAvatar == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpAvatar)
      }
      val _tmpGender: String? = entity.gender
      if (_tmpGender == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpGender)
      }
      // Parameter 12 is the WHERE id. It uses the entity's id, the same value bound at parameter
      // 1, so the row located is the row rewritten.
      statement.bindLong(12, entity.id)
    }
  }

/**
 * Binds a link row's two integer fields, widened from Int to Long for binding.
 */
private class AreasCrossRefInsertAdapter : EntityInsertAdapter<AreasCrossRef>() {
    /**
     * OR REPLACE on conflict deletes the clashing row and inserts the new one, so repeated links
     * do not raise errors.
     */
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `AreasCrossRef` (`uid`,`value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AreasCrossRef) {
      statement.bindLong(1, entity.uid.toLong())
      statement.bindLong(2, entity.value.toLong())
    }
  }

/**
 * Same two-column replace-on-conflict insert as the areas adapter, writing to TypesCrossRef.
 */
private class TypesCrossRefInsertAdapter : EntityInsertAdapter<TypesCrossRef>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `TypesCrossRef` (`uid`,`value`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TypesCrossRef) {
      statement.bindLong(1, entity.uid.toLong())
      statement.bindLong(2, entity.value.toLong())
    }
  }

/**
 * Binds the user id and the external-ids id, the two columns the external-ids helper later joins
 * on.
 */
private class UserExternalIdsCrossRefInsertAdapter : EntityInsertAdapter<UserExternalIdsCrossRef>() {
    /**
     * Unlike the other two link adapters, this one aborts on conflict, so duplicate links raise an
     * exception from insertRef.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserExternalIdsCrossRef` (`id`,`externalIdsId`) VALUES (?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: UserExternalIdsCrossRef) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindLong(2, entity.externalIdsId.toLong())
    }
  }
