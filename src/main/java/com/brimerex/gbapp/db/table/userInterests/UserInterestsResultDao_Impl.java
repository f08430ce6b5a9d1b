/*
 * Stores and reads UserInterestsResultDB rows through Room, and assembles each row into a tree of
 * related data loaded in batches. The write methods each open their own transaction around a
 * prepared adapter or shared statement; replace and nukeAll wrap the interface's default bodies
 * the same way, while upsert calls its default body directly. Both readers walk the result cursor
 * twice inside a transaction: they collect the distinct type_of values, fetch the interests for
 * those keys, which fetch card data by cardId, which in turn fetches tags by card id and sponsors
 * by sponsorId. Each level gathers keys, rewinds its cursor, fills a key map with one IN query,
 * then builds objects from the filled map.
 */
package com.brimerex.gbapp.db.table.userInterests;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one adapter or statement per write shape, all built once in the constructor and bound to
 * the same database, so every method here works through __db.
 */
public final class UserInterestsResultDao_Impl implements UserInterestsResultDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserInterestsResultDB> __insertionAdapterOfUserInterestsResultDB;

  private final EntityDeletionOrUpdateAdapter<UserInterestsResultDB> __deletionAdapterOfUserInterestsResultDB;

  private final EntityDeletionOrUpdateAdapter<UserInterestsResultDB> __updateAdapterOfUserInterestsResultDB;

  /**
   * Reusable DELETE of the whole table; each use must pair acquire with release so the statement
   * can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public UserInterestsResultDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInterestsResultDB = new EntityInsertionAdapter<UserInterestsResultDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity with id 0 is written without a
        // concrete key; OR REPLACE makes a clash on a key remove the old row and insert this one
        // instead of failing.
        return "INSERT OR REPLACE INTO `UserInterestsResultDB` (`id`,`status`,`type_of`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInterestsResultDB entity) {
        // Parameter order follows the column list: id, status, type_of. The getters' values go
        // straight to bindString, so status and type_of are expected to be non-null.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getStatus());
        statement.bindString(3, entity.getType_of());
      }
    };
    this.__deletionAdapterOfUserInterestsResultDB = new EntityDeletionOrUpdateAdapter<UserInterestsResultDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `UserInterestsResultDB` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInterestsResultDB entity) {
        // Only the id is bound, so rows are matched by key alone and the other fields of the
        // passed entity have no effect.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfUserInterestsResultDB = new EntityDeletionOrUpdateAdapter<UserInterestsResultDB>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id appears twice, first as the new value and then in WHERE, so the row keeps its
        // key; OR ABORT makes a constraint clash abort this statement with an error.
        return "UPDATE OR ABORT `UserInterestsResultDB` SET `id` = ?,`status` = ?,`type_of` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UserInterestsResultDB entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getStatus());
        statement.bindString(3, entity.getType_of());
        // Fourth parameter is the WHERE id; when no row has this id nothing matches and the count
        // returned by update is 0.
        statement.bindLong(4, entity.getId());
      }
    };
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UserInterestsResultDB";
        return _query;
      }
    };
  }

  @Override
  public long insert(@NonNull final UserInterestsResultDB data) {
    // The check comes first, then the adapter call, the success mark and endTransaction in that
    // order, so a throw from the insert leaves no row behind.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced for this entity.
      final long _result = __insertionAdapterOfUserInterestsResultDB.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @NonNull
  public List<Long> insertAll(@NonNull final List<? extends UserInterestsResultDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per input element, in list order; an empty input list gives an empty result.
      final List<Long> _result = __insertionAdapterOfUserInterestsResultDB.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(@NonNull final UserInterestsResultDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once for this entity; nothing is returned, so a missing row passes
      // silently.
      __deletionAdapterOfUserInterestsResultDB.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(@NonNull final List<? extends UserInterestsResultDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE for each element inside the one transaction, so either all deletions
      // commit or none do.
      __deletionAdapterOfUserInterestsResultDB.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(@NonNull final UserInterestsResultDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows the UPDATE changed, 0 when no row carries this id.
      final int _total = __updateAdapterOfUserInterestsResultDB.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(@NonNull final UserInterestsResultWithEmbedded data) {
    __db.beginTransaction();
    try {
      // The default body receives this object, so any DAO calls it makes share this one
      // transaction and commit or roll back together.
      UserInterestsResultDao.DefaultImpls.replace(UserInterestsResultDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it is
    // returned even if the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    try {
      __db.beginTransaction();
      try {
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
  @NonNull
  public Flow<List<UserInterestsResultWithEmbedded>> subscribeUserInterestsResultWithEmbedded() {
    final String _sql = "SELECT * FROM UserInterestsResultDB";
    // Zero bind arguments, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every table read by this query or by its nested fetches is listed, so a change to any of
    // them makes the flow run the Callable again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"CardTagsCrossRef","TagDB","SponsorDB","CardDataDB","InterestTypeCardCrossRef","UserInterestsDB","UserInterestsResultDB"}, new Callable<List<UserInterestsResultWithEmbedded>>() {
      @Override
      @NonNull
      public List<UserInterestsResultWithEmbedded> call() throws Exception {
        // The parent query and all nested queries share one transaction, so each emitted tree
        // comes from one consistent view of the tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTypeOf = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of");
            // Maps each distinct type_of to a list that the relation fetch fills; all keys are
            // gathered before any child query runs.
            final ArrayMap<String, ArrayList<UserInterestsWithEmbedded>> _collectionInterests = new ArrayMap<String, ArrayList<UserInterestsWithEmbedded>>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfTypeOf);
              if (!_collectionInterests.containsKey(_tmpKey)) {
                _collectionInterests.put(_tmpKey, new ArrayList<UserInterestsWithEmbedded>());
              }
            }
            // Rewinds to before the first row so the second loop sees every row again.
            _cursor.moveToPosition(-1);
            // Fills every list in place; a type_of with no matching interests keeps an empty list,
            // not null.
            __fetchRelationshipUserInterestsAscomBrimerexGbappDbTableUserInterestsUserInterestsWithEmbedded(_collectionInterests);
            final List<UserInterestsResultWithEmbedded> _result = new ArrayList<UserInterestsResultWithEmbedded>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final UserInterestsResultDB _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpStatus;
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
              final String _tmpType_of;
              _tmpType_of = _cursor.getString(_cursorIndexOfTypeOf);
              _item = new UserInterestsResultDB(_tmpId,_tmpStatus,_tmpType_of);
              // Rows sharing a type_of receive the same list instance: with rows (1,a,x), (2,b,x),
              // (3,c,y) the map has keys x and y, and rows 1 and 2 both hold the list for x.
              final ArrayList<UserInterestsWithEmbedded> _tmpInterestsCollection = _collectionInterests.get(_cursor.getString(_cursorIndexOfTypeOf));
              _result.add(new UserInterestsResultWithEmbedded(_item,_tmpInterestsCollection));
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
        // The Callable runs again on each table change and reuses this statement, so it is
        // released only when the Callable is finalized rather than after one run.
        _statement.release();
      }
    });
  }

  @Override
  @NonNull
  public List<UserInterestsResultWithEmbedded> getUserUserInterestsResultWithEmbedded() {
    // Blocking one-shot form of the flow query, with the same two-pass assembly inside one
    // transaction.
    final String _sql = "SELECT * FROM UserInterestsResultDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfTypeOf = CursorUtil.getColumnIndexOrThrow(_cursor, "type_of");
        final ArrayMap<String, ArrayList<UserInterestsWithEmbedded>> _collectionInterests = new ArrayMap<String, ArrayList<UserInterestsWithEmbedded>>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfTypeOf);
          if (!_collectionInterests.containsKey(_tmpKey)) {
            _collectionInterests.put(_tmpKey, new ArrayList<UserInterestsWithEmbedded>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipUserInterestsAscomBrimerexGbappDbTableUserInterestsUserInterestsWithEmbedded(_collectionInterests);
        final List<UserInterestsResultWithEmbedded> _result = new ArrayList<UserInterestsResultWithEmbedded>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final UserInterestsResultDB _item;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final String _tmpType_of;
          _tmpType_of = _cursor.getString(_cursorIndexOfTypeOf);
          _item = new UserInterestsResultDB(_tmpId,_tmpStatus,_tmpType_of);
          final ArrayList<UserInterestsWithEmbedded> _tmpInterestsCollection = _collectionInterests.get(_cursor.getString(_cursorIndexOfTypeOf));
          _result.add(new UserInterestsResultWithEmbedded(_item,_tmpInterestsCollection));
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released together with the cursor because this statement serves only this single call.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int upsert(@NonNull final UserInterestsResultDB data) {
    // Calls the interface's default body directly, without opening a transaction here as replace
    // and nukeAll do.
    return UserInterestsResultDao.DefaultImpls.upsert(UserInterestsResultDao_Impl.this, data);
  }

  @Override
  public void nukeAll() {
    // The default body runs inside one transaction, as replace's does.
    __db.beginTransaction();
    try {
      // Passing this object routes the default body's calls through this class's methods, so all
      // of them run on __db.
      UserInterestsResultDao.DefaultImpls.nukeAll(UserInterestsResultDao_Impl.this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No query in this class needs a type converter, so the list is empty.
    return Collections.emptyList();
  }

  /**
   * Fills each card id's tag list through the CardTagsCrossRef junction; keys are card ids as
   * strings and values start as empty lists.
   */
  private void __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(
      @NonNull final ArrayMap<String, ArrayList<TagDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bound parameters, so a larger map is split into chunks no larger than
    // MAX_BIND_PARAMETER_CNT and this method runs once per chunk; the flag is true for the
    // list-valued maps in this class and false for the single-valued ones.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `TagDB`.`value` AS `value`,_junction.`id` FROM `CardTagsCrossRef` AS _junction INNER JOIN `TagDB` ON (_junction.`value` = `TagDB`.`value`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key, comma-separated; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, so each key binds to one placeholder, starting at
    // index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      while (_cursor.moveToNext()) {
        // Column 1 is the junction id, the card this tag belongs to; column 0 is the tag value.
        final String _key = _cursor.getString(1);
        final ArrayList<TagDB> _tmpRelation = _map.get(_key);
        // Rows whose card id is not a key are skipped; otherwise a TagDB is appended, so a card
        // with several junction rows gets several tags.
        if (_tmpRelation != null) {
          final TagDB _item_1;
          final int _tmpValue;
          // The tag value is read as an int to match TagDB's constructor.
          _tmpValue = _cursor.getInt(0);
          _item_1 = new TagDB(_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads sponsors into a LongSparseArray whose keys are sponsor ids and whose values start as
   * null; each sponsor found replaces its null in place.
   */
  private void __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(
      @NonNull final LongSparseArray<SponsorDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed in a fixed order, which is why the indices below are the constants 0
    // through 7.
    _stringBuilder.append("SELECT `id`,`title`,`remote_id`,`inn`,`slug`,`legal_entity_name`,`phone`,`tax` FROM `SponsorDB` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      // Binds the keys in the array's index order; the order only decides which placeholder each
      // id lands in.
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      // With no id column in the result nothing can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfRemoteId = 2;
      final int _cursorIndexOfInn = 3;
      final int _cursorIndexOfSlug = 4;
      final int _cursorIndexOfLegalEntityName = 5;
      final int _cursorIndexOfPhone = 6;
      final int _cursorIndexOfTax = 7;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are filled; an id with no SponsorDB row keeps its null value.
        if (_map.containsKey(_key)) {
          final SponsorDB _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpRemoteId;
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
          final String _tmpInn;
          // inn, slug, legal_entity_name and phone are checked for NULL first, while title,
          // remote_id and tax are read directly.
          if (_cursor.isNull(_cursorIndexOfInn)) {
            _tmpInn = null;
          } else {
            _tmpInn = _cursor.getString(_cursorIndexOfInn);
          }
          final String _tmpSlug;
          if (_cursor.isNull(_cursorIndexOfSlug)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpLegal_entity_name;
          if (_cursor.isNull(_cursorIndexOfLegalEntityName)) {
            _tmpLegal_entity_name = null;
          } else {
            _tmpLegal_entity_name = _cursor.getString(_cursorIndexOfLegalEntityName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpTax;
          _tmpTax = _cursor.getString(_cursorIndexOfTax);
          _item_1 = new SponsorDB(_tmpId,_tmpTitle,_tmpRemoteId,_tmpInn,_tmpSlug,_tmpLegal_entity_name,_tmpPhone,_tmpTax);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Replaces each null value in a card-id map with a CardDataWithEmbedded built from CardDataDB
   * plus its tags and sponsor, so one call fills two further levels.
   */
  private void __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(
      @NonNull final ArrayMap<String, CardDataWithEmbedded> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column order gives the constant indices 0 through 17 below.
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
      // With no id column in the result no value is filled and all stay null.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageUrl = 1;
      final int _cursorIndexOfNewPrice = 2;
      final int _cursorIndexOfOldPrice = 3;
      final int _cursorIndexOfDiscount = 4;
      final int _cursorIndexOfIsFavoriteAvailable = 5;
      final int _cursorIndexOfIsAds = 6;
      final int _cursorIndexOfTitle = 7;
      final int _cursorIndexOfDescription = 8;
      final int _cursorIndexOfDate = 9;
      final int _cursorIndexOfLocation = 10;
      final int _cursorIndexOfTime = 11;
      final int _cursorIndexOfUpperTitle = 12;
      final int _cursorIndexOfSponsorId = 13;
      final int _cursorIndexOfContentType = 14;
      final int _cursorIndexOfStatus = 15;
      final int _cursorIndexOfNotSeason = 16;
      final int _cursorIndexOfPriceCurrency = 17;
      // Two key maps for the nested fetches, card id to tag list and sponsor id to sponsor, both
      // filled during the first pass.
      final ArrayMap<String, ArrayList<TagDB>> _collectionCardTags = new ArrayMap<String, ArrayList<TagDB>>();
      final LongSparseArray<SponsorDB> _collectionSponsor = new LongSparseArray<SponsorDB>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        if (!_collectionCardTags.containsKey(_tmpKey)) {
          _collectionCardTags.put(_tmpKey, new ArrayList<TagDB>());
        }
        final Long _tmpKey_1;
        // A card with NULL sponsorId adds no sponsor key, so it later gets a null sponsor.
        if (_cursor.isNull(_cursorIndexOfSponsorId)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfSponsorId);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionSponsor.containsKey(_tmpKey_1)) {
            _collectionSponsor.put(_tmpKey_1, null);
          }
        }
      }
      // Rewinds, then tags and sponsors are fetched so the second pass can read them from the
      // filled maps.
      _cursor.moveToPosition(-1);
      __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_collectionCardTags);
      __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_collectionSponsor);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        // The lookup key comes from the id column found by name, the same column as index 0 in
        // this SELECT.
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final CardDataWithEmbedded _item_1;
          final CardDataDB _tmpCardData;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final String _tmpNewPrice;
          _tmpNewPrice = _cursor.getString(_cursorIndexOfNewPrice);
          final String _tmpOldPrice;
          _tmpOldPrice = _cursor.getString(_cursorIndexOfOldPrice);
          final String _tmpDiscount;
          _tmpDiscount = _cursor.getString(_cursorIndexOfDiscount);
          final boolean _tmpIsFavoriteAvailable;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsFavoriteAvailable);
          // Booleans are stored as integers: any non-zero value is true, so 1 or 2 gives true and
          // 0 gives false.
          _tmpIsFavoriteAvailable = _tmp != 0;
          final boolean _tmpIsAds;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAds);
          _tmpIsAds = _tmp_1 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
          final String _tmpTime;
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
          final String _tmpUpperTitle;
          _tmpUpperTitle = _cursor.getString(_cursorIndexOfUpperTitle);
          final Integer _tmpSponsorId;
          if (_cursor.isNull(_cursorIndexOfSponsorId)) {
            _tmpSponsorId = null;
          } else {
            // The same sponsorId column is read as an Integer for CardDataDB here and as a Long
            // below for the sponsor lookup.
            _tmpSponsorId = _cursor.getInt(_cursorIndexOfSponsorId);
          }
          final String _tmpContentType;
          _tmpContentType = _cursor.getString(_cursorIndexOfContentType);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
          final boolean _tmpNotSeason;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfNotSeason);
          _tmpNotSeason = _tmp_2 != 0;
          final String _tmpPriceCurrency;
          if (_cursor.isNull(_cursorIndexOfPriceCurrency)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(_cursorIndexOfPriceCurrency);
          }
          _tmpCardData = new CardDataDB(_tmpId,_tmpImageUrl,_tmpNewPrice,_tmpOldPrice,_tmpDiscount,_tmpIsFavoriteAvailable,_tmpIsAds,_tmpTitle,_tmpDescription,_tmpDate,_tmpLocation,_tmpTime,_tmpUpperTitle,_tmpSponsorId,_tmpContentType,_tmpStatus,_tmpNotSeason,_tmpPriceCurrency);
          final ArrayList<TagDB> _tmpCardTagsCollection = _collectionCardTags.get(_cursor.getString(_cursorIndexOfId));
          final Long _tmpKey_3;
          if (_cursor.isNull(_cursorIndexOfSponsorId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfSponsorId);
          }
          // Null when the card has no sponsorId or when no sponsor row was found for it.
          final SponsorDB _tmpSponsorCollection = _tmpKey_3 != null ? _collectionSponsor.get(_tmpKey_3) : null;
          _item_1 = new CardDataWithEmbedded(_tmpCardData,_tmpCardTagsCollection,_tmpSponsorCollection);
          // Overwrites the null placeholder for this card id; ids with no CardDataDB row keep
          // their null.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each type_of's list from InterestTypeCardCrossRef joined to UserInterestsDB on cardId,
   * then attaches the card data of each interest.
   */
  private void __fetchRelationshipUserInterestsAscomBrimerexGbappDbTableUserInterestsUserInterestsWithEmbedded(
      @NonNull final ArrayMap<String, ArrayList<UserInterestsWithEmbedded>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipUserInterestsAscomBrimerexGbappDbTableUserInterestsUserInterestsWithEmbedded(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Result columns: 0 is newId, 1 is cardId, 2 is the junction type_of that picks the target
    // list.
    _stringBuilder.append("SELECT `UserInterestsDB`.`newId` AS `newId`,`UserInterestsDB`.`cardId` AS `cardId`,_junction.`type_of` FROM `InterestTypeCardCrossRef` AS _junction INNER JOIN `UserInterestsDB` ON (_junction.`cardId` = `UserInterestsDB`.`cardId`) WHERE _junction.`type_of` IN (");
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
      // Collects the distinct card ids with null values so one card-data fetch can fill them all.
      final ArrayMap<String, CardDataWithEmbedded> _collectionCardEvent = new ArrayMap<String, CardDataWithEmbedded>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(1);
        if (!_collectionCardEvent.containsKey(_tmpKey)) {
          _collectionCardEvent.put(_tmpKey, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_collectionCardEvent);
      while (_cursor.moveToNext()) {
        final String _tmpKey_1;
        _tmpKey_1 = _cursor.getString(2);
        // Rows whose type_of is not a key are skipped; an interest whose card is linked to several
        // type_of values is added to each matching list.
        final ArrayList<UserInterestsWithEmbedded> _tmpRelation = _map.get(_tmpKey_1);
        if (_tmpRelation != null) {
          final UserInterestsWithEmbedded _item_1;
          final UserInterestsDB _tmpUserInterests;
          final int _tmpNewId;
          _tmpNewId = _cursor.getInt(0);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(1);
          // The third constructor argument is null because that column is not selected here.
          _tmpUserInterests = new UserInterestsDB(_tmpNewId,_tmpCardId,null);
          final CardDataWithEmbedded _tmpCardEventCollection;
          // Null when no CardDataDB row exists for this cardId.
          _tmpCardEventCollection = _collectionCardEvent.get(_cursor.getString(1));
          _item_1 = new UserInterestsWithEmbedded(_tmpUserInterests,_tmpCardEventCollection);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
