/*
 * Implements the ConfigDao contract on a RoomDatabase. Three entity adapters turn a UserConfigDB
 * into bound INSERT, DELETE and UPDATE statements, and hand-written SQL reads rebuild rows, single
 * columns or UserConfigEmbedded objects from a SQLiteStatement. Most queries target the config row
 * whose id equals the userId stored in row 1 of AuthorizedUserIdDB, so when either row is missing,
 * reads yield null and updates change zero rows. Blocking calls go through performBlocking, while
 * Flow reads use createFlow and re-run whenever a listed table changes. Embedded reads make two
 * passes over one statement: collect city ids, load them through the private relationship
 * fetchers, rewind, then build results.
 */
package com.brimerex.gbapp.db.table.user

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
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.brimerex.gbapp.db.table.city.CityDB
import com.brimerex.gbapp.db.table.city.CityWithEmbedded
import com.brimerex.gbapp.db.table.city.CountryDB
import com.brimerex.gbapp.db.table.city.TagsDB
import com.brimerex.gbapp.models.data.City

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName",
    "REDUNDANT_PROJECTION", "DEPRECATION", "KotlinRedundantDiagnosticSuppress"])
/**
 * Every public operation either runs its SQL on a connection obtained from the database or
 * forwards to a ConfigDao default body. The instance holds no state between calls apart from the
 * database reference and the three adapters.
 */
