/*
 * Stores, removes and reads rows of the UserInterestsDB table through a Room database, joining
 * each row with its card, the card's tags and the card's sponsor. Writes go through three
 * statement adapters built once in init, and all calls share the one RoomDatabase held in __db.
 * Reads run a two-pass walk over one SQLite statement: the first pass gathers the distinct card
 * ids, then one batched IN query per related table fills a map, and the second pass builds the
 * result objects from that map. Card loading nests the same walk for tags and sponsors, so related
 * data costs a fixed number of queries rather than one query per row.
 */
package com.brimerex.gbapp.db.table.userInterests

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.brimerex.gbapp.db.table.cardData.TagDB
import com.brimerex.gbapp.db.table.sponsor.SponsorDB

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements UserInterestsDao over Room's connection API; the companion reports no type
 * converters, so every column maps straight to a Kotlin primitive, a String or a nullable of one
 * of them.
 */
@Suppress("ktlint")
class UserInterestsDao_Impl(
  __db: RoomDatabase,
) : UserInterestsDao {
  /**
   * The single database handle that every blocking call and every Flow in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Shared insert statement for UserInterestsDB; the adapter prepares and binds it for each call,
   * so the SQL string is fixed for the object's lifetime.
   */
  private val __insertAdapterOfUserInterestsDB: EntityInsertAdapter<UserInterestsDB>

  /**
   * Deletes by newId only, so cardId and position of the passed entity play no part in which row
   * is removed.
   */
  private val __deleteAdapterOfUserInterestsDB: EntityDeleteOrUpdateAdapter<UserInterestsDB>

  private val __updateAdapterOfUserInterestsDB: EntityDeleteOrUpdateAdapter<UserInterestsDB>
  init {
    this.__db = __db
    // INSERT OR ABORT makes a constraint conflict abort the statement and raise an exception
    // instead of replacing or skipping the row.
    this.__insertAdapterOfUserInterestsDB = object : EntityInsertAdapter<UserInterestsDB>() {
      // nullif(?, 0) turns a bound newId of 0 into NULL; for example, an entity built with newId 0
      // inserts NULL in that column, and the row id SQLite actually used is what insertAndReturnId
      // hands back.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `UserInterestsDB` (`newId`,`cardId`,`position`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserInterestsDB) {
        statement.bindLong(1, entity.newId.toLong())
        statement.bindText(2, entity.cardId)
        // A null position is bound as SQL NULL, because SQLiteStatement has no nullable bindLong;
        // any other value is widened to Long.
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPosition.toLong())
        }
      }
    }
    this.__deleteAdapterOfUserInterestsDB = object : EntityDeleteOrUpdateAdapter<UserInterestsDB>() {
      protected override fun createQuery(): String = "DELETE FROM `UserInterestsDB` WHERE `newId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInterestsDB) {
        statement.bindLong(1, entity.newId.toLong())
      }
    }
    // Rewrites all three columns of the row whose newId matches; slot 4 reuses the entity's own
    // newId, so the key in the WHERE clause and the key written by SET are the same value.
    this.__updateAdapterOfUserInterestsDB = object : EntityDeleteOrUpdateAdapter<UserInterestsDB>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `UserInterestsDB` SET `newId` = ?,`cardId` = ?,`position` = ? WHERE `newId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserInterestsDB) {
        statement.bindLong(1, entity.newId.toLong())
        statement.bindText(2, entity.cardId)
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPosition.toLong())
        }
        statement.bindLong(4, entity.newId.toLong())
      }
    }
  }

  /**
   * The performBlocking flags mean a writable connection inside a transaction, and each write
   * method in this class uses the same pair.
   */
  public override fun insert(data: UserInterestsDB): Long = performBlocking(__db, false, true) { _connection ->
      val _result: Long = __insertAdapterOfUserInterestsDB.insertAndReturnId(_connection, data)
      _result
  }

  /**
   * Returns one row id per input entity, in input order; an abort on any entity raises an
   * exception and the transaction does not commit.
   */
  public override fun insertAll(data: List<UserInterestsDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
      val _result: List<Long> = __insertAdapterOfUserInterestsDB.insertAndReturnIdsList(_connection, data)
      _result
  }

  /**
   * Same insert as insert(), but the row id is dropped.
   */
  public override fun insertUserInterest(data: UserInterestsDB): Unit = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserInterestsDB.insert(_connection, data)
  }

  public override fun insertAllUserInterests(data: List<UserInterestsDB>): Unit = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserInterestsDB.insert(_connection, data)
  }

  public override fun delete(data: UserInterestsDB): Unit = performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserInterestsDB.handle(_connection, data)
  }

  /**
   * Runs the delete statement once per entity; an entity whose newId matches no row changes
   * nothing and raises no error.
   */
  public override fun deleteList(data: List<UserInterestsDB>): Unit = performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfUserInterestsDB.handleMultiple(_connection, data)
  }

  /**
   * The result is the number of rows changed, so 0 signals that no row had this newId.
   */
  public override fun update(data: UserInterestsDB): Int = performBlocking(__db, false, true) { _connection ->
      var _result: Int = 0
      _result += __updateAdapterOfUserInterestsDB.handle(_connection, data)
      _result
  }

  /**
   * Emits a fresh list whenever any of the five listed tables changes, since the cards, tags, tag
   * links and sponsors folded into each item come from them as well.
   */
  public override fun subscribeUserInterestsWithEmbedded(): Flow<List<UserInterestsWithEmbedded>> {
    val _sql: String = "SELECT * FROM UserInterestsDB"
    // The query block runs in a transaction, so the parent rows and the batched relation queries
    // see one consistent state of the database.
    return createFlow(__db, true, arrayOf("CardTagsCrossRef", "TagDB", "SponsorDB", "CardDataDB", "UserInterestsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfNewId: Int = getColumnIndexOrThrow(_stmt, "newId")
        val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        // The map is keyed by card id and starts with null values; keys collapse duplicates, so
        // rows with cardIds "a", "b" and "a" yield two keys and one IN query with two
        // placeholders.
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfCardId)
          _collectionCard.put(_tmpKey, null)
        }
        // reset rewinds the same prepared statement so the second pass walks the identical rows
        // without preparing the query again.
        _stmt.reset()
        // Fills each map value with its card; ids that have no CardDataDB row keep a null value.
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: MutableList<UserInterestsWithEmbedded> = mutableListOf<UserInterestsWithEmbedded>()
        while (_stmt.step()) {
          val _tmpCardDataDB: UserInterestsDB
          val _tmpNewId: Int
          _tmpNewId = _stmt.getLong(_cursorIndexOfNewId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_cursorIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
          }
          _tmpCardDataDB = UserInterestsDB(_tmpNewId,_tmpCardId,_tmpPosition)
          val _tmpCard: CardDataWithEmbedded
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfCardId)
          // A null here means the interest points at a card id that has no CardDataDB row, and the
          // call fails with an IllegalStateException rather than returning a partial item.
          val _tmpCardNonNull: CardDataWithEmbedded? = _collectionCard.get(_tmpKey_1)
          if (_tmpCardNonNull == null) {
            error("Relationship item 'card' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'cardId' and entityColumn named 'id'.")
          }
          _tmpCard = _tmpCardNonNull
          _result.add(UserInterestsWithEmbedded(_tmpCardDataDB,_tmpCard))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking, read-only, transactional twin of subscribeUserInterestsWithEmbedded with the same
   * two-pass walk; an empty table gives an empty list and no relation query, because the fetch
   * returns early on an empty map.
   */
  public override fun getUserInterestsWithEmbedded(): List<UserInterestsWithEmbedded> {
    val _sql: String = "SELECT * FROM UserInterestsDB"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfNewId: Int = getColumnIndexOrThrow(_stmt, "newId")
        val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfCardId)
          _collectionCard.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: MutableList<UserInterestsWithEmbedded> = mutableListOf<UserInterestsWithEmbedded>()
        while (_stmt.step()) {
          val _tmpCardDataDB: UserInterestsDB
          val _tmpNewId: Int
          _tmpNewId = _stmt.getLong(_cursorIndexOfNewId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_cursorIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
          }
          _tmpCardDataDB = UserInterestsDB(_tmpNewId,_tmpCardId,_tmpPosition)
          val _tmpCard: CardDataWithEmbedded
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfCardId)
          val _tmpCardNonNull: CardDataWithEmbedded? = _collectionCard.get(_tmpKey_1)
          if (_tmpCardNonNull == null) {
            error("Relationship item 'card' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'cardId' and entityColumn named 'id'.")
          }
          _tmpCard = _tmpCardNonNull
          _result.add(UserInterestsWithEmbedded(_tmpCardDataDB,_tmpCard))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only the first row SQLite yields for this cardId, or null when none match; the first
   * pass still gathers card ids from every matching row, though they all equal id.
   */
  public override fun getUserInterestsWithEmbeddedById(id: String): UserInterestsWithEmbedded? {
    val _sql: String = "SELECT * FROM UserInterestsDB WHERE cardId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _cursorIndexOfNewId: Int = getColumnIndexOrThrow(_stmt, "newId")
        val _cursorIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_cursorIndexOfCardId)
          _collectionCard.put(_tmpKey, null)
        }
        _stmt.reset()
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: UserInterestsWithEmbedded?
        if (_stmt.step()) {
          val _tmpCardDataDB: UserInterestsDB
          val _tmpNewId: Int
          _tmpNewId = _stmt.getLong(_cursorIndexOfNewId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_cursorIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_cursorIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
          }
          _tmpCardDataDB = UserInterestsDB(_tmpNewId,_tmpCardId,_tmpPosition)
          val _tmpCard: CardDataWithEmbedded
          val _tmpKey_1: String
          _tmpKey_1 = _stmt.getText(_cursorIndexOfCardId)
          val _tmpCardNonNull: CardDataWithEmbedded? = _collectionCard.get(_tmpKey_1)
          if (_tmpCardNonNull == null) {
            error("Relationship item 'card' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'cardId' and entityColumn named 'id'.")
          }
          _tmpCard = _tmpCardNonNull
          _result = UserInterestsWithEmbedded(_tmpCardDataDB,_tmpCard)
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
   * Re-queries only when UserInterestsDB changes, since the count reads no other table.
   */
  public override fun subscribeUserInterestCountById(id: String): Flow<Int?> {
    val _sql: String = "SELECT COUNT(newId) FROM UserInterestsDB WHERE cardId = ?"
    return createFlow(__db, false, arrayOf("UserInterestsDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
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
   * Read-only and outside a transaction; the Int argument is bound as an integer against the
   * cardId column.
   */
  public override fun getUserInterestsCountById(id: Int): Int? {
    val _sql: String = "SELECT COUNT(newId) FROM UserInterestsDB WHERE cardId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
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
   * Empties the whole table in one statement; a single step executes the DELETE, which returns no
   * rows.
   */
  public override fun nuke(): Unit {
    val _sql: String = "DELETE FROM UserInterestsDB"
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
   * Appends tags to the list stored under each card id, reading the tag value from column 0 and
   * the card id from column 1 of the join through CardTagsCrossRef.
   */
  private fun __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TagDB>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Above 999 keys the map is split and this method runs once per chunk, keeping each IN list
    // within SQLite's classic bound-parameter limit; the true flag tells the helper the values are
    // lists.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `TagDB`.`value` AS `value`,_junction.`id` FROM `CardTagsCrossRef` AS _junction INNER JOIN `TagDB` ON (_junction.`value` = `TagDB`.`value`) WHERE _junction.`id` IN (")
    val _inputSize: Int = _keySet.size
    // Writes one "?" per key, comma separated, so the placeholder count matches the number of bind
    // calls in the loop below.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = 1
      val _columnIndexOfId: Int = 0
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Rows for a card id absent from the map are skipped; lists come from the caller already
        // created, so results are only added to them.
        val _tmpRelation: MutableList<TagDB>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: TagDB
          val _tmpValue: Int
          _tmpValue = _stmt.getLong(_columnIndexOfId).toInt()
          _item_1 = TagDB(_tmpValue)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null in the sparse array with the SponsorDB whose id equals the key; ids with no
   * sponsor row stay null, and the card then carries no sponsor.
   */
  private fun __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_connection: SQLiteConnection, _map: LongSparseArray<SponsorDB?>) {
    if (_map.isEmpty()) {
      return
    }
    // Chunks more than 999 sponsor ids the same way as the other fetchers, with false because each
    // key maps to a single object.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`title`,`remote_id`,`inn`,`slug`,`legal_entity_name`,`phone`,`tax` FROM `SponsorDB` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_index in 0 until _map.size()) {
      val _item: Long = _map.keyAt(_index)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex gives -1 when the result has no id column; then every value stays null and
      // the method returns early.
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfId)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SponsorDB
          val _tmpId: Int
          // Fields are read by fixed position, which depends on the column order written in the
          // SELECT above.
          _tmpId = _stmt.getLong(0).toInt()
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(1)
          val _tmpRemote_id: String
          _tmpRemote_id = _stmt.getText(2)
          val _tmpInn: String?
          if (_stmt.isNull(3)) {
            _tmpInn = null
          } else {
            _tmpInn = _stmt.getText(3)
          }
          val _tmpSlug: String?
          if (_stmt.isNull(4)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(4)
          }
          val _tmpLegal_entity_name: String?
          if (_stmt.isNull(5)) {
            _tmpLegal_entity_name = null
          } else {
            _tmpLegal_entity_name = _stmt.getText(5)
          }
          val _tmpPhone: String?
          if (_stmt.isNull(6)) {
            _tmpPhone = null
          } else {
            _tmpPhone = _stmt.getText(6)
          }
          val _tmpTax: String
          _tmpTax = _stmt.getText(7)
          _item_1 = SponsorDB(_tmpId,_tmpTitle,_tmpRemote_id,_tmpInn,_tmpSlug,_tmpLegal_entity_name,_tmpPhone,_tmpTax)
          // put overwrites the null placeholder with the loaded sponsor, so repeated sponsor ids
          // across cards share one lookup.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Loads CardDataWithEmbedded for each card id key, nesting the two-pass pattern: one pass
   * gathers tag and sponsor keys, the tag and sponsor fetches run, then a second pass builds each
   * card.
   */
  private fun __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection: SQLiteConnection, _map: ArrayMap<String, CardDataWithEmbedded?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // More than 999 card ids are split into chunks, each handled by a recursive call on a smaller
    // map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`imageUrl`,`newPrice`,`oldPrice`,`discount`,`isFavoriteAvailable`,`isAds`,`title`,`description`,`date`,`location`,`time`,`upperTitle`,`sponsorId`,`contentType`,`status`,`not_season`,`price_currency` FROM `CardDataDB` WHERE `id` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      if (_columnIndexOfId == -1) {
        return
      }
      // Both collections live only for this call and are filled before the second pass reads from
      // them.
      val _tagsCollection: ArrayMap<String, MutableList<TagDB>> = ArrayMap<String, MutableList<TagDB>>()
      val _sponsorIdCollection: LongSparseArray<SponsorDB?> = LongSparseArray<SponsorDB?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        // Every card gets an empty tag list up front, so a card without tags ends with an empty
        // list and getValue below never throws for a card seen in the first pass.
        if (!_tagsCollection.containsKey(_tmpKey)) {
          _tagsCollection.put(_tmpKey, mutableListOf<TagDB>())
        }
        // Column 13 is sponsorId; only non-null ids are queued, so a card without a sponsor adds
        // no parameter to the sponsor query.
        val _tmpKey_1: Long?
        if (_stmt.isNull(13)) {
          _tmpKey_1 = null
        } else {
          _tmpKey_1 = _stmt.getLong(13)
        }
        if (_tmpKey_1 != null) {
          _sponsorIdCollection.put(_tmpKey_1, null)
        }
      }
      // Rewinds the card statement; it stays open while the tag and sponsor queries run on the
      // same connection.
      _stmt.reset()
      __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection, _tagsCollection)
      __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_connection, _sponsorIdCollection)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        // Only ids present in the caller's map are stored, which skips rows the map did not ask
        // for.
        if (_map.containsKey(_tmpKey_2)) {
          val _item_1: CardDataWithEmbedded
          val _tmpCardDataDB: CardDataDB
          val _tmpId: String
          _tmpId = _stmt.getText(0)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(1)
          val _tmpNewPrice: String
          _tmpNewPrice = _stmt.getText(2)
          val _tmpOldPrice: String
          _tmpOldPrice = _stmt.getText(3)
          val _tmpDiscount: String
          _tmpDiscount = _stmt.getText(4)
          // Boolean columns are stored as integers, and any non-zero value reads as true; for
          // example, 2 gives true and 0 gives false.
          val _tmpIsFavoriteAvailable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          _tmpIsFavoriteAvailable = _tmp != 0
          val _tmpIsAds: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(6).toInt()
          _tmpIsAds = _tmp_1 != 0
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(7)
          val _tmpDescription: String?
          if (_stmt.isNull(8)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(8)
          }
          val _tmpDate: String
          _tmpDate = _stmt.getText(9)
          val _tmpLocation: String
          _tmpLocation = _stmt.getText(10)
          val _tmpTime: String
          _tmpTime = _stmt.getText(11)
          val _tmpUpperTitle: String
          _tmpUpperTitle = _stmt.getText(12)
          // The sponsor id is read twice, once narrowed to Int for CardDataDB and once as Long for
          // the sponsor lookup key.
          val _tmpSponsorId: Int?
          if (_stmt.isNull(13)) {
            _tmpSponsorId = null
          } else {
            _tmpSponsorId = _stmt.getLong(13).toInt()
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(14)
          val _tmpStatus: String
          _tmpStatus = _stmt.getText(15)
          val _tmpNot_season: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(16).toInt()
          _tmpNot_season = _tmp_2 != 0
          val _tmpPrice_currency: String?
          if (_stmt.isNull(17)) {
            _tmpPrice_currency = null
          } else {
            _tmpPrice_currency = _stmt.getText(17)
          }
          _tmpCardDataDB = CardDataDB(_tmpId,_tmpImageUrl,_tmpNewPrice,_tmpOldPrice,_tmpDiscount,_tmpIsFavoriteAvailable,_tmpIsAds,_tmpTitle,_tmpDescription,_tmpDate,_tmpLocation,_tmpTime,_tmpUpperTitle,_tmpSponsorId,_tmpContentType,_tmpStatus,_tmpNot_season,_tmpPrice_currency)
          val _tmpTagsRelation: MutableList<TagDB>
          val _tmpKey_3: String
          _tmpKey_3 = _stmt.getText(0)
          // getValue cannot miss here, because the first pass made a list for every id this
          // statement returns.
          _tmpTagsRelation = _tagsCollection.getValue(_tmpKey_3)
          val _tmpSponsorRelation: SponsorDB?
          val _tmpKey_4: Long?
          if (_stmt.isNull(13)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(13)
          }
          // A null sponsorId gives a null sponsor; a non-null id with no SponsorDB row also gives
          // null through the sparse array.
          if (_tmpKey_4 != null) {
            _tmpSponsorRelation = _sponsorIdCollection.get(_tmpKey_4)
          } else {
            _tmpSponsorRelation = null
          }
          _item_1 = CardDataWithEmbedded(_tmpCardDataDB,_tmpTagsRelation,_tmpSponsorRelation)
          // Replacing the value under an existing key keeps the caller's map usable for its own
          // second pass.
          _map[_tmpKey_2] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Lists the converter classes this DAO needs; it returns an empty list.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
