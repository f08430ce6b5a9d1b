/*
 * Stores and reads ConfigDB rows through Room, and turns each row into a ConfigEmbedded that holds
 * the row plus up to fourteen settings resolved from the BooleanConfigDB, StringConfigDB and
 * IntConfigDB tables. Writes run in blocking write transactions through three statement adapters
 * held as fields. Reads either block or return a Flow that re-queries whenever any of the four
 * tables changes. Every read follows the same order: scan the ConfigDB result to gather referenced
 * ids, reset the statement, batch-load the referenced settings rows with IN queries, then scan
 * again to assemble results. A setting resolves to null when its id column is NULL or no settings
 * row has that id.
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
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brimerex.gbapp.models.data.ConfigResponse
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Turns off the never-succeeding-cast, unchecked-cast and unused-parameter warnings for the whole
 * class. None of them changes runtime behaviour, so removing the annotation only changes which
 * warnings the build reports.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "UNUSED_PARAMETER")
public class ConfigResponseDao_Impl(
  private val __db: RoomDatabase,
) : ConfigResponseDao {
  /**
   * Builds and binds the INSERT OR ABORT statement for a ConfigDB. insert and insertAll share this
   * one instance, and the connection is passed in on every call rather than stored here.
   */
  private val __insertAdapterOfConfigDB: EntityInsertAdapter<ConfigDB>
  /**
   * Deletes by primary key only, because ConfigDBDeleteAdapter binds entity.id and no other field.
   * A ConfigDB whose settings ids are out of date still deletes the row whose id matches.
   */
  private val __deleteAdapterOfConfigDB: EntityDeleteOrUpdateAdapter<ConfigDB>
  /**
   * Rewrites all fifteen columns of the row whose id matches. update is its only caller here and
   * returns the affected-row count that this adapter reports.
   */
  private val __updateAdapterOfConfigDB: EntityDeleteOrUpdateAdapter<ConfigDB>
  /**
   * Creates the three adapters once per DAO instance. Each write hands them the connection for
   * that call, so the same instances serve every write made through this DAO.
   */
  init {
    this.__insertAdapterOfConfigDB = ConfigDBInsertAdapter()
    this.__deleteAdapterOfConfigDB = ConfigDBDeleteAdapter()
    this.__updateAdapterOfConfigDB = ConfigDBUpdateAdapter()
  }

  /**
   * Forwards to the default upsert(ConfigDB) declared on ConfigResponseDao. The Int returned is
   * whatever that default body returns, and any calls it makes to insert, update or other members
   * dispatch to the overrides in this class.
   */
  public override fun upsert(db: ConfigDB): Int = super.upsert(db)

  /**
   * Forwards to the interface's default upsert(ConfigResponse). Nothing is added here, so any
   * conversion from ConfigResponse into ConfigDB and settings rows happens in that default body.
   */
  public override fun upsert(response: ConfigResponse): Unit = super.upsert(response)

  /**
   * Runs one INSERT OR ABORT on a write connection inside a transaction and returns the new row's
   * rowid. Because the conflict mode is ABORT, an id that already exists makes the call throw and
   * rolls back the transaction instead of replacing the row. Room's blocking path rejects calls
   * made on the main thread unless the database was built to allow them.
   */
  public override fun insert(data: ConfigDB): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfConfigDB.insertAndReturnId(_connection, data)
  }

  /**
   * Inserts every element inside one shared transaction and returns their rowids in list order, so
   * three entities give three ids. An id conflict on any element throws and rolls back the whole
   * batch, which discards elements that were inserted before it. An empty list returns an empty
   * list.
   */
  public override fun insertAll(data: List<ConfigDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfConfigDB.insertAndReturnIdsList(_connection, data)
  }

  /**
   * Deletes the row whose id equals data.id inside a write transaction. A missing row is not an
   * error: zero rows are deleted, and the count is dropped because the method returns Unit.
   */
  public override fun delete(`data`: ConfigDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfConfigDB.handle(_connection, data)
  }

  /**
   * Deletes each element by its id inside one transaction, so an exception partway through rolls
   * back the deletes already made. Duplicate elements, and ids with no row, each delete zero rows
   * and do not fail.
   */
  public override fun deleteList(`data`: List<ConfigDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfConfigDB.handleMultiple(_connection, data)
  }

  /**
   * Returns how many rows had data.id, so 0 means no stored row has that id and nothing was
   * written. Callers can use that 0 to decide on an insert instead.
   */
  public override fun update(`data`: ConfigDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // The accumulator starts at 0 and adds the count reported for this single entity, so the
    // lambda's value is already the Int the method returns.
    _result += __updateAdapterOfConfigDB.handle(_connection, data)
    _result
  }

  /**
   * Emits the full list of ConfigDB rows with resolved settings when collected, and again after
   * any write to one of the four watched tables. A change to a single BooleanConfigDB value
   * therefore re-emits the whole list. Each run does the two-pass read below inside one
   * transaction, so the id scan, the relation loads and the assembly all see the same database
   * state.
   */
  public override fun subscribeAll(): Flow<List<ConfigEmbedded>> {
    // Selects every column so the fifteen name lookups below succeed. The set of columns read
    // therefore follows the ConfigDB table definition, not this query text.
    val _sql: String =
        "SELECT * FROM ConfigDB"
    // The table array drives re-querying. The three settings tables are listed next to ConfigDB
    // because the emitted objects embed their rows. If a name were dropped, a write to that table
    // would leave the Flow showing stale settings. The true argument runs each re-query inside a
    // transaction.
    return createFlow(__db, true, arrayOf("BooleanConfigDB",
        "StringConfigDB", "IntConfigDB", "ConfigDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally below closes the statement on success and on any exception raised while
      // reading, including a missing column or a failing relation query.
      try {
        // Column positions are looked up by name once per run, and each lookup throws if its
        // column is absent. A schema missing any of these fifteen columns therefore fails before a
        // row is read instead of producing half-filled objects.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUSEGTMID: Int = getColumnIndexOrThrow(_stmt, "USE_GTM_ID")
        val _columnIndexOfCHECKCAPTCHAFORV3SMSID: Int = getColumnIndexOrThrow(_stmt,
            "CHECK_CAPTCHA_FOR_V3_SMS_ID")
        val _columnIndexOfRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfISTINKOFFACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_TINKOFF_ACTIVE_ID")
        val _columnIndexOfISSBERACTIVEID: Int = getColumnIndexOrThrow(_stmt, "IS_SBER_ACTIVE_ID")
        val _columnIndexOfISDOLYAMEACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_DOLYAME_ACTIVE_ID")
        val _columnIndexOfVKAPPIDID: Int = getColumnIndexOrThrow(_stmt, "VK_APP_ID_ID")
        val _columnIndexOfVKSECRETKEYID: Int = getColumnIndexOrThrow(_stmt, "VK_SECRET_KEY_ID")
        val _columnIndexOfAPPICONID: Int = getColumnIndexOrThrow(_stmt, "APPICON_ID")
        val _columnIndexOfTSNEXTJSURLID: Int = getColumnIndexOrThrow(_stmt, "TSNEXT_JS_URL_ID")
        val _columnIndexOfTSNEXTIFRAMEDOMAINID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_IFRAME_DOMAIN_ID")
        val _columnIndexOfTSNEXTAPPTOKENID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_APP_TOKEN_ID")
        val _columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID: Int = getColumnIndexOrThrow(_stmt,
            "APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")
        // One LongSparseArray per id column, keyed by the referenced settings id. The first pass
        // adds keys with null values, the fetch helpers replace those nulls with loaded rows, and
        // the second pass reads them back. Columns that point at the same settings type still get
        // separate maps, so a lookup for one column never uses ids gathered for another.
        val _collectionuSEGTMID: LongSparseArray<BooleanConfigDB?> = LongSparseArray<BooleanConfigDB?>()
        val _collectioncHECKCAPTCHAFORV3SMSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionrESTRICTEDEMAILDOMAINSID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionwARNONRESTRICTEDEMAILDOMAINSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSTINKOFFACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSSBERACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSDOLYAMEACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionvKAPPIDID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionvKSECRETKEYID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPICONID: LongSparseArray<IntConfigDB?> = LongSparseArray<IntConfigDB?>()
        val _collectiontSNEXTJSURLID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTIFRAMEDOMAINID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTAPPTOKENID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPSETTINGSDISABLEINAPPREVIEWID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        // First pass: walks every ConfigDB row only to record which settings ids are referenced.
        // No objects are built yet, because the related rows are loaded in bulk afterwards with
        // one IN query per column instead of one query per row and column.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey = null
          } else {
            // getLong is read only after the isNull check. SQLite reports a NULL integer column as
            // 0, so skipping the check would add a spurious key 0 to the map.
            _tmpKey = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          // A NULL id means this row has no setting for the column. No key is added, and the
          // second pass resolves the relation to null without a map lookup.
          if (_tmpKey != null) {
            // put with a null value records only the key, and repeated ids across rows collapse
            // into one entry. Rows referencing ids 7, 7 and 9 leave two keys, so the later IN
            // query binds just two parameters and both rows with 7 share one loaded object.
            _collectionuSEGTMID.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_1 != null) {
            _collectioncHECKCAPTCHAFORV3SMSID.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_2 != null) {
            _collectionrESTRICTEDEMAILDOMAINSID.put(_tmpKey_2, null)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_3 != null) {
            _collectionwARNONRESTRICTEDEMAILDOMAINSID.put(_tmpKey_3, null)
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_4 != null) {
            _collectioniSTINKOFFACTIVEID.put(_tmpKey_4, null)
          }
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_5 != null) {
            _collectioniSSBERACTIVEID.put(_tmpKey_5, null)
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_6 != null) {
            _collectioniSDOLYAMEACTIVEID.put(_tmpKey_6, null)
          }
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_7 != null) {
            _collectionvKAPPIDID.put(_tmpKey_7, null)
          }
          val _tmpKey_8: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_8 != null) {
            _collectionvKSECRETKEYID.put(_tmpKey_8, null)
          }
          val _tmpKey_9: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_9 != null) {
            _collectionaPPICONID.put(_tmpKey_9, null)
          }
          val _tmpKey_10: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_10 != null) {
            _collectiontSNEXTJSURLID.put(_tmpKey_10, null)
          }
          val _tmpKey_11: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_11 != null) {
            _collectiontSNEXTIFRAMEDOMAINID.put(_tmpKey_11, null)
          }
          val _tmpKey_12: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_12 != null) {
            _collectiontSNEXTAPPTOKENID.put(_tmpKey_12, null)
          }
          val _tmpKey_13: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_13 != null) {
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID.put(_tmpKey_13, null)
          }
        }
        // reset rewinds the statement so the second loop can step through the same result again
        // from its first row. Without it the next step would report no rows and the result would
        // be empty. Bound parameters survive a reset, which the by-id reads rely on.
        _stmt.reset()
        // Each call fills one map on the same connection and inside the same transaction as the
        // outer query, so it sees the data the first pass saw. The calls are independent of each
        // other's order because each touches only its own map.
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionuSEGTMID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioncHECKCAPTCHAFORV3SMSID)
        // String-typed columns go through the StringConfigDB loader. A map whose element type does
        // not match its loader would not compile, so a new column needs its map paired with the
        // matching loader here and in the three other read methods.
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionrESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionwARNONRESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSTINKOFFACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSSBERACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSDOLYAMEACTIVEID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKAPPIDID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKSECRETKEYID)
        // The APPICON_ID column is the only one resolved against IntConfigDB; its values are Ints,
        // unlike the Boolean and String settings.
        __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection,
            _collectionaPPICONID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTJSURLID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTIFRAMEDOMAINID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTAPPTOKENID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID)
        // The list keeps the order in which SQLite returns ConfigDB rows. The query has no ORDER
        // BY, so that order is not a contract callers can rely on.
        val _result: MutableList<ConfigEmbedded> = mutableListOf()
        // Second pass over the same rows. It builds the ConfigDB from its raw columns, then looks
        // up each relation in the now-filled maps. Every row yields exactly one ConfigEmbedded, so
        // the list size equals the number of ConfigDB rows.
        while (_stmt.step()) {
          val _item: ConfigEmbedded
          val _tmpUidId: Long
          // id is read with no null check because ConfigDB takes it as a non-null Long. It is also
          // the key that the delete and update adapters bind.
          _tmpUidId = _stmt.getLong(_columnIndexOfId)
          val _tmpConfig: ConfigDB
          val _tmpUseGtmId: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpUseGtmId = null
          } else {
            _tmpUseGtmId = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          val _tmpCheckCaptchaForV3SmsId: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpCheckCaptchaForV3SmsId = null
          } else {
            _tmpCheckCaptchaForV3SmsId = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          val _tmpRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpRestrictedEmailDomainsId = null
          } else {
            _tmpRestrictedEmailDomainsId = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpWarnOnRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpWarnOnRestrictedEmailDomainsId = null
          } else {
            _tmpWarnOnRestrictedEmailDomainsId =
                _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpIsTinkoffActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpIsTinkoffActiveId = null
          } else {
            _tmpIsTinkoffActiveId = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          val _tmpIsSberActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpIsSberActiveId = null
          } else {
            _tmpIsSberActiveId = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          val _tmpIsDolyameActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpIsDolyameActiveId = null
          } else {
            _tmpIsDolyameActiveId = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          val _tmpVkAppIdId: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpVkAppIdId = null
          } else {
            _tmpVkAppIdId = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          val _tmpVkSecretKeyId: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpVkSecretKeyId = null
          } else {
            _tmpVkSecretKeyId = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          val _tmpAppIconId: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpAppIconId = null
          } else {
            _tmpAppIconId = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          val _tmpTsNextJsUrlId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpTsNextJsUrlId = null
          } else {
            _tmpTsNextJsUrlId = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          val _tmpTsNextIframeDomainId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpTsNextIframeDomainId = null
          } else {
            _tmpTsNextIframeDomainId = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          val _tmpTsNextAppTokenId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpTsNextAppTokenId = null
          } else {
            _tmpTsNextAppTokenId = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          val _tmpAppSettingsDisableInAppReviewId: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpAppSettingsDisableInAppReviewId = null
          } else {
            _tmpAppSettingsDisableInAppReviewId =
                _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          // The raw ConfigDB keeps every id exactly as read, including ids whose settings row was
          // not found. A caller can therefore still see a dangling id even when the matching
          // relation field is null.
          _tmpConfig = ConfigDB(_tmpUidId,_tmpUseGtmId,_tmpCheckCaptchaForV3SmsId,_tmpRestrictedEmailDomainsId,_tmpWarnOnRestrictedEmailDomainsId,_tmpIsTinkoffActiveId,_tmpIsSberActiveId,_tmpIsDolyameActiveId,_tmpVkAppIdId,_tmpVkSecretKeyId,_tmpAppIconId,_tmpTsNextJsUrlId,_tmpTsNextIframeDomainId,_tmpTsNextAppTokenId,_tmpAppSettingsDisableInAppReviewId)
          val _tmpUseGtmIdRelation: BooleanConfigDB?
          val _tmpKey_14: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey_14 != null) {
            // get returns the loaded row, or null when the key was gathered but no settings row
            // had that id, because the loader never replaced the placeholder. If id 7 exists in
            // BooleanConfigDB its row comes back; if id 8 was deleted from that table, the result
            // is null.
            _tmpUseGtmIdRelation = _collectionuSEGTMID.get(_tmpKey_14)
          } else {
            // A NULL column skips the map entirely, so get is never called with a key the first
            // pass did not store.
            _tmpUseGtmIdRelation = null
          }
          val _tmpCheckCaptchaIdRelation: BooleanConfigDB?
          val _tmpKey_15: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_15 = null
          } else {
            _tmpKey_15 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_15 != null) {
            _tmpCheckCaptchaIdRelation = _collectioncHECKCAPTCHAFORV3SMSID.get(_tmpKey_15)
          } else {
            _tmpCheckCaptchaIdRelation = null
          }
          val _tmpRestrictedEmailDomainsIdRelation: StringConfigDB?
          val _tmpKey_16: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_16 = null
          } else {
            _tmpKey_16 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_16 != null) {
            _tmpRestrictedEmailDomainsIdRelation = _collectionrESTRICTEDEMAILDOMAINSID.get(_tmpKey_16)
          } else {
            _tmpRestrictedEmailDomainsIdRelation = null
          }
          val _tmpWarnOnRestrictedEmailDomainsIdRelation: BooleanConfigDB?
          val _tmpKey_17: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_17 = null
          } else {
            _tmpKey_17 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_17 != null) {
            _tmpWarnOnRestrictedEmailDomainsIdRelation =
                _collectionwARNONRESTRICTEDEMAILDOMAINSID.get(_tmpKey_17)
          } else {
            _tmpWarnOnRestrictedEmailDomainsIdRelation = null
          }
          val _tmpIsTinkoffActiveIdRelation: BooleanConfigDB?
          val _tmpKey_18: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_18 = null
          } else {
            _tmpKey_18 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_18 != null) {
            _tmpIsTinkoffActiveIdRelation = _collectioniSTINKOFFACTIVEID.get(_tmpKey_18)
          } else {
            _tmpIsTinkoffActiveIdRelation = null
          }
          val _tmpIsSberActiveIdRelation: BooleanConfigDB?
          val _tmpKey_19: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_19 = null
          } else {
            _tmpKey_19 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_19 != null) {
            _tmpIsSberActiveIdRelation = _collectioniSSBERACTIVEID.get(_tmpKey_19)
          } else {
            _tmpIsSberActiveIdRelation = null
          }
          val _tmpIsDolyameActiveIdRelation: BooleanConfigDB?
          val _tmpKey_20: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_20 = null
          } else {
            _tmpKey_20 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_20 != null) {
            _tmpIsDolyameActiveIdRelation = _collectioniSDOLYAMEACTIVEID.get(_tmpKey_20)
          } else {
            _tmpIsDolyameActiveIdRelation = null
          }
          val _tmpVkAppIdIdRelation: StringConfigDB?
          val _tmpKey_21: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_21 = null
          } else {
            _tmpKey_21 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_21 != null) {
            _tmpVkAppIdIdRelation = _collectionvKAPPIDID.get(_tmpKey_21)
          } else {
            _tmpVkAppIdIdRelation = null
          }
          val _tmpVkSecretKeyIdRelation: StringConfigDB?
          val _tmpKey_22: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_22 = null
          } else {
            _tmpKey_22 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_22 != null) {
            _tmpVkSecretKeyIdRelation = _collectionvKSECRETKEYID.get(_tmpKey_22)
          } else {
            _tmpVkSecretKeyIdRelation = null
          }
          val _tmpAppIconIdRelation: IntConfigDB?
          val _tmpKey_23: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_23 = null
          } else {
            _tmpKey_23 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_23 != null) {
            // The icon relation is typed IntConfigDB, matching the map built for it in the first
            // pass and the loader that filled it.
            _tmpAppIconIdRelation = _collectionaPPICONID.get(_tmpKey_23)
          } else {
            _tmpAppIconIdRelation = null
          }
          val _tmpTsNextJsUrlIdRelation: StringConfigDB?
          val _tmpKey_24: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_24 = null
          } else {
            _tmpKey_24 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_24 != null) {
            _tmpTsNextJsUrlIdRelation = _collectiontSNEXTJSURLID.get(_tmpKey_24)
          } else {
            _tmpTsNextJsUrlIdRelation = null
          }
          val _tmpTsNextIframeDomainIdRelation: StringConfigDB?
          val _tmpKey_25: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_25 = null
          } else {
            _tmpKey_25 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_25 != null) {
            _tmpTsNextIframeDomainIdRelation = _collectiontSNEXTIFRAMEDOMAINID.get(_tmpKey_25)
          } else {
            _tmpTsNextIframeDomainIdRelation = null
          }
          val _tmpTsNextAppTokenIdRelation: StringConfigDB?
          val _tmpKey_26: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_26 = null
          } else {
            _tmpKey_26 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_26 != null) {
            _tmpTsNextAppTokenIdRelation = _collectiontSNEXTAPPTOKENID.get(_tmpKey_26)
          } else {
            _tmpTsNextAppTokenIdRelation = null
          }
          val _tmpAppSettingsDisableInAppReviewIdRelation: BooleanConfigDB?
          val _tmpKey_27: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_27 = null
          } else {
            _tmpKey_27 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_27 != null) {
            _tmpAppSettingsDisableInAppReviewIdRelation =
                _collectionaPPSETTINGSDISABLEINAPPREVIEWID.get(_tmpKey_27)
          } else {
            _tmpAppSettingsDisableInAppReviewIdRelation = null
          }
          // ConfigEmbedded takes the base row followed by the fourteen relations, in the same
          // column order used throughout this method. Reordering its constructor parameters would
          // require this argument list to change with it.
          _item = ConfigEmbedded(_tmpConfig,_tmpUseGtmIdRelation,_tmpCheckCaptchaIdRelation,_tmpRestrictedEmailDomainsIdRelation,_tmpWarnOnRestrictedEmailDomainsIdRelation,_tmpIsTinkoffActiveIdRelation,_tmpIsSberActiveIdRelation,_tmpIsDolyameActiveIdRelation,_tmpVkAppIdIdRelation,_tmpVkSecretKeyIdRelation,_tmpAppIconIdRelation,_tmpTsNextJsUrlIdRelation,_tmpTsNextIframeDomainIdRelation,_tmpTsNextAppTokenIdRelation,_tmpAppSettingsDisableInAppReviewIdRelation)
          _result.add(_item)
        }
        // The list is the lambda's value and becomes one Flow emission. An empty ConfigDB table
        // emits an empty list rather than skipping the emission.
        _result
      } finally {
        // The statement is closed only after the list is complete. The returned objects hold plain
        // values, so they stay usable after the close.
        _stmt.close()
      }
    }
  }

  /**
   * Blocking, one-shot form of subscribeAll: the same query, the same two passes and the same
   * result shape, but it returns once and does not watch for changes. The true, true arguments ask
   * for a read-only connection inside a transaction, so the id scan and the relation loads see one
   * consistent state even if another thread writes meanwhile.
   */
  public override fun getAll(): List<ConfigEmbedded> {
    val _sql: String =
        "SELECT * FROM ConfigDB"
    // Any exception from the query or the relation loaders propagates to the caller after the
    // statement is closed and the transaction ends.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUSEGTMID: Int = getColumnIndexOrThrow(_stmt, "USE_GTM_ID")
        val _columnIndexOfCHECKCAPTCHAFORV3SMSID: Int = getColumnIndexOrThrow(_stmt,
            "CHECK_CAPTCHA_FOR_V3_SMS_ID")
        val _columnIndexOfRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfISTINKOFFACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_TINKOFF_ACTIVE_ID")
        val _columnIndexOfISSBERACTIVEID: Int = getColumnIndexOrThrow(_stmt, "IS_SBER_ACTIVE_ID")
        val _columnIndexOfISDOLYAMEACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_DOLYAME_ACTIVE_ID")
        val _columnIndexOfVKAPPIDID: Int = getColumnIndexOrThrow(_stmt, "VK_APP_ID_ID")
        val _columnIndexOfVKSECRETKEYID: Int = getColumnIndexOrThrow(_stmt, "VK_SECRET_KEY_ID")
        val _columnIndexOfAPPICONID: Int = getColumnIndexOrThrow(_stmt, "APPICON_ID")
        val _columnIndexOfTSNEXTJSURLID: Int = getColumnIndexOrThrow(_stmt, "TSNEXT_JS_URL_ID")
        val _columnIndexOfTSNEXTIFRAMEDOMAINID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_IFRAME_DOMAIN_ID")
        val _columnIndexOfTSNEXTAPPTOKENID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_APP_TOKEN_ID")
        val _columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID: Int = getColumnIndexOrThrow(_stmt,
            "APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")
        val _collectionuSEGTMID: LongSparseArray<BooleanConfigDB?> = LongSparseArray<BooleanConfigDB?>()
        val _collectioncHECKCAPTCHAFORV3SMSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionrESTRICTEDEMAILDOMAINSID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionwARNONRESTRICTEDEMAILDOMAINSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSTINKOFFACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSSBERACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSDOLYAMEACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionvKAPPIDID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionvKSECRETKEYID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPICONID: LongSparseArray<IntConfigDB?> = LongSparseArray<IntConfigDB?>()
        val _collectiontSNEXTJSURLID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTIFRAMEDOMAINID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTAPPTOKENID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPSETTINGSDISABLEINAPPREVIEWID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        // Gathers referenced ids as in subscribeAll. With an empty ConfigDB table this loop never
        // runs, every map stays empty, and each loader below returns immediately without querying.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey != null) {
            _collectionuSEGTMID.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_1 != null) {
            _collectioncHECKCAPTCHAFORV3SMSID.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_2 != null) {
            _collectionrESTRICTEDEMAILDOMAINSID.put(_tmpKey_2, null)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_3 != null) {
            _collectionwARNONRESTRICTEDEMAILDOMAINSID.put(_tmpKey_3, null)
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_4 != null) {
            _collectioniSTINKOFFACTIVEID.put(_tmpKey_4, null)
          }
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_5 != null) {
            _collectioniSSBERACTIVEID.put(_tmpKey_5, null)
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_6 != null) {
            _collectioniSDOLYAMEACTIVEID.put(_tmpKey_6, null)
          }
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_7 != null) {
            _collectionvKAPPIDID.put(_tmpKey_7, null)
          }
          val _tmpKey_8: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_8 != null) {
            _collectionvKSECRETKEYID.put(_tmpKey_8, null)
          }
          val _tmpKey_9: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_9 != null) {
            _collectionaPPICONID.put(_tmpKey_9, null)
          }
          val _tmpKey_10: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_10 != null) {
            _collectiontSNEXTJSURLID.put(_tmpKey_10, null)
          }
          val _tmpKey_11: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_11 != null) {
            _collectiontSNEXTIFRAMEDOMAINID.put(_tmpKey_11, null)
          }
          val _tmpKey_12: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_12 != null) {
            _collectiontSNEXTAPPTOKENID.put(_tmpKey_12, null)
          }
          val _tmpKey_13: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_13 != null) {
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID.put(_tmpKey_13, null)
          }
        }
        // Rewinds before loading relations. The loaders prepare their own statements on the same
        // connection while this one stays open in its reset state.
        _stmt.reset()
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionuSEGTMID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioncHECKCAPTCHAFORV3SMSID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionrESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionwARNONRESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSTINKOFFACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSSBERACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSDOLYAMEACTIVEID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKAPPIDID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKSECRETKEYID)
        __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection,
            _collectionaPPICONID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTJSURLID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTIFRAMEDOMAINID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTAPPTOKENID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID)
        // For N ConfigDB rows this list gets N items, however many distinct settings ids those
        // rows share.
        val _result: MutableList<ConfigEmbedded> = mutableListOf()
        while (_stmt.step()) {
          val _item: ConfigEmbedded
          val _tmpUidId: Long
          _tmpUidId = _stmt.getLong(_columnIndexOfId)
          val _tmpConfig: ConfigDB
          val _tmpUseGtmId: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpUseGtmId = null
          } else {
            _tmpUseGtmId = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          val _tmpCheckCaptchaForV3SmsId: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpCheckCaptchaForV3SmsId = null
          } else {
            _tmpCheckCaptchaForV3SmsId = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          val _tmpRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpRestrictedEmailDomainsId = null
          } else {
            _tmpRestrictedEmailDomainsId = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpWarnOnRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpWarnOnRestrictedEmailDomainsId = null
          } else {
            _tmpWarnOnRestrictedEmailDomainsId =
                _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpIsTinkoffActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpIsTinkoffActiveId = null
          } else {
            _tmpIsTinkoffActiveId = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          val _tmpIsSberActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpIsSberActiveId = null
          } else {
            _tmpIsSberActiveId = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          val _tmpIsDolyameActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpIsDolyameActiveId = null
          } else {
            _tmpIsDolyameActiveId = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          val _tmpVkAppIdId: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpVkAppIdId = null
          } else {
            _tmpVkAppIdId = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          val _tmpVkSecretKeyId: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpVkSecretKeyId = null
          } else {
            _tmpVkSecretKeyId = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          val _tmpAppIconId: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpAppIconId = null
          } else {
            _tmpAppIconId = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          val _tmpTsNextJsUrlId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpTsNextJsUrlId = null
          } else {
            _tmpTsNextJsUrlId = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          val _tmpTsNextIframeDomainId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpTsNextIframeDomainId = null
          } else {
            _tmpTsNextIframeDomainId = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          val _tmpTsNextAppTokenId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpTsNextAppTokenId = null
          } else {
            _tmpTsNextAppTokenId = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          val _tmpAppSettingsDisableInAppReviewId: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpAppSettingsDisableInAppReviewId = null
          } else {
            _tmpAppSettingsDisableInAppReviewId =
                _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          _tmpConfig = ConfigDB(_tmpUidId,_tmpUseGtmId,_tmpCheckCaptchaForV3SmsId,_tmpRestrictedEmailDomainsId,_tmpWarnOnRestrictedEmailDomainsId,_tmpIsTinkoffActiveId,_tmpIsSberActiveId,_tmpIsDolyameActiveId,_tmpVkAppIdId,_tmpVkSecretKeyId,_tmpAppIconId,_tmpTsNextJsUrlId,_tmpTsNextIframeDomainId,_tmpTsNextAppTokenId,_tmpAppSettingsDisableInAppReviewId)
          val _tmpUseGtmIdRelation: BooleanConfigDB?
          val _tmpKey_14: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey_14 != null) {
            _tmpUseGtmIdRelation = _collectionuSEGTMID.get(_tmpKey_14)
          } else {
            _tmpUseGtmIdRelation = null
          }
          val _tmpCheckCaptchaIdRelation: BooleanConfigDB?
          val _tmpKey_15: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_15 = null
          } else {
            _tmpKey_15 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_15 != null) {
            _tmpCheckCaptchaIdRelation = _collectioncHECKCAPTCHAFORV3SMSID.get(_tmpKey_15)
          } else {
            _tmpCheckCaptchaIdRelation = null
          }
          val _tmpRestrictedEmailDomainsIdRelation: StringConfigDB?
          val _tmpKey_16: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_16 = null
          } else {
            _tmpKey_16 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_16 != null) {
            _tmpRestrictedEmailDomainsIdRelation = _collectionrESTRICTEDEMAILDOMAINSID.get(_tmpKey_16)
          } else {
            _tmpRestrictedEmailDomainsIdRelation = null
          }
          val _tmpWarnOnRestrictedEmailDomainsIdRelation: BooleanConfigDB?
          val _tmpKey_17: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_17 = null
          } else {
            _tmpKey_17 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_17 != null) {
            _tmpWarnOnRestrictedEmailDomainsIdRelation =
                _collectionwARNONRESTRICTEDEMAILDOMAINSID.get(_tmpKey_17)
          } else {
            _tmpWarnOnRestrictedEmailDomainsIdRelation = null
          }
          val _tmpIsTinkoffActiveIdRelation: BooleanConfigDB?
          val _tmpKey_18: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_18 = null
          } else {
            _tmpKey_18 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_18 != null) {
            _tmpIsTinkoffActiveIdRelation = _collectioniSTINKOFFACTIVEID.get(_tmpKey_18)
          } else {
            _tmpIsTinkoffActiveIdRelation = null
          }
          val _tmpIsSberActiveIdRelation: BooleanConfigDB?
          val _tmpKey_19: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_19 = null
          } else {
            _tmpKey_19 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_19 != null) {
            _tmpIsSberActiveIdRelation = _collectioniSSBERACTIVEID.get(_tmpKey_19)
          } else {
            _tmpIsSberActiveIdRelation = null
          }
          val _tmpIsDolyameActiveIdRelation: BooleanConfigDB?
          val _tmpKey_20: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_20 = null
          } else {
            _tmpKey_20 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_20 != null) {
            _tmpIsDolyameActiveIdRelation = _collectioniSDOLYAMEACTIVEID.get(_tmpKey_20)
          } else {
            _tmpIsDolyameActiveIdRelation = null
          }
          val _tmpVkAppIdIdRelation: StringConfigDB?
          val _tmpKey_21: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_21 = null
          } else {
            _tmpKey_21 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_21 != null) {
            _tmpVkAppIdIdRelation = _collectionvKAPPIDID.get(_tmpKey_21)
          } else {
            _tmpVkAppIdIdRelation = null
          }
          val _tmpVkSecretKeyIdRelation: StringConfigDB?
          val _tmpKey_22: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_22 = null
          } else {
            _tmpKey_22 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_22 != null) {
            _tmpVkSecretKeyIdRelation = _collectionvKSECRETKEYID.get(_tmpKey_22)
          } else {
            _tmpVkSecretKeyIdRelation = null
          }
          val _tmpAppIconIdRelation: IntConfigDB?
          val _tmpKey_23: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_23 = null
          } else {
            _tmpKey_23 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_23 != null) {
            _tmpAppIconIdRelation = _collectionaPPICONID.get(_tmpKey_23)
          } else {
            _tmpAppIconIdRelation = null
          }
          val _tmpTsNextJsUrlIdRelation: StringConfigDB?
          val _tmpKey_24: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_24 = null
          } else {
            _tmpKey_24 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_24 != null) {
            _tmpTsNextJsUrlIdRelation = _collectiontSNEXTJSURLID.get(_tmpKey_24)
          } else {
            _tmpTsNextJsUrlIdRelation = null
          }
          val _tmpTsNextIframeDomainIdRelation: StringConfigDB?
          val _tmpKey_25: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_25 = null
          } else {
            _tmpKey_25 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_25 != null) {
            _tmpTsNextIframeDomainIdRelation = _collectiontSNEXTIFRAMEDOMAINID.get(_tmpKey_25)
          } else {
            _tmpTsNextIframeDomainIdRelation = null
          }
          val _tmpTsNextAppTokenIdRelation: StringConfigDB?
          val _tmpKey_26: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_26 = null
          } else {
            _tmpKey_26 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_26 != null) {
            _tmpTsNextAppTokenIdRelation = _collectiontSNEXTAPPTOKENID.get(_tmpKey_26)
          } else {
            _tmpTsNextAppTokenIdRelation = null
          }
          val _tmpAppSettingsDisableInAppReviewIdRelation: BooleanConfigDB?
          val _tmpKey_27: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_27 = null
          } else {
            _tmpKey_27 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_27 != null) {
            _tmpAppSettingsDisableInAppReviewIdRelation =
                _collectionaPPSETTINGSDISABLEINAPPREVIEWID.get(_tmpKey_27)
          } else {
            _tmpAppSettingsDisableInAppReviewIdRelation = null
          }
          _item = ConfigEmbedded(_tmpConfig,_tmpUseGtmIdRelation,_tmpCheckCaptchaIdRelation,_tmpRestrictedEmailDomainsIdRelation,_tmpWarnOnRestrictedEmailDomainsIdRelation,_tmpIsTinkoffActiveIdRelation,_tmpIsSberActiveIdRelation,_tmpIsDolyameActiveIdRelation,_tmpVkAppIdIdRelation,_tmpVkSecretKeyIdRelation,_tmpAppIconIdRelation,_tmpTsNextJsUrlIdRelation,_tmpTsNextIframeDomainIdRelation,_tmpTsNextAppTokenIdRelation,_tmpAppSettingsDisableInAppReviewIdRelation)
          _result.add(_item)
        }
        // An empty table yields an empty list, never null.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches one ConfigDB row: emits it with resolved settings, or null while no row has that id,
   * and re-queries after writes to any of the four tables. Re-querying is per table, so a write to
   * another ConfigDB row, or to a settings row this one does not reference, still triggers a fresh
   * read.
   */
  public override fun subscribeById(uid: Long): Flow<ConfigEmbedded?> {
    // The single placeholder is bound to uid at the start of every run, including each re-run
    // after a table change.
    val _sql: String = "SELECT * FROM ConfigDB WHERE id = ?"
    return createFlow(__db, true, arrayOf("BooleanConfigDB",
        "StringConfigDB", "IntConfigDB", "ConfigDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Argument positions are 1-based, so the only placeholder is index 1. Binding happens
        // before the column lookups and the first pass, and it survives the later reset so the
        // second read returns the same row.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUSEGTMID: Int = getColumnIndexOrThrow(_stmt, "USE_GTM_ID")
        val _columnIndexOfCHECKCAPTCHAFORV3SMSID: Int = getColumnIndexOrThrow(_stmt,
            "CHECK_CAPTCHA_FOR_V3_SMS_ID")
        val _columnIndexOfRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfISTINKOFFACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_TINKOFF_ACTIVE_ID")
        val _columnIndexOfISSBERACTIVEID: Int = getColumnIndexOrThrow(_stmt, "IS_SBER_ACTIVE_ID")
        val _columnIndexOfISDOLYAMEACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_DOLYAME_ACTIVE_ID")
        val _columnIndexOfVKAPPIDID: Int = getColumnIndexOrThrow(_stmt, "VK_APP_ID_ID")
        val _columnIndexOfVKSECRETKEYID: Int = getColumnIndexOrThrow(_stmt, "VK_SECRET_KEY_ID")
        val _columnIndexOfAPPICONID: Int = getColumnIndexOrThrow(_stmt, "APPICON_ID")
        val _columnIndexOfTSNEXTJSURLID: Int = getColumnIndexOrThrow(_stmt, "TSNEXT_JS_URL_ID")
        val _columnIndexOfTSNEXTIFRAMEDOMAINID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_IFRAME_DOMAIN_ID")
        val _columnIndexOfTSNEXTAPPTOKENID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_APP_TOKEN_ID")
        val _columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID: Int = getColumnIndexOrThrow(_stmt,
            "APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")
        val _collectionuSEGTMID: LongSparseArray<BooleanConfigDB?> = LongSparseArray<BooleanConfigDB?>()
        val _collectioncHECKCAPTCHAFORV3SMSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionrESTRICTEDEMAILDOMAINSID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionwARNONRESTRICTEDEMAILDOMAINSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSTINKOFFACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSSBERACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSDOLYAMEACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionvKAPPIDID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionvKSECRETKEYID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPICONID: LongSparseArray<IntConfigDB?> = LongSparseArray<IntConfigDB?>()
        val _collectiontSNEXTJSURLID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTIFRAMEDOMAINID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTAPPTOKENID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPSETTINGSDISABLEINAPPREVIEWID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        // The loop gathers keys from every matching row, but only the first matching row becomes
        // the result below.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey != null) {
            _collectionuSEGTMID.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_1 != null) {
            _collectioncHECKCAPTCHAFORV3SMSID.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_2 != null) {
            _collectionrESTRICTEDEMAILDOMAINSID.put(_tmpKey_2, null)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_3 != null) {
            _collectionwARNONRESTRICTEDEMAILDOMAINSID.put(_tmpKey_3, null)
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_4 != null) {
            _collectioniSTINKOFFACTIVEID.put(_tmpKey_4, null)
          }
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_5 != null) {
            _collectioniSSBERACTIVEID.put(_tmpKey_5, null)
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_6 != null) {
            _collectioniSDOLYAMEACTIVEID.put(_tmpKey_6, null)
          }
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_7 != null) {
            _collectionvKAPPIDID.put(_tmpKey_7, null)
          }
          val _tmpKey_8: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_8 != null) {
            _collectionvKSECRETKEYID.put(_tmpKey_8, null)
          }
          val _tmpKey_9: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_9 != null) {
            _collectionaPPICONID.put(_tmpKey_9, null)
          }
          val _tmpKey_10: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_10 != null) {
            _collectiontSNEXTJSURLID.put(_tmpKey_10, null)
          }
          val _tmpKey_11: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_11 != null) {
            _collectiontSNEXTIFRAMEDOMAINID.put(_tmpKey_11, null)
          }
          val _tmpKey_12: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_12 != null) {
            _collectiontSNEXTAPPTOKENID.put(_tmpKey_12, null)
          }
          val _tmpKey_13: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_13 != null) {
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID.put(_tmpKey_13, null)
          }
        }
        _stmt.reset()
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionuSEGTMID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioncHECKCAPTCHAFORV3SMSID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionrESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionwARNONRESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSTINKOFFACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSSBERACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSDOLYAMEACTIVEID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKAPPIDID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKSECRETKEYID)
        __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection,
            _collectionaPPICONID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTJSURLID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTIFRAMEDOMAINID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTAPPTOKENID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID)
        // A single step is enough because the result is one nullable value. If no row matched, the
        // maps are empty and every loader has already returned without querying.
        val _result: ConfigEmbedded?
        if (_stmt.step()) {
          val _tmpUidId: Long
          _tmpUidId = _stmt.getLong(_columnIndexOfId)
          val _tmpConfig: ConfigDB
          val _tmpUseGtmId: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpUseGtmId = null
          } else {
            _tmpUseGtmId = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          val _tmpCheckCaptchaForV3SmsId: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpCheckCaptchaForV3SmsId = null
          } else {
            _tmpCheckCaptchaForV3SmsId = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          val _tmpRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpRestrictedEmailDomainsId = null
          } else {
            _tmpRestrictedEmailDomainsId = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpWarnOnRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpWarnOnRestrictedEmailDomainsId = null
          } else {
            _tmpWarnOnRestrictedEmailDomainsId =
                _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpIsTinkoffActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpIsTinkoffActiveId = null
          } else {
            _tmpIsTinkoffActiveId = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          val _tmpIsSberActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpIsSberActiveId = null
          } else {
            _tmpIsSberActiveId = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          val _tmpIsDolyameActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpIsDolyameActiveId = null
          } else {
            _tmpIsDolyameActiveId = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          val _tmpVkAppIdId: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpVkAppIdId = null
          } else {
            _tmpVkAppIdId = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          val _tmpVkSecretKeyId: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpVkSecretKeyId = null
          } else {
            _tmpVkSecretKeyId = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          val _tmpAppIconId: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpAppIconId = null
          } else {
            _tmpAppIconId = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          val _tmpTsNextJsUrlId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpTsNextJsUrlId = null
          } else {
            _tmpTsNextJsUrlId = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          val _tmpTsNextIframeDomainId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpTsNextIframeDomainId = null
          } else {
            _tmpTsNextIframeDomainId = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          val _tmpTsNextAppTokenId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpTsNextAppTokenId = null
          } else {
            _tmpTsNextAppTokenId = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          val _tmpAppSettingsDisableInAppReviewId: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpAppSettingsDisableInAppReviewId = null
          } else {
            _tmpAppSettingsDisableInAppReviewId =
                _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          _tmpConfig = ConfigDB(_tmpUidId,_tmpUseGtmId,_tmpCheckCaptchaForV3SmsId,_tmpRestrictedEmailDomainsId,_tmpWarnOnRestrictedEmailDomainsId,_tmpIsTinkoffActiveId,_tmpIsSberActiveId,_tmpIsDolyameActiveId,_tmpVkAppIdId,_tmpVkSecretKeyId,_tmpAppIconId,_tmpTsNextJsUrlId,_tmpTsNextIframeDomainId,_tmpTsNextAppTokenId,_tmpAppSettingsDisableInAppReviewId)
          val _tmpUseGtmIdRelation: BooleanConfigDB?
          val _tmpKey_14: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey_14 != null) {
            _tmpUseGtmIdRelation = _collectionuSEGTMID.get(_tmpKey_14)
          } else {
            _tmpUseGtmIdRelation = null
          }
          val _tmpCheckCaptchaIdRelation: BooleanConfigDB?
          val _tmpKey_15: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_15 = null
          } else {
            _tmpKey_15 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_15 != null) {
            _tmpCheckCaptchaIdRelation = _collectioncHECKCAPTCHAFORV3SMSID.get(_tmpKey_15)
          } else {
            _tmpCheckCaptchaIdRelation = null
          }
          val _tmpRestrictedEmailDomainsIdRelation: StringConfigDB?
          val _tmpKey_16: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_16 = null
          } else {
            _tmpKey_16 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_16 != null) {
            _tmpRestrictedEmailDomainsIdRelation = _collectionrESTRICTEDEMAILDOMAINSID.get(_tmpKey_16)
          } else {
            _tmpRestrictedEmailDomainsIdRelation = null
          }
          val _tmpWarnOnRestrictedEmailDomainsIdRelation: BooleanConfigDB?
          val _tmpKey_17: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_17 = null
          } else {
            _tmpKey_17 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_17 != null) {
            _tmpWarnOnRestrictedEmailDomainsIdRelation =
                _collectionwARNONRESTRICTEDEMAILDOMAINSID.get(_tmpKey_17)
          } else {
            _tmpWarnOnRestrictedEmailDomainsIdRelation = null
          }
          val _tmpIsTinkoffActiveIdRelation: BooleanConfigDB?
          val _tmpKey_18: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_18 = null
          } else {
            _tmpKey_18 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_18 != null) {
            _tmpIsTinkoffActiveIdRelation = _collectioniSTINKOFFACTIVEID.get(_tmpKey_18)
          } else {
            _tmpIsTinkoffActiveIdRelation = null
          }
          val _tmpIsSberActiveIdRelation: BooleanConfigDB?
          val _tmpKey_19: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_19 = null
          } else {
            _tmpKey_19 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_19 != null) {
            _tmpIsSberActiveIdRelation = _collectioniSSBERACTIVEID.get(_tmpKey_19)
          } else {
            _tmpIsSberActiveIdRelation = null
          }
          val _tmpIsDolyameActiveIdRelation: BooleanConfigDB?
          val _tmpKey_20: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_20 = null
          } else {
            _tmpKey_20 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_20 != null) {
            _tmpIsDolyameActiveIdRelation = _collectioniSDOLYAMEACTIVEID.get(_tmpKey_20)
          } else {
            _tmpIsDolyameActiveIdRelation = null
          }
          val _tmpVkAppIdIdRelation: StringConfigDB?
          val _tmpKey_21: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_21 = null
          } else {
            _tmpKey_21 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_21 != null) {
            _tmpVkAppIdIdRelation = _collectionvKAPPIDID.get(_tmpKey_21)
          } else {
            _tmpVkAppIdIdRelation = null
          }
          val _tmpVkSecretKeyIdRelation: StringConfigDB?
          val _tmpKey_22: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_22 = null
          } else {
            _tmpKey_22 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_22 != null) {
            _tmpVkSecretKeyIdRelation = _collectionvKSECRETKEYID.get(_tmpKey_22)
          } else {
            _tmpVkSecretKeyIdRelation = null
          }
          val _tmpAppIconIdRelation: IntConfigDB?
          val _tmpKey_23: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_23 = null
          } else {
            _tmpKey_23 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_23 != null) {
            _tmpAppIconIdRelation = _collectionaPPICONID.get(_tmpKey_23)
          } else {
            _tmpAppIconIdRelation = null
          }
          val _tmpTsNextJsUrlIdRelation: StringConfigDB?
          val _tmpKey_24: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_24 = null
          } else {
            _tmpKey_24 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_24 != null) {
            _tmpTsNextJsUrlIdRelation = _collectiontSNEXTJSURLID.get(_tmpKey_24)
          } else {
            _tmpTsNextJsUrlIdRelation = null
          }
          val _tmpTsNextIframeDomainIdRelation: StringConfigDB?
          val _tmpKey_25: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_25 = null
          } else {
            _tmpKey_25 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_25 != null) {
            _tmpTsNextIframeDomainIdRelation = _collectiontSNEXTIFRAMEDOMAINID.get(_tmpKey_25)
          } else {
            _tmpTsNextIframeDomainIdRelation = null
          }
          val _tmpTsNextAppTokenIdRelation: StringConfigDB?
          val _tmpKey_26: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_26 = null
          } else {
            _tmpKey_26 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_26 != null) {
            _tmpTsNextAppTokenIdRelation = _collectiontSNEXTAPPTOKENID.get(_tmpKey_26)
          } else {
            _tmpTsNextAppTokenIdRelation = null
          }
          val _tmpAppSettingsDisableInAppReviewIdRelation: BooleanConfigDB?
          val _tmpKey_27: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_27 = null
          } else {
            _tmpKey_27 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_27 != null) {
            _tmpAppSettingsDisableInAppReviewIdRelation =
                _collectionaPPSETTINGSDISABLEINAPPREVIEWID.get(_tmpKey_27)
          } else {
            _tmpAppSettingsDisableInAppReviewIdRelation = null
          }
          _result = ConfigEmbedded(_tmpConfig,_tmpUseGtmIdRelation,_tmpCheckCaptchaIdRelation,_tmpRestrictedEmailDomainsIdRelation,_tmpWarnOnRestrictedEmailDomainsIdRelation,_tmpIsTinkoffActiveIdRelation,_tmpIsSberActiveIdRelation,_tmpIsDolyameActiveIdRelation,_tmpVkAppIdIdRelation,_tmpVkSecretKeyIdRelation,_tmpAppIconIdRelation,_tmpTsNextJsUrlIdRelation,_tmpTsNextIframeDomainIdRelation,_tmpTsNextAppTokenIdRelation,_tmpAppSettingsDisableInAppReviewIdRelation)
        } else {
          // No row has that id, so the Flow emits null. After a row with this id is inserted, the
          // next re-query emits the filled value.
          _result = null
        }
        _result
      } finally {
        // The statement is closed on every path, including when no row was found.
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of subscribeById: returns the ConfigEmbedded for uid, or null when
   * absent. The base row and its settings are read inside one read-only transaction.
   */
  public override fun getById(uid: Long): ConfigEmbedded? {
    val _sql: String = "SELECT * FROM ConfigDB WHERE id = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // uid is bound as a 64-bit integer. A uid that matches nothing leaves the first pass
        // empty, every loader returns at once, and the method returns null.
        _stmt.bindLong(_argIndex, uid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUSEGTMID: Int = getColumnIndexOrThrow(_stmt, "USE_GTM_ID")
        val _columnIndexOfCHECKCAPTCHAFORV3SMSID: Int = getColumnIndexOrThrow(_stmt,
            "CHECK_CAPTCHA_FOR_V3_SMS_ID")
        val _columnIndexOfRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID: Int = getColumnIndexOrThrow(_stmt,
            "WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID")
        val _columnIndexOfISTINKOFFACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_TINKOFF_ACTIVE_ID")
        val _columnIndexOfISSBERACTIVEID: Int = getColumnIndexOrThrow(_stmt, "IS_SBER_ACTIVE_ID")
        val _columnIndexOfISDOLYAMEACTIVEID: Int = getColumnIndexOrThrow(_stmt,
            "IS_DOLYAME_ACTIVE_ID")
        val _columnIndexOfVKAPPIDID: Int = getColumnIndexOrThrow(_stmt, "VK_APP_ID_ID")
        val _columnIndexOfVKSECRETKEYID: Int = getColumnIndexOrThrow(_stmt, "VK_SECRET_KEY_ID")
        val _columnIndexOfAPPICONID: Int = getColumnIndexOrThrow(_stmt, "APPICON_ID")
        val _columnIndexOfTSNEXTJSURLID: Int = getColumnIndexOrThrow(_stmt, "TSNEXT_JS_URL_ID")
        val _columnIndexOfTSNEXTIFRAMEDOMAINID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_IFRAME_DOMAIN_ID")
        val _columnIndexOfTSNEXTAPPTOKENID: Int = getColumnIndexOrThrow(_stmt,
            "TSNEXT_APP_TOKEN_ID")
        val _columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID: Int = getColumnIndexOrThrow(_stmt,
            "APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID")
        val _collectionuSEGTMID: LongSparseArray<BooleanConfigDB?> = LongSparseArray<BooleanConfigDB?>()
        val _collectioncHECKCAPTCHAFORV3SMSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionrESTRICTEDEMAILDOMAINSID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionwARNONRESTRICTEDEMAILDOMAINSID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSTINKOFFACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSSBERACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectioniSDOLYAMEACTIVEID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        val _collectionvKAPPIDID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionvKSECRETKEYID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPICONID: LongSparseArray<IntConfigDB?> = LongSparseArray<IntConfigDB?>()
        val _collectiontSNEXTJSURLID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTIFRAMEDOMAINID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectiontSNEXTAPPTOKENID: LongSparseArray<StringConfigDB?> =
            LongSparseArray<StringConfigDB?>()
        val _collectionaPPSETTINGSDISABLEINAPPREVIEWID: LongSparseArray<BooleanConfigDB?> =
            LongSparseArray<BooleanConfigDB?>()
        // Collects the settings ids referenced by the matching row so each loader runs at most one
        // IN query for this lookup.
        while (_stmt.step()) {
          val _tmpKey: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey != null) {
            _collectionuSEGTMID.put(_tmpKey, null)
          }
          val _tmpKey_1: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_1 != null) {
            _collectioncHECKCAPTCHAFORV3SMSID.put(_tmpKey_1, null)
          }
          val _tmpKey_2: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_2 = null
          } else {
            _tmpKey_2 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_2 != null) {
            _collectionrESTRICTEDEMAILDOMAINSID.put(_tmpKey_2, null)
          }
          val _tmpKey_3: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_3 = null
          } else {
            _tmpKey_3 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_3 != null) {
            _collectionwARNONRESTRICTEDEMAILDOMAINSID.put(_tmpKey_3, null)
          }
          val _tmpKey_4: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_4 != null) {
            _collectioniSTINKOFFACTIVEID.put(_tmpKey_4, null)
          }
          val _tmpKey_5: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_5 = null
          } else {
            _tmpKey_5 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_5 != null) {
            _collectioniSSBERACTIVEID.put(_tmpKey_5, null)
          }
          val _tmpKey_6: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_6 = null
          } else {
            _tmpKey_6 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_6 != null) {
            _collectioniSDOLYAMEACTIVEID.put(_tmpKey_6, null)
          }
          val _tmpKey_7: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_7 = null
          } else {
            _tmpKey_7 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_7 != null) {
            _collectionvKAPPIDID.put(_tmpKey_7, null)
          }
          val _tmpKey_8: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_8 = null
          } else {
            _tmpKey_8 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_8 != null) {
            _collectionvKSECRETKEYID.put(_tmpKey_8, null)
          }
          val _tmpKey_9: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_9 = null
          } else {
            _tmpKey_9 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_9 != null) {
            _collectionaPPICONID.put(_tmpKey_9, null)
          }
          val _tmpKey_10: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_10 = null
          } else {
            _tmpKey_10 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_10 != null) {
            _collectiontSNEXTJSURLID.put(_tmpKey_10, null)
          }
          val _tmpKey_11: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_11 = null
          } else {
            _tmpKey_11 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_11 != null) {
            _collectiontSNEXTIFRAMEDOMAINID.put(_tmpKey_11, null)
          }
          val _tmpKey_12: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_12 = null
          } else {
            _tmpKey_12 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_12 != null) {
            _collectiontSNEXTAPPTOKENID.put(_tmpKey_12, null)
          }
          val _tmpKey_13: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_13 = null
          } else {
            _tmpKey_13 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_13 != null) {
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID.put(_tmpKey_13, null)
          }
        }
        // Rewinds the same bound statement so the single step below lands on the matching row
        // again.
        _stmt.reset()
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionuSEGTMID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioncHECKCAPTCHAFORV3SMSID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionrESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionwARNONRESTRICTEDEMAILDOMAINSID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSTINKOFFACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSSBERACTIVEID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectioniSDOLYAMEACTIVEID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKAPPIDID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectionvKSECRETKEYID)
        __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection,
            _collectionaPPICONID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTJSURLID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTIFRAMEDOMAINID)
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _collectiontSNEXTAPPTOKENID)
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _collectionaPPSETTINGSDISABLEINAPPREVIEWID)
        // Only the first matching row is turned into a result, and the value stays null if the
        // step finds nothing.
        val _result: ConfigEmbedded?
        if (_stmt.step()) {
          val _tmpUidId: Long
          _tmpUidId = _stmt.getLong(_columnIndexOfId)
          val _tmpConfig: ConfigDB
          val _tmpUseGtmId: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpUseGtmId = null
          } else {
            _tmpUseGtmId = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          val _tmpCheckCaptchaForV3SmsId: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpCheckCaptchaForV3SmsId = null
          } else {
            _tmpCheckCaptchaForV3SmsId = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          val _tmpRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpRestrictedEmailDomainsId = null
          } else {
            _tmpRestrictedEmailDomainsId = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpWarnOnRestrictedEmailDomainsId: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpWarnOnRestrictedEmailDomainsId = null
          } else {
            _tmpWarnOnRestrictedEmailDomainsId =
                _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          val _tmpIsTinkoffActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpIsTinkoffActiveId = null
          } else {
            _tmpIsTinkoffActiveId = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          val _tmpIsSberActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpIsSberActiveId = null
          } else {
            _tmpIsSberActiveId = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          val _tmpIsDolyameActiveId: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpIsDolyameActiveId = null
          } else {
            _tmpIsDolyameActiveId = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          val _tmpVkAppIdId: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpVkAppIdId = null
          } else {
            _tmpVkAppIdId = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          val _tmpVkSecretKeyId: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpVkSecretKeyId = null
          } else {
            _tmpVkSecretKeyId = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          val _tmpAppIconId: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpAppIconId = null
          } else {
            _tmpAppIconId = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          val _tmpTsNextJsUrlId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpTsNextJsUrlId = null
          } else {
            _tmpTsNextJsUrlId = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          val _tmpTsNextIframeDomainId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpTsNextIframeDomainId = null
          } else {
            _tmpTsNextIframeDomainId = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          val _tmpTsNextAppTokenId: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpTsNextAppTokenId = null
          } else {
            _tmpTsNextAppTokenId = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          val _tmpAppSettingsDisableInAppReviewId: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpAppSettingsDisableInAppReviewId = null
          } else {
            _tmpAppSettingsDisableInAppReviewId =
                _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          _tmpConfig = ConfigDB(_tmpUidId,_tmpUseGtmId,_tmpCheckCaptchaForV3SmsId,_tmpRestrictedEmailDomainsId,_tmpWarnOnRestrictedEmailDomainsId,_tmpIsTinkoffActiveId,_tmpIsSberActiveId,_tmpIsDolyameActiveId,_tmpVkAppIdId,_tmpVkSecretKeyId,_tmpAppIconId,_tmpTsNextJsUrlId,_tmpTsNextIframeDomainId,_tmpTsNextAppTokenId,_tmpAppSettingsDisableInAppReviewId)
          val _tmpUseGtmIdRelation: BooleanConfigDB?
          val _tmpKey_14: Long?
          if (_stmt.isNull(_columnIndexOfUSEGTMID)) {
            _tmpKey_14 = null
          } else {
            _tmpKey_14 = _stmt.getLong(_columnIndexOfUSEGTMID)
          }
          if (_tmpKey_14 != null) {
            _tmpUseGtmIdRelation = _collectionuSEGTMID.get(_tmpKey_14)
          } else {
            _tmpUseGtmIdRelation = null
          }
          val _tmpCheckCaptchaIdRelation: BooleanConfigDB?
          val _tmpKey_15: Long?
          if (_stmt.isNull(_columnIndexOfCHECKCAPTCHAFORV3SMSID)) {
            _tmpKey_15 = null
          } else {
            _tmpKey_15 = _stmt.getLong(_columnIndexOfCHECKCAPTCHAFORV3SMSID)
          }
          if (_tmpKey_15 != null) {
            _tmpCheckCaptchaIdRelation = _collectioncHECKCAPTCHAFORV3SMSID.get(_tmpKey_15)
          } else {
            _tmpCheckCaptchaIdRelation = null
          }
          val _tmpRestrictedEmailDomainsIdRelation: StringConfigDB?
          val _tmpKey_16: Long?
          if (_stmt.isNull(_columnIndexOfRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_16 = null
          } else {
            _tmpKey_16 = _stmt.getLong(_columnIndexOfRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_16 != null) {
            _tmpRestrictedEmailDomainsIdRelation = _collectionrESTRICTEDEMAILDOMAINSID.get(_tmpKey_16)
          } else {
            _tmpRestrictedEmailDomainsIdRelation = null
          }
          val _tmpWarnOnRestrictedEmailDomainsIdRelation: BooleanConfigDB?
          val _tmpKey_17: Long?
          if (_stmt.isNull(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)) {
            _tmpKey_17 = null
          } else {
            _tmpKey_17 = _stmt.getLong(_columnIndexOfWARNONRESTRICTEDEMAILDOMAINSID)
          }
          if (_tmpKey_17 != null) {
            _tmpWarnOnRestrictedEmailDomainsIdRelation =
                _collectionwARNONRESTRICTEDEMAILDOMAINSID.get(_tmpKey_17)
          } else {
            _tmpWarnOnRestrictedEmailDomainsIdRelation = null
          }
          val _tmpIsTinkoffActiveIdRelation: BooleanConfigDB?
          val _tmpKey_18: Long?
          if (_stmt.isNull(_columnIndexOfISTINKOFFACTIVEID)) {
            _tmpKey_18 = null
          } else {
            _tmpKey_18 = _stmt.getLong(_columnIndexOfISTINKOFFACTIVEID)
          }
          if (_tmpKey_18 != null) {
            _tmpIsTinkoffActiveIdRelation = _collectioniSTINKOFFACTIVEID.get(_tmpKey_18)
          } else {
            _tmpIsTinkoffActiveIdRelation = null
          }
          val _tmpIsSberActiveIdRelation: BooleanConfigDB?
          val _tmpKey_19: Long?
          if (_stmt.isNull(_columnIndexOfISSBERACTIVEID)) {
            _tmpKey_19 = null
          } else {
            _tmpKey_19 = _stmt.getLong(_columnIndexOfISSBERACTIVEID)
          }
          if (_tmpKey_19 != null) {
            _tmpIsSberActiveIdRelation = _collectioniSSBERACTIVEID.get(_tmpKey_19)
          } else {
            _tmpIsSberActiveIdRelation = null
          }
          val _tmpIsDolyameActiveIdRelation: BooleanConfigDB?
          val _tmpKey_20: Long?
          if (_stmt.isNull(_columnIndexOfISDOLYAMEACTIVEID)) {
            _tmpKey_20 = null
          } else {
            _tmpKey_20 = _stmt.getLong(_columnIndexOfISDOLYAMEACTIVEID)
          }
          if (_tmpKey_20 != null) {
            _tmpIsDolyameActiveIdRelation = _collectioniSDOLYAMEACTIVEID.get(_tmpKey_20)
          } else {
            _tmpIsDolyameActiveIdRelation = null
          }
          val _tmpVkAppIdIdRelation: StringConfigDB?
          val _tmpKey_21: Long?
          if (_stmt.isNull(_columnIndexOfVKAPPIDID)) {
            _tmpKey_21 = null
          } else {
            _tmpKey_21 = _stmt.getLong(_columnIndexOfVKAPPIDID)
          }
          if (_tmpKey_21 != null) {
            _tmpVkAppIdIdRelation = _collectionvKAPPIDID.get(_tmpKey_21)
          } else {
            _tmpVkAppIdIdRelation = null
          }
          val _tmpVkSecretKeyIdRelation: StringConfigDB?
          val _tmpKey_22: Long?
          if (_stmt.isNull(_columnIndexOfVKSECRETKEYID)) {
            _tmpKey_22 = null
          } else {
            _tmpKey_22 = _stmt.getLong(_columnIndexOfVKSECRETKEYID)
          }
          if (_tmpKey_22 != null) {
            _tmpVkSecretKeyIdRelation = _collectionvKSECRETKEYID.get(_tmpKey_22)
          } else {
            _tmpVkSecretKeyIdRelation = null
          }
          val _tmpAppIconIdRelation: IntConfigDB?
          val _tmpKey_23: Long?
          if (_stmt.isNull(_columnIndexOfAPPICONID)) {
            _tmpKey_23 = null
          } else {
            _tmpKey_23 = _stmt.getLong(_columnIndexOfAPPICONID)
          }
          if (_tmpKey_23 != null) {
            _tmpAppIconIdRelation = _collectionaPPICONID.get(_tmpKey_23)
          } else {
            _tmpAppIconIdRelation = null
          }
          val _tmpTsNextJsUrlIdRelation: StringConfigDB?
          val _tmpKey_24: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTJSURLID)) {
            _tmpKey_24 = null
          } else {
            _tmpKey_24 = _stmt.getLong(_columnIndexOfTSNEXTJSURLID)
          }
          if (_tmpKey_24 != null) {
            _tmpTsNextJsUrlIdRelation = _collectiontSNEXTJSURLID.get(_tmpKey_24)
          } else {
            _tmpTsNextJsUrlIdRelation = null
          }
          val _tmpTsNextIframeDomainIdRelation: StringConfigDB?
          val _tmpKey_25: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTIFRAMEDOMAINID)) {
            _tmpKey_25 = null
          } else {
            _tmpKey_25 = _stmt.getLong(_columnIndexOfTSNEXTIFRAMEDOMAINID)
          }
          if (_tmpKey_25 != null) {
            _tmpTsNextIframeDomainIdRelation = _collectiontSNEXTIFRAMEDOMAINID.get(_tmpKey_25)
          } else {
            _tmpTsNextIframeDomainIdRelation = null
          }
          val _tmpTsNextAppTokenIdRelation: StringConfigDB?
          val _tmpKey_26: Long?
          if (_stmt.isNull(_columnIndexOfTSNEXTAPPTOKENID)) {
            _tmpKey_26 = null
          } else {
            _tmpKey_26 = _stmt.getLong(_columnIndexOfTSNEXTAPPTOKENID)
          }
          if (_tmpKey_26 != null) {
            _tmpTsNextAppTokenIdRelation = _collectiontSNEXTAPPTOKENID.get(_tmpKey_26)
          } else {
            _tmpTsNextAppTokenIdRelation = null
          }
          val _tmpAppSettingsDisableInAppReviewIdRelation: BooleanConfigDB?
          val _tmpKey_27: Long?
          if (_stmt.isNull(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)) {
            _tmpKey_27 = null
          } else {
            _tmpKey_27 = _stmt.getLong(_columnIndexOfAPPSETTINGSDISABLEINAPPREVIEWID)
          }
          if (_tmpKey_27 != null) {
            _tmpAppSettingsDisableInAppReviewIdRelation =
                _collectionaPPSETTINGSDISABLEINAPPREVIEWID.get(_tmpKey_27)
          } else {
            _tmpAppSettingsDisableInAppReviewIdRelation = null
          }
          _result = ConfigEmbedded(_tmpConfig,_tmpUseGtmIdRelation,_tmpCheckCaptchaIdRelation,_tmpRestrictedEmailDomainsIdRelation,_tmpWarnOnRestrictedEmailDomainsIdRelation,_tmpIsTinkoffActiveIdRelation,_tmpIsSberActiveIdRelation,_tmpIsDolyameActiveIdRelation,_tmpVkAppIdIdRelation,_tmpVkSecretKeyIdRelation,_tmpAppIconIdRelation,_tmpTsNextJsUrlIdRelation,_tmpTsNextIframeDomainIdRelation,_tmpTsNextAppTokenIdRelation,_tmpAppSettingsDisableInAppReviewIdRelation)
        } else {
          // Reached when no ConfigDB row has this id, whether or not settings rows exist in the
          // other tables.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every ConfigDB row in one write transaction. Rows in BooleanConfigDB, StringConfigDB
   * and IntConfigDB are not deleted here. Flows watching ConfigDB re-run afterwards and emit an
   * empty list or null.
   */
  public override fun nuke() {
    val _sql: String = "DELETE FROM ConfigDB"
    // The write transaction means a failure leaves the table as it was before the call.
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no result rows, so one step runs it to completion, and its return value
        // is ignored.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills _map in place: for each key already present, it replaces the null placeholder with the
   * BooleanConfigDB whose id equals that key. Keys with no matching row keep their null value. It
   * returns nothing, so callers read the results from the same map they passed in.
   */
  private fun __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection: SQLiteConnection, _map: LongSparseArray<BooleanConfigDB?>) {
    // No gathered ids means there is nothing to look up, so no statement is prepared and the map
    // stays as it is.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single IN query: fetch in smaller chunks
    if (_map.size() > 999) {
      // recursiveFetchLongSparseArray splits the keys into batches of at most 999, SQLite's
      // long-standing default limit on parameters per statement. It calls this function for each
      // batch and copies the batch's loaded values back into _map. For 2,500 keys that means three
      // queries, with 999, 999 and 502 placeholders; each recursive call is under the limit and
      // takes the direct path below.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipBooleanConfigDBAscomBrimerexGbappDbTableUserBooleanConfigDB(_connection,
            _tmpMap)
      }
      // Returns after chunking so the full-size map is never bound into one oversized statement.
      return
    }
    // The SQL is built for each call because the number of placeholders depends on how many keys
    // this batch holds.
    val _stringBuilder: StringBuilder = StringBuilder()
    // The four columns are selected in a fixed order, so the reader below can use positions 0 to 3
    // directly instead of looking each one up by name.
    _stringBuilder.append("SELECT `id`,`value`,`description`,`type` FROM `BooleanConfigDB` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    // Appends one comma-separated ? per key, so for three keys the text ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // A fresh statement is prepared for each batch, since its placeholder count changes with the
    // key count.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Binds keys in the map's index order. keyAt walks the sparse array's keys in ascending order,
    // so parameter 1 gets the smallest id. The binding order only decides which placeholder holds
    // which id, not which rows match.
    for (_item in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      // _argIndex starts at 1 and advances once per key, so for five keys indexes 1 through 5 are
      // bound and the last index equals the key count.
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // Finds the id column by name. Its value links each result row back to a map key, and it
      // sits at position 0 given the SELECT list above.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // If no id column is found, the method returns with every value still null instead of
      // failing, and the finally still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions mirror the SELECT list. Reordering that list without updating them
      // would read values into the wrong fields.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfValue: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfType: Int = 3
      // Each result row is one settings row. SQLite may return them in any order, and matching by
      // key makes that order irrelevant.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // The check writes only ids that were requested, so the map never gains entries the
        // callers did not ask for. This matters when _map is one batch of a larger set.
        if (_map.containsKey(_tmpKey)) {
          val _item_2: BooleanConfigDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpValue: Boolean
          val _tmp: Int
          // value is read as a 64-bit integer and narrowed to Int before the zero test.
          _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
          // Any non-zero value becomes true: 1 and 2 both give true, and only 0 gives false.
          _tmpValue = _tmp != 0
          val _tmpDescription: String
          // description and type are read as text with no NULL check, feeding the BooleanConfigDB
          // String parameters directly.
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          // The arguments follow the order id, value, description, type, matching the four
          // selected columns.
          _item_2 = BooleanConfigDB(_tmpId,_tmpValue,_tmpDescription,_tmpType)
          // put on an existing key replaces the null placeholder. The map's size does not change
          // because only requested keys reach this line.
          _map.put(_tmpKey, _item_2)
        }
      }
    } finally {
      // The statement is closed whether the loop finished or threw, and whether the method
      // returned early on a missing id column.
      _stmt.close()
    }
  }

  /**
   * Same fill-in-place loader as the Boolean one, but it queries StringConfigDB and reads value as
   * text instead of converting it from an integer. A key with no matching row stays null.
   */
  private fun __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection: SQLiteConnection, _map: LongSparseArray<StringConfigDB?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single IN query: fetch in smaller chunks
    if (_map.size() > 999) {
      // More than 999 keys go through the same batched recursion, and each batch merges its
      // StringConfigDB values back into this map.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipStringConfigDBAscomBrimerexGbappDbTableUserStringConfigDB(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Same four columns in the same order as the other loaders, so positions 0 to 3 carry the same
    // meaning here.
    _stringBuilder.append("SELECT `id`,`value`,`description`,`type` FROM `StringConfigDB` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      // A missing id column leaves all string settings unresolved for this batch rather than
      // raising an error.
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfValue: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfType: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only requested ids are written back, keeping the batch map limited to its own keys.
        if (_map.containsKey(_tmpKey)) {
          val _item_2: StringConfigDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpValue: String
          // value is taken as text exactly as stored, so an empty string stays an empty string
          // instead of becoming null.
          _tmpValue = _stmt.getText(_columnIndexOfValue)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          _item_2 = StringConfigDB(_tmpId,_tmpValue,_tmpDescription,_tmpType)
          // Replaces the placeholder for this key, so the second pass in the callers finds the
          // loaded StringConfigDB.
          _map.put(_tmpKey, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads IntConfigDB rows for the gathered ids in the same way. It serves the single icon column,
   * filling that map in place.
   */
  private fun __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection: SQLiteConnection, _map: LongSparseArray<IntConfigDB?>) {
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for a single IN query: fetch in smaller chunks
    if (_map.size() > 999) {
      // The same batching rule applies, although one icon id per ConfigDB row means this branch
      // needs more than 999 distinct icon ids.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipIntConfigDBAscomBrimerexGbappDbTableUserIntConfigDB(_connection,
            _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Selects the same four columns as the other loaders, this time from IntConfigDB.
    _stringBuilder.append("SELECT `id`,`value`,`description`,`type` FROM `IntConfigDB` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item in 0 until _map.size()) {
      val _item_1: Long = _map.keyAt(_item)
      _stmt.bindLong(_argIndex, _item_1)
      _argIndex++
    }
    try {
      // Without an id column the icon map keeps only null values, and every icon relation in the
      // result becomes null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfValue: Int = 1
      val _columnIndexOfDescription: Int = 2
      val _columnIndexOfType: Int = 3
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only requested icon ids are written back into the batch map.
        if (_map.containsKey(_tmpKey)) {
          val _item_2: IntConfigDB
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpValue: Int
          // SQLite integers are 64-bit, and toInt keeps only the low 32 bits. A stored 42 stays
          // 42, 4294967338 (2^32 + 42) also becomes 42, and 2147483648 becomes -2147483648.
          _tmpValue = _stmt.getLong(_columnIndexOfValue).toInt()
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          _item_2 = IntConfigDB(_tmpId,_tmpValue,_tmpDescription,_tmpType)
          // Replaces the null placeholder, so the icon relation for every ConfigDB row with this
          // id resolves to the same object.
          _map.put(_tmpKey, _item_2)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Lets the database look up the converters that this DAO needs.
   */
  public companion object {
    /**
     * Returns an empty list because every column here is bound and read as a plain integer or
     * text, so no type converter is needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

/**
 * Holds the SQL and binding for inserting one ConfigDB. The EntityInsertAdapter base prepares the
 * statement and calls bind for each entity passed to insert or insertAll.
 */
private class ConfigDBInsertAdapter : EntityInsertAdapter<ConfigDB>() {
    /**
     * The column list and the placeholders are both fifteen long and in the same order. The id is
     * inserted explicitly instead of being assigned by SQLite, and OR ABORT makes a duplicate id
     * fail the statement.
     */
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `ConfigDB` (`id`,`USE_GTM_ID`,`CHECK_CAPTCHA_FOR_V3_SMS_ID`,`RESTRICTED_EMAIL_DOMAINS_ID`,`WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID`,`IS_TINKOFF_ACTIVE_ID`,`IS_SBER_ACTIVE_ID`,`IS_DOLYAME_ACTIVE_ID`,`VK_APP_ID_ID`,`VK_SECRET_KEY_ID`,`APPICON_ID`,`TSNEXT_JS_URL_ID`,`TSNEXT_IFRAME_DOMAIN_ID`,`TSNEXT_APP_TOKEN_ID`,`APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * Indexes follow the column list: 1 is id, and 2 to 15 are the fourteen settings ids in the
     * order named in the query.
     */
    protected override fun bind(statement: SQLiteStatement, entity: ConfigDB) {
      statement.bindLong(1, entity.id)
      val _tmpUSE_GTM_ID: Long? = entity.USE_GTM_ID
      // A null id field is bound as SQL NULL. The readers' isNull check then sees it, and the
      // relation resolves to null without a lookup.
      if (_tmpUSE_GTM_ID == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpUSE_GTM_ID)
      }
      val _tmpCHECK_CAPTCHA_FOR_V3_SMS_ID: Long? = entity.CHECK_CAPTCHA_FOR_V3_SMS_ID
      if (_tmpCHECK_CAPTCHA_FOR_V3_SMS_ID == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpCHECK_CAPTCHA_FOR_V3_SMS_ID)
      }
      val _tmpRESTRICTED_EMAIL_DOMAINS_ID: Long? = entity.RESTRICTED_EMAIL_DOMAINS_ID
      if (_tmpRESTRICTED_EMAIL_DOMAINS_ID == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpRESTRICTED_EMAIL_DOMAINS_ID)
      }
      val _tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID: Long? = entity.WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID
      if (_tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID)
      }
      val _tmpIS_TINKOFF_ACTIVE_ID: Long? = entity.IS_TINKOFF_ACTIVE_ID
      if (_tmpIS_TINKOFF_ACTIVE_ID == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpIS_TINKOFF_ACTIVE_ID)
      }
      val _tmpIS_SBER_ACTIVE_ID: Long? = entity.IS_SBER_ACTIVE_ID
      if (_tmpIS_SBER_ACTIVE_ID == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpIS_SBER_ACTIVE_ID)
      }
      val _tmpIS_DOLYAME_ACTIVE_ID: Long? = entity.IS_DOLYAME_ACTIVE_ID
      if (_tmpIS_DOLYAME_ACTIVE_ID == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpIS_DOLYAME_ACTIVE_ID)
      }
      val _tmpVK_APP_ID_ID: Long? = entity.VK_APP_ID_ID
      if (_tmpVK_APP_ID_ID == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpVK_APP_ID_ID)
      }
      val _tmpVK_SECRET_KEY_ID: Long? = entity.VK_SECRET_KEY_ID
      if (_tmpVK_SECRET_KEY_ID == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpVK_SECRET_KEY_ID)
      }
      val _tmpAPPICON_ID: Long? = entity.APPICON_ID
      if (_tmpAPPICON_ID == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpAPPICON_ID)
      }
      val _tmpTSNEXT_JS_URL_ID: Long? = entity.TSNEXT_JS_URL_ID
      if (_tmpTSNEXT_JS_URL_ID == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpTSNEXT_JS_URL_ID)
      }
      val _tmpTSNEXT_IFRAME_DOMAIN_ID: Long? = entity.TSNEXT_IFRAME_DOMAIN_ID
      if (_tmpTSNEXT_IFRAME_DOMAIN_ID == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpTSNEXT_IFRAME_DOMAIN_ID)
      }
      val _tmpTSNEXT_APP_TOKEN_ID: Long? = entity.TSNEXT_APP_TOKEN_ID
      if (_tmpTSNEXT_APP_TOKEN_ID == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpTSNEXT_APP_TOKEN_ID)
      }
      val _tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID: Long? = entity.APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID
      if (_tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID)
      }
    }
  }

/**
 * Binds only the primary key, so deletion depends on entity.id and nothing else.
 */
private class ConfigDBDeleteAdapter : EntityDeleteOrUpdateAdapter<ConfigDB>() {
    /**
     * Matches at most the rows whose id equals the bound value, and affects zero rows when none
     * does.
     */
    protected override fun createQuery(): String = "DELETE FROM `ConfigDB` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ConfigDB) {
      // The single placeholder is index 1.
      statement.bindLong(1, entity.id)
    }
  }

/**
 * Writes every column of the matching row, storing each null id field as a NULL column.
 */
private class ConfigDBUpdateAdapter : EntityDeleteOrUpdateAdapter<ConfigDB>() {
    /**
     * Sixteen placeholders: fifteen for the SET list, in the same order as the insert, and a final
     * one for the WHERE id. OR ABORT fails the statement if the new values break a constraint.
     */
    protected override fun createQuery(): String = "UPDATE OR ABORT `ConfigDB` SET `id` = ?,`USE_GTM_ID` = ?,`CHECK_CAPTCHA_FOR_V3_SMS_ID` = ?,`RESTRICTED_EMAIL_DOMAINS_ID` = ?,`WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID` = ?,`IS_TINKOFF_ACTIVE_ID` = ?,`IS_SBER_ACTIVE_ID` = ?,`IS_DOLYAME_ACTIVE_ID` = ?,`VK_APP_ID_ID` = ?,`VK_SECRET_KEY_ID` = ?,`APPICON_ID` = ?,`TSNEXT_JS_URL_ID` = ?,`TSNEXT_IFRAME_DOMAIN_ID` = ?,`TSNEXT_APP_TOKEN_ID` = ?,`APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ConfigDB) {
      // entity.id fills both the SET id slot here and the WHERE slot at 16, so the row keeps its
      // key; an update through this adapter cannot move a row to a different id.
      statement.bindLong(1, entity.id)
      val _tmpUSE_GTM_ID: Long? = entity.USE_GTM_ID
      if (_tmpUSE_GTM_ID == null) {
        statement.bindNull(2)
      } else {
        statement.bindLong(2, _tmpUSE_GTM_ID)
      }
      val _tmpCHECK_CAPTCHA_FOR_V3_SMS_ID: Long? = entity.CHECK_CAPTCHA_FOR_V3_SMS_ID
      if (_tmpCHECK_CAPTCHA_FOR_V3_SMS_ID == null) {
        statement.bindNull(3)
      } else {
        statement.bindLong(3, _tmpCHECK_CAPTCHA_FOR_V3_SMS_ID)
      }
      val _tmpRESTRICTED_EMAIL_DOMAINS_ID: Long? = entity.RESTRICTED_EMAIL_DOMAINS_ID
      if (_tmpRESTRICTED_EMAIL_DOMAINS_ID == null) {
        statement.bindNull(4)
      } else {
        statement.bindLong(4, _tmpRESTRICTED_EMAIL_DOMAINS_ID)
      }
      val _tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID: Long? = entity.WARN_ON_RESTRICTED_EMAIL_DOMAINS_ID
      if (_tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID == null) {
        statement.bindNull(5)
      } else {
        statement.bindLong(5, _tmpWARN_ON_RESTRICTED_EMAIL_DOMAINS_ID)
      }
      val _tmpIS_TINKOFF_ACTIVE_ID: Long? = entity.IS_TINKOFF_ACTIVE_ID
      if (_tmpIS_TINKOFF_ACTIVE_ID == null) {
        statement.bindNull(6)
      } else {
        statement.bindLong(6, _tmpIS_TINKOFF_ACTIVE_ID)
      }
      val _tmpIS_SBER_ACTIVE_ID: Long? = entity.IS_SBER_ACTIVE_ID
      if (_tmpIS_SBER_ACTIVE_ID == null) {
        statement.bindNull(7)
      } else {
        statement.bindLong(7, _tmpIS_SBER_ACTIVE_ID)
      }
      val _tmpIS_DOLYAME_ACTIVE_ID: Long? = entity.IS_DOLYAME_ACTIVE_ID
      if (_tmpIS_DOLYAME_ACTIVE_ID == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpIS_DOLYAME_ACTIVE_ID)
      }
      val _tmpVK_APP_ID_ID: Long? = entity.VK_APP_ID_ID
      if (_tmpVK_APP_ID_ID == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpVK_APP_ID_ID)
      }
      val _tmpVK_SECRET_KEY_ID: Long? = entity.VK_SECRET_KEY_ID
      if (_tmpVK_SECRET_KEY_ID == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmpVK_SECRET_KEY_ID)
      }
      val _tmpAPPICON_ID: Long? = entity.APPICON_ID
      if (_tmpAPPICON_ID == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmpAPPICON_ID)
      }
      val _tmpTSNEXT_JS_URL_ID: Long? = entity.TSNEXT_JS_URL_ID
      if (_tmpTSNEXT_JS_URL_ID == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpTSNEXT_JS_URL_ID)
      }
      val _tmpTSNEXT_IFRAME_DOMAIN_ID: Long? = entity.TSNEXT_IFRAME_DOMAIN_ID
      if (_tmpTSNEXT_IFRAME_DOMAIN_ID == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmpTSNEXT_IFRAME_DOMAIN_ID)
      }
      val _tmpTSNEXT_APP_TOKEN_ID: Long? = entity.TSNEXT_APP_TOKEN_ID
      if (_tmpTSNEXT_APP_TOKEN_ID == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpTSNEXT_APP_TOKEN_ID)
      }
      val _tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID: Long? = entity.APP_SETTINGS_DISABLE_IN_APP_REVIEW_ID
      if (_tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpAPP_SETTINGS_DISABLE_IN_APP_REVIEW_ID)
      }
      // Parameter 16 selects the row to change. If no row has this id, nothing changes and update
      // returns 0.
      statement.bindLong(16, entity.id)
    }
  }
