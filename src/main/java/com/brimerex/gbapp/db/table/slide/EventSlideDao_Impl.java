/*
 * Stores and reads slide rows in the SlideDB table through Room, and builds each slide together
 * with its card data, that card's tags and its sponsor. The constructor creates three entity
 * adapters (insert-or-replace, delete by slideId, update by slideId) and one shared delete-all
 * statement. Every write method except upsert runs inside a database transaction, which commits
 * only if setTransactionSuccessful is reached before endTransaction. Reads go through
 * getSlideWithEmbedded, which collects card ids and passes them to the card-data loader; that
 * loader in turn fills the tag and sponsor loaders' maps, so each level fills a map handed down by
 * its caller. Several methods delegate their logic to the interface's DefaultImpls and only add
 * the surrounding transaction.
 */
package com.brimerex.gbapp.db.table.slide;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brimerex.gbapp.db.table.cardData.CardDataDB;
import com.brimerex.gbapp.db.table.cardData.CardDataWithEmbedded;
import com.brimerex.gbapp.db.table.cardData.TagDB;
import com.brimerex.gbapp.db.table.sponsor.SponsorDB;
import com.brimerex.gbapp.models.data.Slide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EventSlideDao_Impl implements EventSlideDao {
  // Database that every statement and transaction here runs against; it is also handed to each
  // adapter.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so a slide that conflicts with an existing row's key overwrites that
  // row instead of failing.
  private final EntityInsertionAdapter<SlideDB> __insertionAdapterOfSlideDB;

  private final EntityDeletionOrUpdateAdapter<SlideDB> __deletionAdapterOfSlideDB;

  // Uses UPDATE OR ABORT, so a constraint conflict aborts the statement instead of replacing
  // another row.
  private final EntityDeletionOrUpdateAdapter<SlideDB> __updateAdapterOfSlideDB;

  // Compiled once and reused by nuke through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public EventSlideDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSlideDB = new EntityInsertionAdapter<SlideDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The five placeholders are filled by bind below at indexes 1 to 5, in this column order.
        return "INSERT OR REPLACE INTO `SlideDB` (`slideId`,`cardId`,`content_type`,`extraData`,`position`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlideDB entity) {
        // SQLite bind indexes start at 1. cardId and content_type are bound without a null branch,
        // unlike extraData and position.
        statement.bindLong(1, entity.getSlideId());
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getContent_type());
        // Nullable fields need an explicit bindNull so that a null value is stored as SQL NULL.
        if (entity.getExtraData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraData());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPosition());
        }
      }
    };
    this.__deletionAdapterOfSlideDB = new EntityDeletionOrUpdateAdapter<SlideDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `SlideDB` WHERE `slideId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlideDB entity) {
        // Only the key is bound, so the other fields of the passed entity do not affect which row
        // is deleted.
        statement.bindLong(1, entity.getSlideId());
      }
    };
    this.__updateAdapterOfSlideDB = new EntityDeletionOrUpdateAdapter<SlideDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `SlideDB` SET `slideId` = ?,`cardId` = ?,`content_type` = ?,`extraData` = ?,`position` = ? WHERE `slideId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SlideDB entity) {
        // slideId is bound twice: index 1 sets the column and index 6 selects the row. The row
        // with that id is rewritten in place, and nothing matches if no such id exists.
        statement.bindLong(1, entity.getSlideId());
        statement.bindString(2, entity.getCardId());
        statement.bindString(3, entity.getContent_type());
        if (entity.getExtraData() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getExtraData());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getPosition());
        }
        // This is the WHERE parameter, so the update targets the row whose id equals the entity's
        // own id.
        statement.bindLong(6, entity.getSlideId());
      }
    };
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so running it empties the whole table.
        final String _query = "DELETE FROM SlideDB";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SlideDB data) {
    // Refuses to run while a suspending coroutine transaction is active on this thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    try {
      // Returns the row id of the written row.
      final long _result = __insertionAdapterOfSlideDB.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends SlideDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input entity, in the same order as the list.
      final List<Long> _result = __insertionAdapterOfSlideDB.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSlide(final SlideDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same write as insert, but the generated row id is discarded.
      __insertionAdapterOfSlideDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllSlides(final List<SlideDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure partway through also undoes the
      // rows already written.
      __insertionAdapterOfSlideDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SlideDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter returns the number of deleted rows, but this method discards it.
      __deletionAdapterOfSlideDB.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends SlideDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its slideId. A failure on any entity rolls back the deletes before
      // it.
      __deletionAdapterOfSlideDB.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SlideDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed: 1 when a slide with that id exists, 0 otherwise.
      final int _total = __updateAdapterOfSlideDB.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<? extends Slide> events) {
    // The delegated body may make several DAO calls. Their own transactions nest inside this one,
    // so all of them commit together only when this outer transaction ends successfully.
    __db.beginTransaction();
    try {
      EventSlideDao.DefaultImpls.replace(EventSlideDao_Impl.this, events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllSlidesWithEmbedded(final List<SlideWithEmbedded> list) {
    __db.beginTransaction();
    try {
      // Wraps the delegated multi-table inserts so that slides and their embedded data are written
      // together or not at all.
      EventSlideDao.DefaultImpls.insertAllSlidesWithEmbedded(EventSlideDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSlideWithEmbedded(final SlideWithEmbedded data) {
    __db.beginTransaction();
    try {
      // Same pattern for a single slide with its embedded data.
      EventSlideDao.DefaultImpls.insertSlideWithEmbedded(EventSlideDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken from the pool here and given back in the outer finally, even
    // if the delete throws, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    try {
      __db.beginTransaction();
      try {
        // Returns the number of deleted rows, which is ignored here.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfNuke.release(_stmt);
    }
  }

  @Override
  public Flow<List<SlideWithEmbedded>> getSlideWithEmbedded() {
    final String _sql = "SELECT * FROM SlideDB";
    // The query has no parameters, so zero arguments are reserved.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The result draws on all five tables, so the Flow runs the callable again whenever any of
    // them changes. The true flag runs each query in a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CardTagsCrossRef","TagDB","SponsorDB","CardDataDB","SlideDB"}, new Callable<List<SlideWithEmbedded>>() {
      @Override
      @NonNull
      public List<SlideWithEmbedded> call() throws Exception {
        // The slide query and the nested relation queries run in one transaction, so they all read
        // the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSlideId = CursorUtil.getColumnIndexOrThrow(_cursor, "slideId");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            final int _cursorIndexOfExtraData = CursorUtil.getColumnIndexOrThrow(_cursor, "extraData");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            // Keys are the distinct card ids; values stay null until the relation fetch fills
            // them. For example, two slides both pointing at card "c1" give a single key.
            final ArrayMap<String, CardDataWithEmbedded> _collectionCardData = new ArrayMap<String, CardDataWithEmbedded>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCardId);
              _collectionCardData.put(_tmpKey, null);
            }
            // Rewinds to before the first row, so the second moveToNext loop starts again at row
            // 0.
            _cursor.moveToPosition(-1);
            // Fills the map's values in place. An id with no CardDataDB row keeps its null value.
            __fetchRelationshipCardDataDbAsgortgbappdbtableCarddataCardDataDB(_collectionCardData);
            // Sized to the slide count, because each slide row yields exactly one result item.
            final List<SlideWithEmbedded> _result = new ArrayList<SlideWithEmbedded>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SlideWithEmbedded _item;
              final SlideDB _tmpSlideDB;
              final int _tmpSlideId;
              _tmpSlideId = _cursor.getInt(_cursorIndexOfSlideId);
              final String _tmpCardId;
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
              final String _tmpContent_type;
              _tmpContent_type = _cursor.getString(_cursorIndexOfContentType);
              final String _tmpExtraData;
              if (_cursor.isNull(_cursorIndexOfExtraData)) {
                _tmpExtraData = null;
              } else {
                _tmpExtraData = _cursor.getString(_cursorIndexOfExtraData);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              _tmpSlideDB = new SlideDB(_tmpSlideId,_tmpCardId,_tmpContent_type,_tmpExtraData,_tmpPosition);
              final CardDataWithEmbedded _tmpCardData;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCardId);
              // A slide whose card id was not found gets null card data instead of being dropped.
              _tmpCardData = _collectionCardData.get(_tmpKey_1);
              _item = new SlideWithEmbedded(_tmpSlideDB,_tmpCardData);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int upsert(final SlideDB data) {
    // No transaction is opened here; any transaction is left to the delegated default body.
    return EventSlideDao.DefaultImpls.upsert(EventSlideDao_Impl.this, data);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }

  // Maps each card id to a tag list that the caller has already created, and appends that card's
  // tags to it.
  private void __fetchRelationshipTagDbAscomBrimerexGbappDbTableCardDataTagDB(
      @NonNull final ArrayMap<String, ArrayList<TagDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // 999 is SQLite's default limit on bound parameters. A larger map is split into smaller maps,
    // and this method is called again for each one.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTagDbAscomBrimerexGbappDbTableCardDataTagDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Joins the cross-reference table to TagDB. Column 0 holds the tag value and column 1 the card
    // id from the junction row.
    _stringBuilder.append("SELECT `TagDB`.`value` AS `value`,_junction.`id` FROM `CardTagsCrossRef` AS _junction INNER JOIN `TagDB` ON (_junction.`value` = `TagDB`.`value`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bound argument per card id, matching the placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.id;
      final int _itemKeyIndex = 1;
      // These fixed indexes depend on the column order of the SELECT above.
      final int _cursorIndex = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A card with three cross-reference rows receives three TagDB entries in its list. Rows
        // whose id is not a key in this map are skipped.
        final ArrayList<TagDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TagDB _item_1;
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndex);
          _item_1 = new TagDB(_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps each sponsor id to a null placeholder and replaces the placeholder with the SponsorDB row
  // that has that id.
  private void __fetchRelationshipSponsorDbAscomBrimerexGbappDbTableSponsorSponsorDB(
      @NonNull final LongSparseArray<SponsorDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Same 999-parameter split as for tags, applied to a map keyed by long ids.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipSponsorDbAscomBrimerexGbappDbTableSponsorSponsorDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`title`,`remote_id`,`inn`,`slug`,`legal_entity_name`,`phone`,`tax` FROM `SponsorDB` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Walks the keys by index, because this map type is iterated with keyAt rather than a key set.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an id column no row can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndex = 0;
      final int _cursorIndex_1 = 1;
      final int _cursorIndex_2 = 2;
      final int _cursorIndex_3 = 3;
      final int _cursorIndex_4 = 4;
      final int _cursorIndex_5 = 5;
      final int _cursorIndex_6 = 6;
      final int _cursorIndex_7 = 7;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only ids that were requested are filled. Ids with no matching SponsorDB row remain null.
        if (_map.containsKey(_tmpKey)) {
          final SponsorDB _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndex);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndex_1);
          final String _tmpRemoteId;
          _tmpRemoteId = _cursor.getString(_cursorIndex_2);
          final String _tmpInn;
          // inn, slug, legal_entity_name and phone are nullable and checked; the other columns are
          // read directly.
          if (_cursor.isNull(_cursorIndex_3)) {
            _tmpInn = null;
          } else {
            _tmpInn = _cursor.getString(_cursorIndex_3);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndex_4)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndex_4);
          }
          final String _tmpLegalEntityName;
          if (_cursor.isNull(_cursorIndex_5)) {
            _tmpLegalEntityName = null;
          } else {
            _tmpLegalEntityName = _cursor.getString(_cursorIndex_5);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndex_6)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndex_6);
          }
          final String _tmpTax;
          _tmpTax = _cursor.getString(_cursorIndex_7);
          _item_1 = new SponsorDB(_tmpId,_tmpTitle,_tmpRemoteId,_tmpInn,_tmpSlug,_tmpLegalEntityName,_tmpPhone,_tmpTax);
          // Replaces the null placeholder for this sponsor id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills the caller's map from card id to the full card data, including the card's tags and
  // sponsor.
  private void __fetchRelationshipCardDataDbAsgortgbappdbtableCarddataCardDataDB(
      @NonNull final ArrayMap<String, CardDataWithEmbedded> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Large id sets are split into batches of at most 999, as in the other loaders.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCardDataDbAsgortgbappdbtableCarddataCardDataDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // id is column 0 and sponsorId is column 13; the literal indexes used below depend on this
    // order.
    _stringBuilder.append("SELECT `id`,`imageUrl`,`newPrice`,`oldPrice`,`discount`,`isFavoriteAvailable`,`isAds`,`title`,`description`,`date`,`location`,`time`,`upperTitle`,`sponsorId`,`contentType`,`status`,`not_season`,`price_currency` FROM `CardDataDB` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Sub-maps for the next level down: card id to tag list, and sponsor id to sponsor.
      final ArrayMap<String, ArrayList<TagDB>> _collectionTagDbRelation = new ArrayMap<String, ArrayList<TagDB>>();
      final LongSparseArray<SponsorDB> _collectionSponsorDbRelation = new LongSparseArray<SponsorDB>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        // Each card id gets an empty list once, so a card without tags ends up with an empty list,
        // not null.
        if (!_collectionTagDbRelation.containsKey(_tmpKey)) {
          _collectionTagDbRelation.put(_tmpKey, new ArrayList<TagDB>());
        }
        final Long _tmpKey_1;
        // A null sponsorId means there is no sponsor to look up, so that card adds no key.
        if (_cursor.isNull(13)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(13);
        }
        if (_tmpKey_1 != null) {
          _collectionSponsorDbRelation.put(_tmpKey_1, null);
        }
      }
      // Rewinds so the second pass can build the objects once both relations are loaded.
      _cursor.moveToPosition(-1);
      // Both relation fetches must finish before the second pass, because that pass reads their
      // filled maps.
      __fetchRelationshipTagDbAscomBrimerexGbappDbTableCardDataTagDB(_collectionTagDbRelation);
      __fetchRelationshipSponsorDbAscomBrimerexGbappDbTableSponsorSponsorDB(_collectionSponsorDbRelation);
      final int _cursorIndex = 0;
      final int _cursorIndex_1 = 1;
      final int _cursorIndex_2 = 2;
      final int _cursorIndex_3 = 3;
      final int _cursorIndex_4 = 4;
      final int _cursorIndex_5 = 5;
      final int _cursorIndex_6 = 6;
      final int _cursorIndex_7 = 7;
      final int _cursorIndex_8 = 8;
      final int _cursorIndex_9 = 9;
      final int _cursorIndex_10 = 10;
      final int _cursorIndex_11 = 11;
      final int _cursorIndex_12 = 12;
      final int _cursorIndex_13 = 13;
      final int _cursorIndex_14 = 14;
      final int _cursorIndex_15 = 15;
      final int _cursorIndex_16 = 16;
      final int _cursorIndex_17 = 17;
      while (_cursor.moveToNext()) {
        final String _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        // Only cards whose id was requested in this map are built. When the ids are split into
        // batches, this is the current batch's map.
        if (_map.containsKey(_tmpKey_2)) {
          final CardDataWithEmbedded _item_1;
          final CardDataDB _tmpCardDataDB;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndex);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndex_1);
          final String _tmpNewPrice;
          _tmpNewPrice = _cursor.getString(_cursorIndex_2);
          final String _tmpOldPrice;
          _tmpOldPrice = _cursor.getString(_cursorIndex_3);
          final String _tmpDiscount;
          _tmpDiscount = _cursor.getString(_cursorIndex_4);
          final boolean _tmpFavoriteAvailable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndex_5);
          // Booleans are stored as integers: 0 reads as false and any other value as true, so 1
          // becomes true.
          _tmpFavoriteAvailable = _tmp != 0;
          final boolean _tmpIsAds;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndex_6);
          _tmpIsAds = _tmp_1 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndex_7);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndex_8)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndex_8);
          }
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndex_9);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndex_10);
          final String _tmpTime;
          _tmpTime = _cursor.getString(_cursorIndex_11);
          final String _tmpUpperTitle;
          _tmpUpperTitle = _cursor.getString(_cursorIndex_12);
          final Integer _tmpSponsorId;
          if (_cursor.isNull(_cursorIndex_13)) {
            _tmpSponsorId = null;
          } else {
            _tmpSponsorId = _cursor.getInt(_cursorIndex_13);
          }
          final String _tmpContentType;
          _tmpContentType = _cursor.getString(_cursorIndex_14);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndex_15);
          final boolean _tmpNotSeason;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndex_16);
          _tmpNotSeason = _tmp_2 != 0;
          final String _tmpPriceCurrency;
          if (_cursor.isNull(_cursorIndex_17)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(_cursorIndex_17);
          }
          _tmpCardDataDB = new CardDataDB(_tmpId,_tmpImageUrl,_tmpNewPrice,_tmpOldPrice,_tmpDiscount,_tmpFavoriteAvailable,_tmpIsAds,_tmpTitle,_tmpDescription,_tmpDate,_tmpLocation,_tmpTime,_tmpUpperTitle,_tmpSponsorId,_tmpContentType,_tmpStatus,_tmpNotSeason,_tmpPriceCurrency);
          final ArrayList<TagDB> _tmpTagsCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(0);
          _tmpTagsCollection = _collectionTagDbRelation.get(_tmpKey_3);
          final SponsorDB _tmpSponsor;
          final Long _tmpKey_4;
          // The sponsor is null when sponsorId is null or when no SponsorDB row has that id.
          if (_cursor.isNull(13)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(13);
          }
          if (_tmpKey_4 != null) {
            _tmpSponsor = _collectionSponsorDbRelation.get(_tmpKey_4);
          } else {
            _tmpSponsor = null;
          }
          _item_1 = new CardDataWithEmbedded(_tmpCardDataDB,_tmpTagsCollection,_tmpSponsor);
          // Replaces the caller's null placeholder for this card id.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