public class ConfigDao_Impl(
    __db: RoomDatabase,
) : ConfigDao {
    /**
     * __db is the only route to connections, and every performBlocking and createFlow call below
     * passes it. Kotlin runs property initialisers and init blocks in declaration order, so the
     * init block assigns this field from the same-named constructor parameter before the adapter
     * properties are created.
     */
    private val __db: RoomDatabase
    init {
        this.__db = __db
    }
    /**
     * Insert adapter: createQuery supplies the SQL and bind fills its seven ? slots from one
     * entity. insert and insertAll both reuse it, for a single row and for a list.
     */
    private val __insertAdapterOfUserConfigDB: EntityInsertAdapter<UserConfigDB> = object : EntityInsertAdapter<UserConfigDB>() {
        // OR ABORT makes a constraint violation abort the statement and raise an error instead of
        // replacing or skipping the row. Inserting a row that breaks a table constraint therefore
        // throws rather than returning an id.
        protected override fun createQuery(): String =
            "INSERT OR ABORT INTO `UserConfigDB` (`id`,`selectedCity`,`preSelectedCity`,`isSubscriptionToggleSelected`,`locationChangedCity`,`horizontalListMaxCount`,`isNeedShowReview`) VALUES (?,?,?,?,?,?,?)"

        // Parameter positions follow the column list in createQuery: 1 id, 2 selectedCity, 3
        // preSelectedCity, 4 isSubscriptionToggleSelected, 5 locationChangedCity, 6
        // horizontalListMaxCount, 7 isNeedShowReview. Reordering one side without the other would
        // store values in the wrong columns without any error.
        protected override fun bind(statement: SQLiteStatement, entity: UserConfigDB) {
            statement.bindLong(1, entity.id)
            // Nullable city ids are bound as SQL NULL rather than 0, so the read paths below give
            // back null for them instead of a zero id.
            val _tmpSelectedCity: Int? = entity.selectedCity
            if (_tmpSelectedCity == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, _tmpSelectedCity.toLong())
            }
            val _tmpPreSelectedCity: Int? = entity.preSelectedCity
            if (_tmpPreSelectedCity == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpPreSelectedCity.toLong())
            }
            // The Boolean is stored as an integer: true binds 1 and false binds 0. The read paths
            // treat any non-zero value as true.
            val _tmp: Int = if (entity.isSubscriptionToggleSelected) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            val _tmpLocationChangedCity: Int? = entity.locationChangedCity
            if (_tmpLocationChangedCity == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpLocationChangedCity.toLong())
            }
            statement.bindLong(6, entity.horizontalListMaxCount.toLong())
            // isNeedShowReview keeps three states: true binds 1, false binds 0 and null binds
            // NULL. The reads map NULL back to null rather than to false, so all three states
            // round-trip.
            val _tmp_1: Int? = entity.isNeedShowReview?.let { if (it) 1 else 0 }
            if (_tmp_1 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmp_1.toLong())
            }
        }
    }

    /**
     * Delete adapter: only the id is bound, so the other fields of the passed entity play no part.
     * An entity whose id matches no row deletes nothing and raises no error.
     */
    private val __deleteAdapterOfUserConfigDB: EntityDeleteOrUpdateAdapter<UserConfigDB> = object : EntityDeleteOrUpdateAdapter<UserConfigDB>() {
        protected override fun createQuery(): String = "DELETE FROM `UserConfigDB` WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: UserConfigDB) {
            statement.bindLong(1, entity.id)
        }
    }

    /**
     * Update adapter: rewrites all seven columns of the row whose id matches entity.id. OR ABORT
     * turns a constraint violation into an error instead of a silent skip.
     */
    private val __updateAdapterOfUserConfigDB: EntityDeleteOrUpdateAdapter<UserConfigDB> = object : EntityDeleteOrUpdateAdapter<UserConfigDB>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `UserConfigDB` SET `id` = ?,`selectedCity` = ?,`preSelectedCity` = ?,`isSubscriptionToggleSelected` = ?,`locationChangedCity` = ?,`horizontalListMaxCount` = ?,`isNeedShowReview` = ? WHERE `id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: UserConfigDB) {
            // Slot 1 sets the id column and slot 8 selects the row. Both take entity.id, so the
            // update leaves the row's id as it was.
            statement.bindLong(1, entity.id)
            val _tmpSelectedCity: Int? = entity.selectedCity
            if (_tmpSelectedCity == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, _tmpSelectedCity.toLong())
            }
            val _tmpPreSelectedCity: Int? = entity.preSelectedCity
            if (_tmpPreSelectedCity == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmpPreSelectedCity.toLong())
            }
            val _tmp: Int = if (entity.isSubscriptionToggleSelected) 1 else 0
            statement.bindLong(4, _tmp.toLong())
            val _tmpLocationChangedCity: Int? = entity.locationChangedCity
            if (_tmpLocationChangedCity == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmpLocationChangedCity.toLong())
            }
            statement.bindLong(6, entity.horizontalListMaxCount.toLong())
            val _tmp_1: Int? = entity.isNeedShowReview?.let { if (it) 1 else 0 }
            if (_tmp_1 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmp_1.toLong())
            }
            // The WHERE slot means a row is matched only by the passed entity's id. An entity with
            // an id absent from the table updates zero rows.
            statement.bindLong(8, entity.id)
        }
    }

    /**
     * This and the following *OrAdd, upsert and upsertWithEmbedded members only forward to
     * ConfigDao's own default bodies through super<ConfigDao>. Any DAO method those bodies call
     * dispatches back to this class, so changing the SQL methods here also changes what these do.
     */
    public override fun saveUserConfig(data: UserConfigDB, userId: Long) {
        super<ConfigDao>.saveUserConfig(data, userId)
    }

    public override fun updateHorizontalListMaxCountOrAdd(count: Int) {
        super<ConfigDao>.updateHorizontalListMaxCountOrAdd(count)
    }

    public override fun updateIsNeedShowReviewOrAdd(isNeedShowReview: Boolean) {
        super<ConfigDao>.updateIsNeedShowReviewOrAdd(isNeedShowReview)
    }

    public override fun updateIsSubscriptionToggleSelectedOrAdd(isSelected: Boolean) {
        super<ConfigDao>.updateIsSubscriptionToggleSelectedOrAdd(isSelected)
    }

    public override fun updateLocationChangedCityOrAdd(city: City?) {
        super<ConfigDao>.updateLocationChangedCityOrAdd(city)
    }

    public override fun updatePreSelectedCityOrAdd(city: City?) {
        super<ConfigDao>.updatePreSelectedCityOrAdd(city)
    }

    public override fun updateSelectedCityOrAdd(city: City?) {
        super<ConfigDao>.updateSelectedCityOrAdd(city)
    }

    /**
     * upsert returns whatever the ConfigDao default body returns. Nothing here opens a connection
     * or a transaction around that call.
     */
    public override fun upsert(data: UserConfigDB): Int = super<ConfigDao>.upsert(data)

    /**
     * There are two overloads, one taking UserConfigDB? and one taking UserConfigEmbedded?. Since
     * both parameter types accept null, a caller passing a bare null literal must cast it to pick
     * one.
     */
    public override fun upsertWithEmbedded(db: UserConfigDB?) {
        super<ConfigDao>.upsertWithEmbedded(db)
    }

    public override fun upsertWithEmbedded(db: UserConfigEmbedded?) {
        super<ConfigDao>.upsertWithEmbedded(db)
    }

    /**
     * Runs on a writable connection inside a transaction (read-only false, in-transaction true).
     * It returns the row id that insertAndReturnId reports for the new row.
     */
    public override fun insert(data: UserConfigDB): Long = performBlocking(__db, false, true) { _connection ->
        val _result: Long = __insertAdapterOfUserConfigDB.insertAndReturnId(_connection, data)
        _result
    }

    /**
     * All rows of the list are inserted inside one transaction. If one row aborts under OR ABORT,
     * the exception leaves the transaction block and the earlier inserts of this call are rolled
     * back with it. The returned ids follow the order of the input list.
     */
    public override fun insertAll(data: List<UserConfigDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
        val _result: List<Long> = __insertAdapterOfUserConfigDB.insertAndReturnIdsList(_connection, data)
        _result
    }

    /**
     * Deletes by id inside a write transaction. The changed-row count from handle is dropped
     * because the method returns Unit.
     */
    public override fun delete(data: UserConfigDB): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfUserConfigDB.handle(_connection, data)
    }

    /**
     * handleMultiple runs the delete once per list element within the same transaction. An empty
     * list deletes nothing, and elements whose ids are absent are passed over without error.
     */
    public override fun deleteList(data: List<UserConfigDB>): Unit = performBlocking(__db, false, true) { _connection ->
        __deleteAdapterOfUserConfigDB.handleMultiple(_connection, data)
    }

    /**
     * Returns the changed-row count reported by handle. For example, update(UserConfigDB(id = 42,
     * ...)) returns 0 when no row has id 42.
     */
    public override fun update(data: UserConfigDB): Int = performBlocking(__db, false, true) { _connection ->
        var _result: Int = 0
        _result += __updateAdapterOfUserConfigDB.handle(_connection, data)
        _result
    }

    /**
     * Reads userId from AuthorizedUserIdDB for the given row id, on a read-only connection without
     * a transaction. Row 1 of this same table is the one every ...ById query below uses through
     * its subquery.
     */
    public override fun getCurrentUserId(id: Long): Long = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT userId FROM AuthorizedUserIdDB WHERE id = ?"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // The statement is closed in finally, so an exception from bind, step or getLong still
        // releases it.
        try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, id)
            // Only the first result row is read. When the id is absent, step returns false and 0L
            // comes back. A NULL userId also reads as 0 through getLong, so callers cannot tell a
            // missing row from a stored 0.
            val _result: Long = if (_stmt.step()) {
                val _tmp: Long
                _tmp = _stmt.getLong(0)
                _tmp
            } else {
                0L
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Emits every config row, rebuilt column by column, and emits again after any write that
     * touches UserConfigDB. Rows arrive in whatever order SQLite returns them, since the SQL has
     * no ORDER BY.
     */
    public override fun getAll(): Flow<List<UserConfigDB>> {
        val _sql: String = "SELECT * FROM UserConfigDB"
        // false runs each execution without a transaction. The table array is what the flow
        // watches, so writes to any other table never cause a new emission here.
        return createFlow(__db, false, arrayOf("UserConfigDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are looked up by name because the SQL is SELECT *. getColumnIndexOrThrow
                // fails the query if the table lacks any of the seven columns, for instance after
                // a schema change that drops isNeedShowReview.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
                val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
                val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                    "isSubscriptionToggleSelected")
                val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
                val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt, "horizontalListMaxCount")
                val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
                val _result: MutableList<UserConfigDB> = mutableListOf()
                // Builds one UserConfigDB per result row. An empty table yields an empty list,
                // never null.
                while (_stmt.step()) {
                    val _item: UserConfigDB
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpSelectedCity = null
                    } else {
                        _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                    }
                    val _tmpPreSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpPreSelectedCity = null
                    } else {
                        _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                    }
                    val _tmpIsSubscriptionToggleSelected: Boolean
                    val _tmp: Int
                    // The column is read as an integer and compared to 0: a stored 1, or any other
                    // non-zero value, becomes true, and 0 becomes false. There is no isNull
                    // branch, and a NULL read through getLong gives 0, hence false.
                    _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                    _tmpIsSubscriptionToggleSelected = _tmp != 0
                    val _tmpLocationChangedCity: Int?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpLocationChangedCity = null
                    } else {
                        _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                    }
                    val _tmpHorizontalListMaxCount: Int
                    _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                    val _tmpIsNeedShowReview: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                    }
                    // NULL stays null, 0 gives false and a non-zero value gives true, which
                    // matches how the adapters bind the three states.
                    _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                    _item =
                        UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same mapping as getAll, for the row with the given id. It emits null while no such
     * row exists and a rebuilt entity once one appears, because the flow re-queries on every
     * UserConfigDB change.
     */
    public override fun getById(id: Long): Flow<UserConfigDB?> {
        val _sql: String = "SELECT * FROM UserConfigDB WHERE id = ?"
        return createFlow(__db, false, arrayOf("UserConfigDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
                val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
                val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                    "isSubscriptionToggleSelected")
                val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
                val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt, "horizontalListMaxCount")
                val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
                // Only the first row is read. A step that returns false on its first call is the
                // not-found case and yields null.
                val _result: UserConfigDB?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpSelectedCity = null
                    } else {
                        _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                    }
                    val _tmpPreSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpPreSelectedCity = null
                    } else {
                        _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                    }
                    val _tmpIsSubscriptionToggleSelected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                    _tmpIsSubscriptionToggleSelected = _tmp != 0
                    val _tmpLocationChangedCity: Int?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpLocationChangedCity = null
                    } else {
                        _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                    }
                    val _tmpHorizontalListMaxCount: Int
                    _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                    val _tmpIsNeedShowReview: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                    }
                    _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                    _result =
                        UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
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
     * Reads all config rows and pairs each with the CityWithEmbedded objects that its three
     * city-id columns point to. Making two passes over one statement keeps the city lookups to one
     * IN query per column, instead of one query per row.
     */
    public override fun getAllUserConfigsEmbedded(): Flow<List<UserConfigEmbedded>> {
        val _sql: String = "SELECT * FROM UserConfigDB"
        // Besides UserConfigDB, the flow watches CityDB, CountryDB, TagsDB and CityTagsCrossRef,
        // because the emitted objects contain city, country and tag data. A change to a single tag
        // link therefore re-emits the whole list.
        return createFlow(__db, false, arrayOf("CityTagsCrossRef", "TagsDB", "CountryDB", "CityDB",
                "UserConfigDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
                val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
                val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                    "isSubscriptionToggleSelected")
                val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
                val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt, "horizontalListMaxCount")
                val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
                // There are three maps keyed by city id, one per referencing column, and each
                // value starts as null until the fetcher replaces it. A city named in two columns
                // is fetched once for each map. Duplicates within one column collapse: ten configs
                // all on city 7 put key 7 only once.
                val _collectionSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionPreSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionLocationChangedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                // First pass: reads only the three city-id columns to collect the keys to fetch.
                // No entities are built yet.
                while (_stmt.step()) {
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    if (_tmpKey != null) {
                        // The null value marks the key as requested. After the fetch, a key whose
                        // city was not found still holds this null.
                        _collectionSelectedCity.put(_tmpKey, null)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    if (_tmpKey_1 != null) {
                        _collectionPreSelectedCity.put(_tmpKey_1, null)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLocationChangedCity.put(_tmpKey_2, null)
                    }
                }
                // reset rewinds the statement so the second loop starts again at the first row;
                // without it, step would return false at once and the list would be empty. The
                // three fetch calls must also come before the second pass, so the maps are filled
                // when that pass reads them.
                _stmt.reset()
                // Each call fills one map in place on the same connection. A map with no keys
                // returns immediately without running any SQL.
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionPreSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionLocationChangedCity)
                val _result: MutableList<UserConfigEmbedded> = mutableListOf()
                // Second pass: rebuilds the UserConfigDB from every column and attaches the cities
                // that the maps now hold.
                while (_stmt.step()) {
                    val _item: UserConfigEmbedded
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpSelectedCity = null
                    } else {
                        _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                    }
                    val _tmpPreSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpPreSelectedCity = null
                    } else {
                        _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                    }
                    val _tmpIsSubscriptionToggleSelected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                    _tmpIsSubscriptionToggleSelected = _tmp != 0
                    val _tmpLocationChangedCity: Int?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpLocationChangedCity = null
                    } else {
                        _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                    }
                    val _tmpHorizontalListMaxCount: Int
                    _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                    val _tmpIsNeedShowReview: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                    }
                    _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                    // The plain entity is built exactly as in getAll. config.selectedCity
                    // therefore keeps the raw id even when the matching city could not be loaded.
                    val _tmpUserConfigDB: UserConfigDB =
                        UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    val _tmpSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey == null) {
                        _tmpSelectedCityEmbedded = null
                    } else {
                        // get returns the value the fetcher stored, or null. For example,
                        // selectedCity = 5 with no CityDB row 5 gives config.selectedCity = 5 but
                        // selectedCity = null in the UserConfigEmbedded.
                        _tmpSelectedCityEmbedded = _collectionSelectedCity.get(_tmpKey)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    val _tmpPreSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_1 == null) {
                        _tmpPreSelectedCityEmbedded = null
                    } else {
                        _tmpPreSelectedCityEmbedded = _collectionPreSelectedCity.get(_tmpKey_1)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    val _tmpLocationChangedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_2 == null) {
                        _tmpLocationChangedCityEmbedded = null
                    } else {
                        _tmpLocationChangedCityEmbedded = _collectionLocationChangedCity.get(_tmpKey_2)
                    }
                    _item = UserConfigEmbedded(
                        config = _tmpUserConfigDB,
                        selectedCity = _tmpSelectedCityEmbedded,
                        preSelectedCity = _tmpPreSelectedCityEmbedded,
                        locationChangedCity = _tmpLocationChangedCityEmbedded,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits selectedCity of the current user's row, where the current user is the userId held in
     * AuthorizedUserIdDB row 1. If either row is missing, the subquery yields NULL, id = NULL
     * matches nothing, and the flow emits null. A stored NULL also emits null, so the two cases
     * look the same.
     */
    public override fun getSelectedCityById(): Flow<Int?> {
        val _sql: String =
                "SELECT selectedCity FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        // Both tables are watched, so the value is re-read when the stored user id changes as well
        // as when the config row changes.
        return createFlow(__db, false, arrayOf("UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The query returns at most the first matching row of interest, and its single
                // column sits at index 0.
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
     * Same shape as getSelectedCityById, but for locationChangedCity. A null result covers a
     * missing user, a missing config row and a stored NULL alike.
     */
    public override fun subscribeOnLocationChangedCityById(): Flow<Int?> {
        val _sql: String =
                "SELECT locationChangedCity FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        return createFlow(__db, false, arrayOf("UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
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
     * One-shot read of the value that subscribeOnLocationChangedCityById emits, on a read-only
     * connection without a transaction. It blocks the calling thread until the query finishes.
     */
    public override fun getLocationChangedCityById(): Int? = performBlocking(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT locationChangedCity FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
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

    /**
     * Emits the subscription toggle of the current user's row. null means the row could not be
     * reached or the column held NULL.
     */
    public override fun getToggleStateById(): Flow<Boolean?> {
        val _sql: String =
                "SELECT isSubscriptionToggleSelected FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        return createFlow(__db, false, arrayOf("UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Boolean?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    // Any non-zero integer maps to true and 0 maps to false.
                    _result = _tmp?.let { it != 0 }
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
     * Blocking form of subscribeUserConfigEmbeddedById. It returns the current user's config row
     * with its three cities loaded, or null when the subquery reaches no row.
     */
    public override fun getUserConfigEmbeddedById(): UserConfigEmbedded? = performBlocking(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT * FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
            val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
            val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                    "isSubscriptionToggleSelected")
            val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
            val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt,
                    "horizontalListMaxCount")
            val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
            val _collectionSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
            val _collectionPreSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
            val _collectionLocationChangedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
            // This first pass walks every row the query returns, although only the first becomes a
            // result. If more rows matched, the extra ones would only add city ids to the maps.
            while (_stmt.step()) {
                val _tmpKey: Long?
                if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                }
                if (_tmpKey != null) {
                    _collectionSelectedCity.put(_tmpKey, null)
                }
                val _tmpKey_1: Long?
                if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                }
                if (_tmpKey_1 != null) {
                    _collectionPreSelectedCity.put(_tmpKey_1, null)
                }
                val _tmpKey_2: Long?
                if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                }
                if (_tmpKey_2 != null) {
                    _collectionLocationChangedCity.put(_tmpKey_2, null)
                }
            }
            _stmt.reset()
            __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                    _collectionSelectedCity)
            __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                    _collectionPreSelectedCity)
            __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                    _collectionLocationChangedCity)
            // After reset, step returns the first row again and only that row is mapped. When no
            // row matched, the result is null and the filled maps go unused.
            val _result: UserConfigEmbedded?
            if (_stmt.step()) {
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpSelectedCity: Int?
                if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                    _tmpSelectedCity = null
                } else {
                    _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                }
                val _tmpPreSelectedCity: Int?
                if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                    _tmpPreSelectedCity = null
                } else {
                    _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                }
                val _tmpIsSubscriptionToggleSelected: Boolean
                val _tmp: Int
                _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                _tmpIsSubscriptionToggleSelected = _tmp != 0
                val _tmpLocationChangedCity: Int?
                if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                    _tmpLocationChangedCity = null
                } else {
                    _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                }
                val _tmpHorizontalListMaxCount: Int
                _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                val _tmpIsNeedShowReview: Boolean?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                }
                _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                val _tmpUserConfigDB: UserConfigDB =
                    UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
                val _tmpKey: Long?
                if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                    _tmpKey = null
                } else {
                    _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                }
                val _tmpSelectedCityEmbedded: CityWithEmbedded?
                if (_tmpKey == null) {
                    _tmpSelectedCityEmbedded = null
                } else {
                    _tmpSelectedCityEmbedded = _collectionSelectedCity.get(_tmpKey)
                }
                val _tmpKey_1: Long?
                if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                }
                val _tmpPreSelectedCityEmbedded: CityWithEmbedded?
                if (_tmpKey_1 == null) {
                    _tmpPreSelectedCityEmbedded = null
                } else {
                    _tmpPreSelectedCityEmbedded = _collectionPreSelectedCity.get(_tmpKey_1)
                }
                val _tmpKey_2: Long?
                if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                    _tmpKey_2 = null
                } else {
                    _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                }
                val _tmpLocationChangedCityEmbedded: CityWithEmbedded?
                if (_tmpKey_2 == null) {
                    _tmpLocationChangedCityEmbedded = null
                } else {
                    _tmpLocationChangedCityEmbedded = _collectionLocationChangedCity.get(_tmpKey_2)
                }
                _result = UserConfigEmbedded(
                    config = _tmpUserConfigDB,
                    selectedCity = _tmpSelectedCityEmbedded,
                    preSelectedCity = _tmpPreSelectedCityEmbedded,
                    locationChangedCity = _tmpLocationChangedCityEmbedded,
                )
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Flow form of getUserConfigEmbeddedById, with the same two-pass mapping, re-run after each
     * change to any listed table.
     */
    public override fun subscribeUserConfigEmbeddedById(): Flow<UserConfigEmbedded?> {
        val _sql: String =
                "SELECT * FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        // AuthorizedUserIdDB is watched alongside the city tables, so changing the stored user id
        // re-emits the config of the new user.
        return createFlow(__db, false, arrayOf("CityTagsCrossRef", "TagsDB", "CountryDB", "CityDB",
                "UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
                val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
                val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                        "isSubscriptionToggleSelected")
                val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
                val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt,
                        "horizontalListMaxCount")
                val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
                val _collectionSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionPreSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionLocationChangedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    if (_tmpKey != null) {
                        _collectionSelectedCity.put(_tmpKey, null)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    if (_tmpKey_1 != null) {
                        _collectionPreSelectedCity.put(_tmpKey_1, null)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLocationChangedCity.put(_tmpKey_2, null)
                    }
                }
                _stmt.reset()
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionPreSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionLocationChangedCity)
                val _result: UserConfigEmbedded?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpSelectedCity = null
                    } else {
                        _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                    }
                    val _tmpPreSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpPreSelectedCity = null
                    } else {
                        _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                    }
                    val _tmpIsSubscriptionToggleSelected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                    _tmpIsSubscriptionToggleSelected = _tmp != 0
                    val _tmpLocationChangedCity: Int?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpLocationChangedCity = null
                    } else {
                        _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                    }
                    val _tmpHorizontalListMaxCount: Int
                    _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                    val _tmpIsNeedShowReview: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                    }
                    _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                    val _tmpUserConfigDB: UserConfigDB =
                        UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    val _tmpSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey == null) {
                        _tmpSelectedCityEmbedded = null
                    } else {
                        _tmpSelectedCityEmbedded = _collectionSelectedCity.get(_tmpKey)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    val _tmpPreSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_1 == null) {
                        _tmpPreSelectedCityEmbedded = null
                    } else {
                        _tmpPreSelectedCityEmbedded = _collectionPreSelectedCity.get(_tmpKey_1)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    val _tmpLocationChangedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_2 == null) {
                        _tmpLocationChangedCityEmbedded = null
                    } else {
                        _tmpLocationChangedCityEmbedded = _collectionLocationChangedCity.get(_tmpKey_2)
                    }
                    _result = UserConfigEmbedded(
                        config = _tmpUserConfigDB,
                        selectedCity = _tmpSelectedCityEmbedded,
                        preSelectedCity = _tmpPreSelectedCityEmbedded,
                        locationChangedCity = _tmpLocationChangedCityEmbedded,
                    )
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
     * Runs the same SELECT and mapping as getAllUserConfigsEmbedded. The difference is the true
     * flag passed to createFlow, which runs each execution, including the nested city, tag and
     * country queries, inside one transaction so all passes read the same data.
     */
    public override fun getCityWithEmbedded(): Flow<List<UserConfigEmbedded>> {
        val _sql: String = "SELECT * FROM UserConfigDB"
        return createFlow(__db, true, arrayOf("CityTagsCrossRef", "TagsDB", "CountryDB", "CityDB",
                "UserConfigDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfSelectedCity: Int = getColumnIndexOrThrow(_stmt, "selectedCity")
                val _columnIndexOfPreSelectedCity: Int = getColumnIndexOrThrow(_stmt, "preSelectedCity")
                val _columnIndexOfIsSubscriptionToggleSelected: Int = getColumnIndexOrThrow(_stmt,
                    "isSubscriptionToggleSelected")
                val _columnIndexOfLocationChangedCity: Int = getColumnIndexOrThrow(_stmt, "locationChangedCity")
                val _columnIndexOfHorizontalListMaxCount: Int = getColumnIndexOrThrow(_stmt, "horizontalListMaxCount")
                val _columnIndexOfIsNeedShowReview: Int = getColumnIndexOrThrow(_stmt, "isNeedShowReview")
                val _collectionSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionPreSelectedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                val _collectionLocationChangedCity: LongSparseArray<CityWithEmbedded?> = LongSparseArray()
                while (_stmt.step()) {
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    if (_tmpKey != null) {
                        _collectionSelectedCity.put(_tmpKey, null)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    if (_tmpKey_1 != null) {
                        _collectionPreSelectedCity.put(_tmpKey_1, null)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    if (_tmpKey_2 != null) {
                        _collectionLocationChangedCity.put(_tmpKey_2, null)
                    }
                }
                _stmt.reset()
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionPreSelectedCity)
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,
                        _collectionLocationChangedCity)
                val _result: MutableList<UserConfigEmbedded> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UserConfigEmbedded
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpSelectedCity = null
                    } else {
                        _tmpSelectedCity = _stmt.getLong(_columnIndexOfSelectedCity).toInt()
                    }
                    val _tmpPreSelectedCity: Int?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpPreSelectedCity = null
                    } else {
                        _tmpPreSelectedCity = _stmt.getLong(_columnIndexOfPreSelectedCity).toInt()
                    }
                    val _tmpIsSubscriptionToggleSelected: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsSubscriptionToggleSelected).toInt()
                    _tmpIsSubscriptionToggleSelected = _tmp != 0
                    val _tmpLocationChangedCity: Int?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpLocationChangedCity = null
                    } else {
                        _tmpLocationChangedCity = _stmt.getLong(_columnIndexOfLocationChangedCity).toInt()
                    }
                    val _tmpHorizontalListMaxCount: Int
                    _tmpHorizontalListMaxCount = _stmt.getLong(_columnIndexOfHorizontalListMaxCount).toInt()
                    val _tmpIsNeedShowReview: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfIsNeedShowReview)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsNeedShowReview).toInt()
                    }
                    _tmpIsNeedShowReview = _tmp_1?.let { it != 0 }
                    val _tmpUserConfigDB: UserConfigDB =
                        UserConfigDB(id = _tmpId,selectedCity = _tmpSelectedCity,preSelectedCity = _tmpPreSelectedCity,isSubscriptionToggleSelected = _tmpIsSubscriptionToggleSelected,locationChangedCity = _tmpLocationChangedCity,horizontalListMaxCount = _tmpHorizontalListMaxCount,isNeedShowReview = _tmpIsNeedShowReview)
                    val _tmpKey: Long?
                    if (_stmt.isNull(_columnIndexOfSelectedCity)) {
                        _tmpKey = null
                    } else {
                        _tmpKey = _stmt.getLong(_columnIndexOfSelectedCity)
                    }
                    val _tmpSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey == null) {
                        _tmpSelectedCityEmbedded = null
                    } else {
                        _tmpSelectedCityEmbedded = _collectionSelectedCity.get(_tmpKey)
                    }
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfPreSelectedCity)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfPreSelectedCity)
                    }
                    val _tmpPreSelectedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_1 == null) {
                        _tmpPreSelectedCityEmbedded = null
                    } else {
                        _tmpPreSelectedCityEmbedded = _collectionPreSelectedCity.get(_tmpKey_1)
                    }
                    val _tmpKey_2: Long?
                    if (_stmt.isNull(_columnIndexOfLocationChangedCity)) {
                        _tmpKey_2 = null
                    } else {
                        _tmpKey_2 = _stmt.getLong(_columnIndexOfLocationChangedCity)
                    }
                    val _tmpLocationChangedCityEmbedded: CityWithEmbedded?
                    if (_tmpKey_2 == null) {
                        _tmpLocationChangedCityEmbedded = null
                    } else {
                        _tmpLocationChangedCityEmbedded = _collectionLocationChangedCity.get(_tmpKey_2)
                    }
                    _item = UserConfigEmbedded(
                        config = _tmpUserConfigDB,
                        selectedCity = _tmpSelectedCityEmbedded,
                        preSelectedCity = _tmpPreSelectedCityEmbedded,
                        locationChangedCity = _tmpLocationChangedCityEmbedded,
                    )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits horizontalListMaxCount for the current user's row. The entity field is a non-null Int,
     * so a null here mainly signals that no config row is reachable through AuthorizedUserIdDB row
     * 1; the isNull branch also maps a stored NULL to null.
     */
    public override fun subscribeOnHorizontalListMaxCountById(): Flow<Int?> {
        val _sql: String =
                "SELECT horizontalListMaxCount FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        return createFlow(__db, false, arrayOf("UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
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
     * Blocking read of the same value that subscribeOnHorizontalListMaxCountById emits. It returns
     * null under the same conditions.
     */
    public override fun getHorizontalListMaxCountById(): Int? = performBlocking(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT horizontalListMaxCount FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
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

    /**
     * Emits isNeedShowReview of the current user's row. A null result cannot separate a stored
     * NULL from a missing row, while 0 and non-zero values give false and true.
     */
    public override fun subscribeOnIsNeedShowReviewById(): Flow<Boolean?> {
        val _sql: String =
                "SELECT isNeedShowReview FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        return createFlow(__db, false, arrayOf("UserConfigDB", "AuthorizedUserIdDB")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: Boolean?
                if (_stmt.step()) {
                    val _tmp: Int?
                    if (_stmt.isNull(0)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(0).toInt()
                    }
                    _result = _tmp?.let { it != 0 }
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
     * Blocking counterpart of subscribeOnIsNeedShowReviewById, with identical null handling.
     */
    public override fun getIsNeedShowReviewById(): Boolean? = performBlocking(__db, true, false) { _connection ->
        val _sql: String =
                "SELECT isNeedShowReview FROM UserConfigDB WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            val _result: Boolean?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
                }
                _result = _tmp?.let { it != 0 }
            } else {
                _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Sets selectedCity on the current user's row only, in a write transaction, and returns the
     * changed-row count; a null id clears the column to NULL. With no AuthorizedUserIdDB row 1, or
     * no config row for that user id, the UPDATE matches nothing and 0 comes back.
     */
    public override fun updateSelectedCityId(id: Int?): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET selectedCity = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, id.toLong())
            }
            // An UPDATE produces no result rows. step is called once only to execute it, and its
            // return value is not used.
            _stmt.step()
            // getTotalChangedRows asks the connection how many rows its last statement changed. It
            // must run right after step and on the same connection, before any other statement,
            // for the count to belong to this UPDATE.
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern for preSelectedCity: a null id binds NULL, the result is the changed-row count,
     * and 0 means the current user has no reachable config row.
     */
    public override fun updatePreSelectedCityId(id: Int?): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET preSelectedCity = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, id.toLong())
            }
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Same pattern for locationChangedCity, including NULL for a null id and 0 when no row is
     * matched.
     */
    public override fun updateLocationChangedCity(id: Int?): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET locationChangedCity = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            if (id == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, id.toLong())
            }
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Writes the toggle as 1 or 0 on the current user's row and returns how many rows changed.
     */
    public override fun updateToggleStateId(state: Boolean): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET isSubscriptionToggleSelected = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmp: Int = if (state) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * count is nullable here: null binds SQL NULL, and any other value is stored as given, e.g. 12
     * stores 12. The return value is the number of rows changed.
     */
    public override fun updateHorizontalListMaxCount(count: Int?): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET horizontalListMaxCount = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            if (count == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindLong(_argIndex, count.toLong())
            }
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Stores true as 1 and false as 0. Unlike the insert and update adapters, this method offers
     * no way to write NULL.
     */
    public override fun updateIsNeedShowReview(state: Boolean): Int = performBlocking(__db, false, true) { _connection ->
        val _sql: String =
                "UPDATE UserConfigDB SET isNeedShowReview = ? WHERE id = (SELECT userId FROM AuthorizedUserIdDB WHERE id = 1)"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            val _tmp: Int = if (state) 1 else 0
            _stmt.bindLong(_argIndex, _tmp.toLong())
            _stmt.step()
            val _result: Int = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills, for each city-id key in _map, the list of TagsDB linked to that city through
     * CityTagsCrossRef. The lists already exist as map values and are appended to in place, so the
     * caller sees the tags without any write to the map.
     */
    private fun __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<TagsDB>>) {
        // With no keys there is no IN list to build. Returning early also avoids preparing a
        // statement with an empty IN ().
        if (_map.isEmpty()) {
            return
        }
        // More than 999 keys are split by recursiveFetchLongSparseArray into batches of at most
        // 999, and this method runs again for each batch so every IN list stays within 999 bound
        // parameters; 2,500 city ids run as 999, 999 and 502. The true flag marks collection
        // values, so each batch shares the caller's list objects.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_connection,_tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Joins the junction table to TagsDB on value, and selects the tag value plus the
        // junction's id, which is the city the tag belongs to. The IN list is closed after the
        // placeholders are appended.
        _stringBuilder.append("SELECT `TagsDB`.`value` AS `value`,_junction.`id` FROM `CityTagsCrossRef` AS _junction INNER JOIN `TagsDB` ON (_junction.`value` = `TagsDB`.`value`) WHERE _junction.`id` IN (")
        val _inputSize: Int = _map.size()
        // appendPlaceholders writes n comma-separated ? marks. For 3 keys, the SQL ends in IN
        // (?,?,?).
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Keys are bound in the map's index order, starting at position 1, so placeholder k holds
        // keyAt(k - 1). The count matches _inputSize because both come from _map.size().
        for (_item: Int in 0 until _map.size()) {
            val _tmpKey: Long = _map.keyAt(_item)
            _stmt.bindLong(_argIndex, _tmpKey)
            _argIndex++
        }
        try {
            while (_stmt.step()) {
                val _tmpKey_1: Long
                // Column 1 is _junction.id, the city id that picks which list receives this tag.
                // Column 0 is the tag value.
                _tmpKey_1 = _stmt.getLong(1)
                // A row whose city id is not a key is ignored. A city with several tags gets one
                // TagsDB per junction row, in the order SQLite returns them, so repeated junction
                // rows appear as repeated tags.
                val _tmpRelation: MutableList<TagsDB>? = _map.get(_tmpKey_1)
                if (_tmpRelation != null) {
                    val _item_1: TagsDB
                    val _tmpValue: Int
                    _tmpValue = _stmt.getLong(0).toInt()
                    _item_1 = TagsDB(value = _tmpValue)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Replaces each null value in _map with the CountryDB whose id equals the key. Keys with no
     * matching country keep their null.
     */
    private fun __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_connection: SQLiteConnection,
            _map: LongSparseArray<CountryDB?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // false marks single values. Each batch starts with null values, and
            // recursiveFetchLongSparseArray copies the loaded countries back into the caller's map
            // after the batch.
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_connection,_tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`title`,`is_default` FROM `CountryDB` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: Int in 0 until _map.size()) {
            val _tmpKey: Long = _map.keyAt(_item)
            _stmt.bindLong(_argIndex, _tmpKey)
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 instead of throwing when id is missing from the result. In
            // that case the method returns early, the finally block still closes the statement,
            // and every value stays null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(_itemKeyIndex)
                // Only requested ids are stored. If the same id came back twice, the later row
                // would overwrite the earlier value.
                if (_map.containsKey(_tmpKey)) {
                    val _tmpValue: CountryDB
                    val _tmpId: Int
                    // Positions follow the SELECT list: 0 id, 1 title, 2 is_default. The last is
                    // stored as an integer, where any non-zero value means true.
                    _tmpId = _stmt.getLong(0).toInt()
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(1)
                    val _tmpIsDefault: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(2).toInt()
                    _tmpIsDefault = _tmp != 0
                    _tmpValue =
                            CountryDB(id = _tmpId,title = _tmpTitle,is_default = _tmpIsDefault)
                    _map.put(_tmpKey, _tmpValue)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Replaces each null value in _map with a CityWithEmbedded for the CityDB row of that id, then
     * loads the city's tags and country. It repeats the callers' two-pass shape one level down:
     * collect tag and country keys, rewind, fetch them, then build the objects.
     */
    private fun __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection: SQLiteConnection,
            _map: LongSparseArray<CityWithEmbedded?>) {
        if (_map.isEmpty()) {
            return
        }
        if (_map.size() > 999) {
            // Works in batches of at most 999 city ids, each handled by a recursive call. Because
            // the flag is false, the built cities are copied back into the caller's map after each
            // batch.
            recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
                __fetchRelationshipCityDBAscomBrimerexGbappDbTableCityCityWithEmbedded(_connection,_tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Column positions are fixed by this SELECT list and read by index below, from 0 id
        // through 14 countryId. Adding or reordering a column here means renumbering every
        // getLong, getText and isNull index that follows.
        _stringBuilder.append("SELECT `id`,`slug`,`remote_id`,`title`,`url`,`status`,`position`,`phone_number`,`latitude`,`longitude`,`scale`,`certificate_template`,`tz`,`prepositional_name`,`countryId` FROM `CityDB` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        for (_item: Int in 0 until _map.size()) {
            val _tmpKey: Long = _map.keyAt(_item)
            _stmt.bindLong(_argIndex, _tmpKey)
            _argIndex++
        }
        try {
            // The key column is found by name and resolves to position 0 in this SELECT. A result
            // of -1 would return early and leave every requested city null.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            // _collectionTags receives one list per found city. _collectionCountry receives one
            // null-valued key per distinct countryId, shared by all cities in the same country.
            val _collectionTags: LongSparseArray<MutableList<TagsDB>> = LongSparseArray()
            val _collectionCountry: LongSparseArray<CountryDB?> = LongSparseArray()
            while (_stmt.step()) {
                val _tmpKey: Long
                _tmpKey = _stmt.getLong(0)
                // Each found city gets an empty list even when it has no tags, which is what lets
                // the later checkNotNull lookup succeed. The containsKey test keeps a single list
                // per id if the same id appears twice.
                if (!_collectionTags.containsKey(_tmpKey)) {
                    _collectionTags.put(_tmpKey, mutableListOf<TagsDB>())
                }
                // countryId, at column 14, may be NULL. Such cities add no country key and end up
                // with country = null.
                val _tmpKey_1: Long?
                if (_stmt.isNull(14)) {
                    _tmpKey_1 = null
                } else {
                    _tmpKey_1 = _stmt.getLong(14)
                }
                if (_tmpKey_1 != null) {
                    _collectionCountry.put(_tmpKey_1, null)
                }
            }
            // Rewinds so the second loop starts again at the first city row. The tag and country
            // maps must be filled before that loop reads them.
            _stmt.reset()
            // Tags are loaded first, then countries, and the two fetches are independent. Each
            // returns immediately when its map is empty, for example when no found city has a
            // countryId.
            __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_connection,
                    _collectionTags)
            __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_connection,
                    _collectionCountry)
            // Second pass: builds a CityDB from the fifteen columns and wraps it with its tags and
            // country.
            while (_stmt.step()) {
                val _tmpKey_2: Long
                _tmpKey_2 = _stmt.getLong(_itemKeyIndex)
                // Rows whose id was not requested are skipped. For requested ids, the null
                // placeholder is replaced below.
                if (_map.containsKey(_tmpKey_2)) {
                    val _tmpValue: CityWithEmbedded
                    val _tmpData: CityDB
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(0).toInt()
                    val _tmpSlug: String?
                    if (_stmt.isNull(1)) {
                        _tmpSlug = null
                    } else {
                        _tmpSlug = _stmt.getText(1)
                    }
                    // remote_id, title, url, status and tz are read with getText and have no
                    // isNull branch, unlike the nullable text columns around them.
                    val _tmpRemoteId: String
                    _tmpRemoteId = _stmt.getText(2)
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(3)
                    val _tmpUrl: String
                    _tmpUrl = _stmt.getText(4)
                    val _tmpStatus: String
                    _tmpStatus = _stmt.getText(5)
                    val _tmpPosition: Int
                    _tmpPosition = _stmt.getLong(6).toInt()
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(7)) {
                        _tmpPhoneNumber = null
                    } else {
                        _tmpPhoneNumber = _stmt.getText(7)
                    }
                    val _tmpLatitude: String?
                    if (_stmt.isNull(8)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getText(8)
                    }
                    val _tmpLongitude: String?
                    if (_stmt.isNull(9)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getText(9)
                    }
                    val _tmpScale: String?
                    if (_stmt.isNull(10)) {
                        _tmpScale = null
                    } else {
                        _tmpScale = _stmt.getText(10)
                    }
                    val _tmpCertificateTemplate: String?
                    if (_stmt.isNull(11)) {
                        _tmpCertificateTemplate = null
                    } else {
                        _tmpCertificateTemplate = _stmt.getText(11)
                    }
                    val _tmpTz: String
                    _tmpTz = _stmt.getText(12)
                    val _tmpPrepositionalName: String?
                    if (_stmt.isNull(13)) {
                        _tmpPrepositionalName = null
                    } else {
                        _tmpPrepositionalName = _stmt.getText(13)
                    }
                    val _tmpCountry: Int?
                    if (_stmt.isNull(14)) {
                        _tmpCountry = null
                    } else {
                        _tmpCountry = _stmt.getLong(14).toInt()
                    }
                    _tmpData =
                            CityDB(id = _tmpId,slug = _tmpSlug,remote_id = _tmpRemoteId,title = _tmpTitle,url = _tmpUrl,status = _tmpStatus,position = _tmpPosition,phone_number = _tmpPhoneNumber,latitude = _tmpLatitude,longitude = _tmpLongitude,scale = _tmpScale,certificate_template = _tmpCertificateTemplate,tz = _tmpTz,prepositional_name = _tmpPrepositionalName,countryId = _tmpCountry)
                    val _tmpTagsRelationKey: Long
                    _tmpTagsRelationKey = _stmt.getLong(0)
                    // checkNotNull holds for every row reached here, because the first pass put a
                    // list under each city id read from column 0, and the same rows come back
                    // after reset.
                    val _tmpTagsRelationCollection: MutableList<TagsDB> =
                            checkNotNull(_collectionTags.get(_tmpTagsRelationKey))
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(14)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(14)
                    }
                    // Looks up the country by countryId. The result is null when the city has no
                    // countryId, or when CountryDB has no row with that id.
                    val _tmpCountrySize: CountryDB?
                    if (_tmpKey_1 == null) {
                        _tmpCountrySize = null
                    } else {
                        _tmpCountrySize = _collectionCountry.get(_tmpKey_1)
                    }
                    _tmpValue = CityWithEmbedded(
                        city = _tmpData,
                        tags = _tmpTagsRelationCollection,
                        country = _tmpCountrySize,
                    )
                    // Overwrites the null placeholder; this is how the caller's map receives the
                    // built city.
                    _map.put(_tmpKey_2, _tmpValue)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns an empty list: every column here maps to a Long, Int, Boolean or String that is
         * converted inline, so this DAO needs no type converter classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
