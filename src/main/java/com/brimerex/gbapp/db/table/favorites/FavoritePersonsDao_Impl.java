/*
 * Implements the favorites data-access interface on a Room database, where each FavoritePersonsDB
 * row links a favoriteId to a cardId. Reads join each row to its CardDataDB card, that card's tags
 * through CardTagsCrossRef, and its sponsor. Most write methods wrap one prepared adapter
 * statement in a transaction. Reads use a two-pass cursor pattern: the first pass gathers distinct
 * card ids into a map, the private fetch helpers fill that map with batched IN queries, and the
 * second pass builds result objects from the map. The card helper gathers tag and sponsor keys and
 * calls the tag and sponsor helpers in the same way, and all methods share the one RoomDatabase
 * and the adapters built in the constructor.
 */
package com.brimerex.gbapp.db.table.favorites;

import android.database.Cursor;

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
import com.brimerex.gbapp.models.data.CardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavoritePersonsDao_Impl implements FavoritePersonsDao {
  // Every query, transaction and prepared statement in this class runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavoritePersonsDB> __insertionAdapterOfFavoritePersonsDB;

  private final EntityDeletionOrUpdateAdapter<FavoritePersonsDB> __deletionAdapterOfFavoritePersonsDB;

  private final EntityDeletionOrUpdateAdapter<FavoritePersonsDB> __updateAdapterOfFavoritePersonsDB;

  // Shared statement that clears the whole table; nuke acquires it and releases it on each call so
  // the compiled statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  // Builds the statement adapters once; each adapter reuses its compiled SQL across calls.
  public FavoritePersonsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so inserting an entity whose favoriteId already exists overwrites
    // that row's cardId instead of failing.
    this.__insertionAdapterOfFavoritePersonsDB = new EntityInsertionAdapter<FavoritePersonsDB>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FavoritePersonsDB` (`favoriteId`,`cardId`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoritePersonsDB entity) {
        // Bind indexes are 1-based and follow the column order in the query: favoriteId first,
        // cardId second.
        statement.bindLong(1, entity.getFavoriteId());
        statement.bindString(2, entity.getCardId());
      }
    };
    this.__deletionAdapterOfFavoritePersonsDB = new EntityDeletionOrUpdateAdapter<FavoritePersonsDB>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on favoriteId alone; the entity's cardId plays no part.
        return "DELETE FROM `FavoritePersonsDB` WHERE `favoriteId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoritePersonsDB entity) {
        statement.bindLong(1, entity.getFavoriteId());
      }
    };
    this.__updateAdapterOfFavoritePersonsDB = new EntityDeletionOrUpdateAdapter<FavoritePersonsDB>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT aborts the statement on a constraint conflict. favoriteId is bound
        // twice, once as the new value and once in the WHERE clause, so an update never changes
        // the key itself.
        return "UPDATE OR ABORT `FavoritePersonsDB` SET `favoriteId` = ?,`cardId` = ? WHERE `favoriteId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FavoritePersonsDB entity) {
        statement.bindLong(1, entity.getFavoriteId());
        statement.bindString(2, entity.getCardId());
        statement.bindLong(3, entity.getFavoriteId());
      }
    };
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FavoritePersonsDB";
        return _query;
      }
    };
  }

  @Override
  public long insert(final FavoritePersonsDB data) {
    // Guards against calling a blocking DAO method from inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row. setTransactionSuccessful runs
      // only if the insert did not throw, so a failure is rolled back in endTransaction.
      long _result = __insertionAdapterOfFavoritePersonsDB.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends FavoritePersonsDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per input entity in list order, all inside a single transaction, so a
      // failure partway through rolls back every row.
      List<Long> _result = __insertionAdapterOfFavoritePersonsDB.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavoritePerson(final FavoritePersonsDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same statement as insert, but the row id is discarded.
      __insertionAdapterOfFavoritePersonsDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllFavoritePersons(final List<FavoritePersonsDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoritePersonsDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavoritePersonsDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which this method drops; an entity whose
      // favoriteId has no row deletes nothing.
      __deletionAdapterOfFavoritePersonsDB.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends FavoritePersonsDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete once per element inside the one transaction.
      __deletionAdapterOfFavoritePersonsDB.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final FavoritePersonsDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Number of rows changed; 0 when no row has that favoriteId.
      int _total = __updateAdapterOfFavoritePersonsDB.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<FavoritePersonWithEmbedded> events) {
    // The interface's default replace body runs inside this transaction, so the steps it performs
    // on this DAO commit together or roll back together.
    __db.beginTransaction();
    try {
      FavoritePersonsDao.DefaultImpls.replace(FavoritePersonsDao_Impl.this, events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the outer finally, so it goes back to the shared pool even if
    // the delete or the transaction throws.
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
  public Flow<List<FavoritePersonWithEmbedded>> subscribeFavoritePersonsWithEmbedded(
      ) {
    final String _sql = "SELECT * FROM FavoritePersonsDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs the callable whenever any of the five listed tables changes, because an
    // edit to a card, tag, sponsor or cross-reference alters the embedded result. Passing true
    // runs each query in a transaction, so the main read and the relation reads see one consistent
    // state.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CardTagsCrossRef","TagDB","SponsorDB","CardDataDB","FavoritePersonsDB"}, new Callable<List<FavoritePersonWithEmbedded>>() {
      @Override
      public List<FavoritePersonWithEmbedded> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
            // First pass: collect every distinct cardId as a key with a null placeholder value.
            // ArrayMap keys are unique, so two favorites pointing at card "c1" yield one key and
            // one lookup.
            final ArrayMap<String, CardDataWithEmbedded> _collectionCardDetails = new ArrayMap<String, CardDataWithEmbedded>();
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfCardId);
              _collectionCardDetails.put(_tmpKey, null);
            }
            // Rewind to before the first row so that the second moveToNext loop starts again at
            // row 0.
            _cursor.moveToPosition(-1);
            // Replaces each placeholder with the loaded card; keys whose card row does not exist
            // stay null.
            __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_collectionCardDetails);
            final List<FavoritePersonWithEmbedded> _result = new ArrayList<FavoritePersonWithEmbedded>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FavoritePersonWithEmbedded _item;
              final FavoritePersonsDB _tmpFavoritePerson;
              final int _tmpFavoriteId;
              _tmpFavoriteId = _cursor.getInt(_cursorIndexOfFavoriteId);
              final String _tmpCardId;
              _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
              _tmpFavoritePerson = new FavoritePersonsDB(_tmpFavoriteId,_tmpCardId);
              final CardDataWithEmbedded _tmpCardDetails;
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfCardId);
              // Favorites that share a cardId get the same CardDataWithEmbedded instance. A
              // missing card gives null card details rather than dropping the favorite.
              _tmpCardDetails = _collectionCardDetails.get(_tmpKey_1);
              _item = new FavoritePersonWithEmbedded(_tmpFavoritePerson,_tmpCardDetails);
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

      // The query object lives as long as the flow's callable, since every emission re-executes
      // it, so it is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FavoritePersonWithEmbedded> getFavoritePersonsWithEmbedded() {
    // Blocking one-shot form of the subscription above, with the same two-pass relation loading
    // inside a single transaction.
    final String _sql = "SELECT * FROM FavoritePersonsDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
        final ArrayMap<String, CardDataWithEmbedded> _collectionCardDetails = new ArrayMap<String, CardDataWithEmbedded>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCardId);
          _collectionCardDetails.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_collectionCardDetails);
        final List<FavoritePersonWithEmbedded> _result = new ArrayList<FavoritePersonWithEmbedded>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final FavoritePersonWithEmbedded _item;
          final FavoritePersonsDB _tmpFavoritePerson;
          final int _tmpFavoriteId;
          _tmpFavoriteId = _cursor.getInt(_cursorIndexOfFavoriteId);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          _tmpFavoritePerson = new FavoritePersonsDB(_tmpFavoriteId,_tmpCardId);
          final CardDataWithEmbedded _tmpCardDetails;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCardId);
          _tmpCardDetails = _collectionCardDetails.get(_tmpKey_1);
          _item = new FavoritePersonWithEmbedded(_tmpFavoritePerson,_tmpCardDetails);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the flow version, the statement is used only once, so it is released as soon as
        // the cursor is closed.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FavoritePersonWithEmbedded getFavoritePersonWithEmbeddedById(final String id) {
    final String _sql = "SELECT * FROM FavoritePersonsDB WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteId");
        final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "cardId");
        final ArrayMap<String, CardDataWithEmbedded> _collectionCardDetails = new ArrayMap<String, CardDataWithEmbedded>();
        while (_cursor.moveToNext()) {
          final String _tmpKey = _cursor.getString(_cursorIndexOfCardId);
          _collectionCardDetails.put(_tmpKey, null);
        }
        _cursor.moveToPosition(-1);
        // Relations are loaded for every matching row, even though only the first row is returned.
        __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(_collectionCardDetails);
        final FavoritePersonWithEmbedded _result;
        // Only the first matching row is used; for example, an id "x" with no favorite returns
        // null.
        if (_cursor.moveToFirst()) {
          final FavoritePersonsDB _tmpFavoritePerson;
          final int _tmpFavoriteId;
          _tmpFavoriteId = _cursor.getInt(_cursorIndexOfFavoriteId);
          final String _tmpCardId;
          _tmpCardId = _cursor.getString(_cursorIndexOfCardId);
          _tmpFavoritePerson = new FavoritePersonsDB(_tmpFavoriteId,_tmpCardId);
          final CardDataWithEmbedded _tmpCardDetails;
          final String _tmpKey_1;
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCardId);
          _tmpCardDetails = _collectionCardDetails.get(_tmpKey_1);
          _result = new FavoritePersonWithEmbedded(_tmpFavoritePerson,_tmpCardDetails);
        } else {
          _result = null;
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<Integer> subscribeFavoritePersonsCountById(final String id) {
    final String _sql = "SELECT COUNT(favoriteId) FROM FavoritePersonsDB WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // Only FavoritePersonsDB is observed because the count depends on no other table, and a single
    // aggregate query needs no transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FavoritePersonsDB"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT yields one row, so the else branch only covers an empty cursor, which gives 0.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int getFavoritePersonsCountById(final int id) {
    final String _sql = "SELECT COUNT(favoriteId) FROM FavoritePersonsDB WHERE cardId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int upsert(final FavoritePersonsDB data) {
    // Delegates to the interface default body without opening a transaction of its own, unlike
    // replace.
    return FavoritePersonsDao.DefaultImpls.upsert(FavoritePersonsDao_Impl.this, data);
  }

  @Override
  public void insertFavoritePersonWithEmbedded(final FavoritePersonWithEmbedded data) {
    FavoritePersonsDao.DefaultImpls.insertFavoritePersonWithEmbedded(FavoritePersonsDao_Impl.this, data);
  }

  @Override
  public void insertAllFavoritePersonsWithEmbedded(final List<FavoritePersonWithEmbedded> data) {
    FavoritePersonsDao.DefaultImpls.insertAllFavoritePersonsWithEmbedded(FavoritePersonsDao_Impl.this, data);
  }

  @Override
  public Flow<List<CardData>> getFavoritePersons() {
    // Delegates to the interface default body, which builds the card flow from this DAO's own
    // methods.
    return FavoritePersonsDao.DefaultImpls.getFavoritePersons(FavoritePersonsDao_Impl.this);
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the tags linked to that card id through CardTagsCrossRef. Callers
  // must pre-populate _map with a list for each key, because rows whose key has no list are
  // skipped.
  private void __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(
      final ArrayMap<String, ArrayList<TagDB>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps bind parameters per statement, so a larger key set is split into chunks under
    // the limit and this method runs once per chunk; for example, 1500 keys with a limit of 999
    // become queries of 999 and 501 keys.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Column 0 is the tag value and column 1 is the junction card id; the fixed indexes below
    // depend on this select order.
    _stringBuilder.append("SELECT `TagDB`.`value` AS `value`,_junction.`id` FROM `CardTagsCrossRef` AS _junction INNER JOIN `TagDB` ON (_junction.`value` = `TagDB`.`value`) WHERE _junction.`id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Placeholders are bound in key-set iteration order, which does not matter for an IN list.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`id`
      final int _itemKeyIndex = 1;
      final int _cursorIndex = 0;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<TagDB> _tmpRelation = _map.get(_tmpKey);
        // A card with no tag rows keeps the empty list it was given.
        if (_tmpRelation != null) {
          final TagDB _item_1;
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndex);
          // TagDB is built from the integer tag value alone.
          _item_1 = new TagDB(_tmpValue);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces each null placeholder in _map, keyed by sponsor id, with the SponsorDB row of that
  // id; ids with no row stay null.
  private void __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(
      final LongSparseArray<SponsorDB> _map) {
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
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the id column cannot be found, the method returns early and every placeholder stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final SponsorDB _item_1;
          final int _tmpId;
          // Field reads use fixed indexes that match the select order. inn, slug, legal entity
          // name and phone are null-checked, while title, remote id and tax are read directly.
          _tmpId = _cursor.getInt(0);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(1);
          final String _tmpRemoteId;
          _tmpRemoteId = _cursor.getString(2);
          final String _tmpInn;
          if (_cursor.isNull(3)) {
            _tmpInn = null;
          } else {
            _tmpInn = _cursor.getString(3);
          }
          final String _tmpSlug;
          if (_cursor.isNull(4)) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(4);
          }
          final String _tmpLegalEntityName;
          if (_cursor.isNull(5)) {
            _tmpLegalEntityName = null;
          } else {
            _tmpLegalEntityName = _cursor.getString(5);
          }
          final String _tmpPhone;
          if (_cursor.isNull(6)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(6);
          }
          final String _tmpTax;
          _tmpTax = _cursor.getString(7);
          _item_1 = new SponsorDB(_tmpId,_tmpTitle,_tmpRemoteId,_tmpInn,_tmpSlug,_tmpLegalEntityName,_tmpPhone,_tmpTax);
          // put overwrites the existing null placeholder for this key rather than adding a new
          // entry.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads the CardDataDB row for each card id key in _map, together with its tags and sponsor, and
  // stores the combined CardDataWithEmbedded in place of the null placeholder.
  private void __fetchRelationshipCardDataDBAscomBrimerexGbappDbTableCardDataCardDataWithEmbedded(
      final ArrayMap<String, CardDataWithEmbedded> _map) {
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
      // Uses the same two passes as its callers: gather tag and sponsor keys, load them, rewind,
      // then build.
      final ArrayMap<String, ArrayList<TagDB>> _collectionTags = new ArrayMap<String, ArrayList<TagDB>>();
      final LongSparseArray<SponsorDB> _collectionSponsor = new LongSparseArray<SponsorDB>();
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(0);
        // Each card found gets an empty tag list up front, so the tag helper has a list to fill
        // and a card without tags ends with an empty list, not null.
        if (!_collectionTags.containsKey(_tmpKey)) {
          _collectionTags.put(_tmpKey, new ArrayList<TagDB>());
        }
        final Long _tmpKey_1;
        // Column 13 is sponsorId. A null sponsor adds no key, so a card without a sponsor never
        // adds to the sponsor lookup.
        if (_cursor.isNull(13)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(13);
        }
        if (_tmpKey_1 != null) {
          _collectionSponsor.put(_tmpKey_1, null);
        }
      }
      _cursor.moveToPosition(-1);
      __fetchRelationshipTagDBAscomBrimerexGbappDbTableCardDataTagDB(_collectionTags);
      __fetchRelationshipSponsorDBAscomBrimerexGbappDbTableSponsorSponsorDB(_collectionSponsor);
      while (_cursor.moveToNext()) {
        final String _tmpKey_2;
        // Matching uses the looked-up id column while tags are keyed by column 0; given the select
        // order, both read the id column.
        _tmpKey_2 = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey_2)) {
          final CardDataWithEmbedded _item_1;
          final CardDataDB _tmpCardData;
          final String _tmpId;
          _tmpId = _cursor.getString(0);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(1);
          final String _tmpNewPrice;
          _tmpNewPrice = _cursor.getString(2);
          final String _tmpOldPrice;
          _tmpOldPrice = _cursor.getString(3);
          final String _tmpDiscount;
          _tmpDiscount = _cursor.getString(4);
          final boolean _tmpIsFavoriteAvailable;
          final int _tmp;
          // Booleans are stored as integers, and any non-zero value reads as true; for example, 1
          // and 2 both give true.
          _tmp = _cursor.getInt(5);
          _tmpIsFavoriteAvailable = _tmp != 0;
          final boolean _tmpIsAds;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(6);
          _tmpIsAds = _tmp_1 != 0;
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(7);
          final String _tmpDescription;
          if (_cursor.isNull(8)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(8);
          }
          final String _tmpDate;
          _tmpDate = _cursor.getString(9);
          final String _tmpLocation;
          _tmpLocation = _cursor.getString(10);
          final String _tmpTime;
          _tmpTime = _cursor.getString(11);
          final String _tmpUpperTitle;
          _tmpUpperTitle = _cursor.getString(12);
          // sponsorId is read as an Integer for the entity here but as a Long for the sponsor map
          // key, because LongSparseArray uses long keys.
          final Integer _tmpSponsorId;
          if (_cursor.isNull(13)) {
            _tmpSponsorId = null;
          } else {
            _tmpSponsorId = _cursor.getInt(13);
          }
          final String _tmpContentType;
          _tmpContentType = _cursor.getString(14);
          final String _tmpStatus;
          _tmpStatus = _cursor.getString(15);
          final boolean _tmpNotSeason;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(16);
          _tmpNotSeason = _tmp_2 != 0;
          final String _tmpPriceCurrency;
          if (_cursor.isNull(17)) {
            _tmpPriceCurrency = null;
          } else {
            _tmpPriceCurrency = _cursor.getString(17);
          }
          _tmpCardData = new CardDataDB(_tmpId,_tmpImageUrl,_tmpNewPrice,_tmpOldPrice,_tmpDiscount,_tmpIsFavoriteAvailable,_tmpIsAds,_tmpTitle,_tmpDescription,_tmpDate,_tmpLocation,_tmpTime,_tmpUpperTitle,_tmpSponsorId,_tmpContentType,_tmpStatus,_tmpNotSeason,_tmpPriceCurrency);
          final ArrayList<TagDB> _tmpTagsCollection;
          final String _tmpKey_3;
          _tmpKey_3 = _cursor.getString(0);
          _tmpTagsCollection = _collectionTags.get(_tmpKey_3);
          final SponsorDB _tmpSponsorCollection;
          final Long _tmpKey_4;
          if (_cursor.isNull(13)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _cursor.getLong(13);
          }
          if (_tmpKey_4 != null) {
            // A sponsor id with no SponsorDB row yields null here, because the sponsor helper left
            // its placeholder unfilled.
            _tmpSponsorCollection = _collectionSponsor.get(_tmpKey_4);
          } else {
            _tmpSponsorCollection = null;
          }
          _item_1 = new CardDataWithEmbedded(_tmpCardData,_tmpTagsCollection,_tmpSponsorCollection);
          // Overwrites the null placeholder, so the caller's map now holds the full card for this
          // id.
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
