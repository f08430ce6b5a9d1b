/*
 * Keeps PopularDB entries, each pointing at a card through cardId, and reads them back as
 * PopularWithEmbedded with their card, the card's tags and its sponsor attached. Writes go through
 * three adapters built in init and run inside write transactions. Embedded reads step the same
 * statement twice. The first pass collects distinct cardIds into a map and then resets the
 * statement. The card helper fills that map, and the second pass builds the results from it. The
 * card helper works the same way: it gathers tag and sponsor keys, runs the tag and sponsor
 * helpers, then builds each card.
 */
package com.brimerex.gbapp.db.table.popular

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
import com.brimerex.gbapp.db.table.cardData.CardDataDB
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded
import com.brimerex.gbapp.db.table.cardData.TagDB
import com.brimerex.gbapp.db.table.sponsor.SponsorDB
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNUSED_VARIABLE", "unused", "UNCHECKED_CAST", "ktlint")
public class PopularDao_Impl(
  __db: RoomDatabase,
) : PopularDao {
  private val __db: RoomDatabase

  private val __deleteAdapterOfPopularDB: EntityDeleteOrUpdateAdapter<PopularDB>

  /**
   * insert, insertAll, insertPopular and insertAllPopulars all share this adapter, so each of them
   * aborts and throws on a duplicate popularId.
   */
  private val __insertAbortAdapterOfPopularDB: EntityInsertAdapter<PopularDB>

  private val __updateAdapterOfPopularDB: EntityDeleteOrUpdateAdapter<PopularDB>

  init {
    this.__db = __db
    this.__deleteAdapterOfPopularDB = object : EntityDeleteOrUpdateAdapter<PopularDB>() {
      protected override fun createQuery(): String = "DELETE FROM `PopularDB` WHERE `popularId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PopularDB) {
        // popularId is an Int and is widened to Long only for binding.
        statement.bindLong(1, entity.popularId.toLong())
      }
    }
    this.__insertAbortAdapterOfPopularDB = object : EntityInsertAdapter<PopularDB>() {
      // popularId is bound as it is, with no nullif, so an entry with id 0 is stored under key 0
      // and is not given a new key.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `PopularDB` (`popularId`,`cardId`,`position`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PopularDB) {
        statement.bindLong(1, entity.popularId.toLong())
        statement.bindText(2, entity.cardId)
        // A null position is stored as NULL and reads back as null.
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPosition.toLong())
        }
      }
    }
    this.__updateAdapterOfPopularDB = object : EntityDeleteOrUpdateAdapter<PopularDB>() {
      // The key in parameter 4 equals the value in parameter 1, so an update changes only cardId
      // and position of the existing row.
      protected override fun createQuery(): String = "UPDATE OR ABORT `PopularDB` SET `popularId` = ?,`cardId` = ?,`position` = ? WHERE `popularId` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PopularDB) {
        statement.bindLong(1, entity.popularId.toLong())
        statement.bindText(2, entity.cardId)
        val _tmpPosition: Int? = entity.position
        if (_tmpPosition == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpPosition.toLong())
        }
        statement.bindLong(4, entity.popularId.toLong())
      }
    }
  }

  /**
   * Returns the new row id; a duplicate popularId throws instead.
   */
  public override fun insert(data: PopularDB): Long = performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAbortAdapterOfPopularDB.insertAndReturnId(_connection, data)
    _result
  }

  public override fun insertAll(data: List<PopularDB>): List<Long> = performBlocking(__db, false, true) { _connection ->
    val _result: List<Long> = __insertAbortAdapterOfPopularDB.insertAndReturnIdsList(_connection, data)
    _result
  }

  /**
   * Removes by popularId alone; a missing row is ignored.
   */
  public override fun delete(data: PopularDB): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPopularDB.handle(_connection, data)
  }

  public override fun deleteList(data: List<PopularDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfPopularDB.handleMultiple(_connection, data)
  }

  /**
   * Returns 1 when a row with that popularId existed, otherwise 0.
   */
  public override fun update(data: PopularDB): Int = performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfPopularDB.handle(_connection, data)
    _result
  }

  public override fun getPopularWithEmbedded(): List<PopularWithEmbedded> {
    val _sql: String = "SELECT * FROM PopularDB"
    // Reads inside a transaction so the entries and the card, tag and sponsor lookups that follow
    // see one consistent state of the database.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPopularId: Int = getColumnIndexOrThrow(_stmt, "popularId")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        // Keys are cardIds and values start as null placeholders. Duplicate cardIds collapse into
        // one key, so two entries for the same card share a single lookup.
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          _collectionCard.put(_stmt.getText(_columnIndexOfCardId), null)
        }
        // reset rewinds the statement, so the second loop reads the same rows again after the
        // related cards are loaded.
        _stmt.reset()
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: MutableList<PopularWithEmbedded> = mutableListOf()
        while (_stmt.step()) {
          val _item: PopularWithEmbedded
          val _tmpParent: PopularDB
          val _tmpPopularId: Int
          _tmpPopularId = _stmt.getLong(_columnIndexOfPopularId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          _tmpParent = PopularDB(popularId = _tmpPopularId,cardId = _tmpCardId,position = _tmpPosition)
          // Stays null when no CardDataDB row has this cardId, because the helper only replaces
          // placeholders for ids it finds.
          val _tmpCard: CardDataWithEmbedded? = _collectionCard.get(_stmt.getText(_columnIndexOfCardId))
          _item = PopularWithEmbedded(popularDB = _tmpParent, card = _tmpCard)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun subscribePopularWithEmbedded(): Flow<List<PopularWithEmbedded>> {
    val _sql: String = "SELECT * FROM PopularDB"
    // A write to any of these five tables reruns the whole query. Changes to a card's tags, its
    // sponsor or the cross-reference table therefore also produce a new list.
    return createFlow(__db, true, arrayOf("CardTagsCrossRef", "TagDB", "SponsorDB", "CardDataDB", "PopularDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPopularId: Int = getColumnIndexOrThrow(_stmt, "popularId")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          _collectionCard.put(_stmt.getText(_columnIndexOfCardId), null)
        }
        _stmt.reset()
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: MutableList<PopularWithEmbedded> = mutableListOf()
        while (_stmt.step()) {
          val _item: PopularWithEmbedded
          val _tmpParent: PopularDB
          val _tmpPopularId: Int
          _tmpPopularId = _stmt.getLong(_columnIndexOfPopularId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          _tmpParent = PopularDB(popularId = _tmpPopularId,cardId = _tmpCardId,position = _tmpPosition)
          val _tmpCard: CardDataWithEmbedded? = _collectionCard.get(_stmt.getText(_columnIndexOfCardId))
          _item = PopularWithEmbedded(popularDB = _tmpParent, card = _tmpCard)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPopularWithEmbeddedById(id: String): PopularWithEmbedded {
    // Uses the first entry whose cardId matches and throws IllegalStateException when there is
    // none.
    val _sql: String = "SELECT * FROM PopularDB WHERE cardId = ?"
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfPopularId: Int = getColumnIndexOrThrow(_stmt, "popularId")
        val _columnIndexOfCardId: Int = getColumnIndexOrThrow(_stmt, "cardId")
        val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
        val _collectionCard: ArrayMap<String, CardDataWithEmbedded?> = ArrayMap<String, CardDataWithEmbedded?>()
        while (_stmt.step()) {
          _collectionCard.put(_stmt.getText(_columnIndexOfCardId), null)
        }
        _stmt.reset()
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection, _collectionCard)
        val _result: PopularWithEmbedded
        if (_stmt.step()) {
          val _tmpParent: PopularDB
          val _tmpPopularId: Int
          _tmpPopularId = _stmt.getLong(_columnIndexOfPopularId).toInt()
          val _tmpCardId: String
          _tmpCardId = _stmt.getText(_columnIndexOfCardId)
          val _tmpPosition: Int?
          if (_stmt.isNull(_columnIndexOfPosition)) {
            _tmpPosition = null
          } else {
            _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()
          }
          _tmpParent = PopularDB(popularId = _tmpPopularId,cardId = _tmpCardId,position = _tmpPosition)
          val _tmpCard: CardDataWithEmbedded? = _collectionCard.get(_stmt.getText(_columnIndexOfCardId))
          _result = PopularWithEmbedded(popularDB = _tmpParent, card = _tmpCard)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <PopularWithEmbedded>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getPopularCountById(id: Int): Int {
    val _sql: String = "SELECT COUNT(popularId) FROM PopularDB WHERE cardId = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        val _result: Int
        // COUNT returns a single row even when nothing matches, so the result is 0 in that case.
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

  public override fun subscribePopularCountById(id: String): Flow<Int> {
    val _sql: String = "SELECT COUNT(popularId) FROM PopularDB WHERE cardId = ?"
    // Only PopularDB is watched, so the count re-emits after writes to that table alone.
    return createFlow(__db, false, arrayOf("PopularDB")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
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
   * Runs the interface's own replace inside one write transaction, so all the DAO calls it makes
   * commit together or roll back together.
   */
  public override fun replace(events: List<PopularWithEmbedded>): Unit = performBlocking(__db, false, true) { _ ->
    super.replace(events)
  }

  public override fun nuke(): Unit {
    // Removes every entry. Stepping once runs the statement, which returns no row.
    val _sql: String = "DELETE FROM PopularDB"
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
   * Same insert as insert(), but the new row id is discarded.
   */
  public override fun insertPopular(data: PopularDB): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAbortAdapterOfPopularDB.insert(_connection, data)
  }

  /**
   * Inserts each element in turn within one transaction, so one conflict throws and rolls back the
   * whole list.
   */
  public override fun insertAllPopulars(data: List<PopularDB>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAbortAdapterOfPopularDB.insert(_connection, data)
  }

  /**
   * Appends to each list in _map, which is keyed by card id, every TagDB linked to that card
   * through CardTagsCrossRef.
   */
  private fun __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection: SQLiteConnection, _map: ArrayMap<String, MutableList<TagDB>>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Above 999 keys, recursiveFetchArrayMap splits the map into smaller maps and calls this
    // function on each one, so no single query binds more than 999 parameters. The true flag marks
    // values as lists to be filled.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Column 0 of the result is the tag value and column 1 is the junction id, which serves as the
    // map key.
    _stringBuilder.append("SELECT `TagDB`.`value` AS `value`,_junction.`id` FROM `CardTagsCrossRef` AS _junction INNER JOIN `TagDB` ON (_junction.`value` = `TagDB`.`value`) WHERE _junction.`id` IN (")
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
      // The indexes are fixed because the SELECT lists its columns explicitly.
      val _itemKeyIndex: Int = 1
      val _columnIndexOfId: Int = 0
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _tmpRelation: MutableList<TagDB>? = _map.get(_tmpKey)
        // A row whose card id is not in this map adds nothing.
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
   * Replaces each null value in _map with the SponsorDB whose id equals the key. Keys with no
   * matching sponsor row stay null.
   */
  private fun __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_connection: SQLiteConnection, _map: LongSparseArray<SponsorDB?>) {
    if (_map.isEmpty()) {
      return
    }
    // Uses the same 999-parameter split as the tag helper. The false flag marks values as single
    // objects.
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
      val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
      // Without an id column no placeholder is filled, so every sponsor stays null.
      if (_columnIndexOfId == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_columnIndexOfId)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: SponsorDB
          val _tmpId: Int
          // Positional reads follow the explicit column list, from id at 0 to tax at 7.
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
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null placeholder in _map with the card whose id is the key, plus its tags and
   * sponsor. Ids with no CardDataDB row keep null.
   */
  private fun __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_connection: SQLiteConnection, _map: ArrayMap<String, CardDataWithEmbedded?>) {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are split the same way as in the tag and sponsor helpers, to keep each query
    // under the 999-parameter limit.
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
      // Tags are keyed by card id and sponsors by sponsor id. Both maps are filled in the first
      // pass, so each helper runs one batched query rather than one query per card.
      val _tagsCollection: ArrayMap<String, MutableList<TagDB>> = ArrayMap<String, MutableList<TagDB>>()
      val _sponsorIdCollection: LongSparseArray<SponsorDB?> = LongSparseArray<SponsorDB?>()
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(0)
        // Each card that is found gets an empty list even when it has no tags. This keeps the
        // later getValue lookup from throwing.
        if (!_tagsCollection.containsKey(_tmpKey)) {
          _tagsCollection.put(_tmpKey, mutableListOf<TagDB>())
        }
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
      // Resets before the tag and sponsor helpers run, so the second pass reads the same card rows
      // with both maps already filled.
      _stmt.reset()
      __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_connection, _tagsCollection)
      __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_connection, _sponsorIdCollection)
      while (_stmt.step()) {
        val _tmpKey_2: String
        _tmpKey_2 = _stmt.getText(_columnIndexOfId)
        // Only ids present in this map are built. Under recursive splitting, that map is the
        // current smaller map.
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
          val _tmpIsFavoriteAvailable: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(5).toInt()
          // Integer flags read as true for any nonzero value. The same applies to isAds and
          // not_season below.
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
          // getValue cannot fail here, because the first pass put a list under every card id this
          // statement returns.
          _tmpTagsRelation = _tagsCollection.getValue(_tmpKey_3)
          val _tmpSponsorRelation: SponsorDB?
          val _tmpKey_4: Long?
          if (_stmt.isNull(13)) {
            _tmpKey_4 = null
          } else {
            _tmpKey_4 = _stmt.getLong(13)
          }
          if (_tmpKey_4 != null) {
            // A sponsorId with no matching SponsorDB row leaves the sponsor null.
            _tmpSponsorRelation = _sponsorIdCollection.get(_tmpKey_4)
          } else {
            _tmpSponsorRelation = null
          }
          _item_1 = CardDataWithEmbedded(_tmpCardDataDB,_tmpTagsRelation,_tmpSponsorRelation)
          // Overwrites the null placeholder for this card id, so the caller's second pass sees the
          // built card.
          _map[_tmpKey_2] = _item_1
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed for these entities.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
