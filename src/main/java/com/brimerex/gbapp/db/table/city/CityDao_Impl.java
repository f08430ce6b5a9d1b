/*
 * Stores cities and their tag links in a Room-managed SQLite database and reads cities back with
 * their tags and country attached. Each single-statement write opens a transaction, runs one
 * prepared adapter statement and commits. The composite writes run the CityDao interface's own
 * default logic inside one transaction. Every read selects from CityDB, collects city ids and
 * country ids in a first cursor pass, loads tags through the CityTagsCrossRef junction and
 * countries by id with one IN query each, then assembles CityWithEmbedded objects in a second
 * pass. The Flow reads re-run that whole sequence whenever CityTagsCrossRef, TagsDB, CountryDB or
 * CityDB changes.
 */
package com.brimerex.gbapp.db.table.city;

import android.database.Cursor;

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

import com.brimerex.gbapp.models.data.City;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDao_Impl implements CityDao {
  // Database that owns the connection and the transaction state; every method here begins and ends
  // its transactions through it, so calls that nest join the same transaction.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a city whose id already exists replaces the stored row
  // instead of failing on the key conflict.
  private final EntityInsertionAdapter<CityDB> __insertionAdapterOfCityDB;

  // Writes junction rows that link a city id (column id) to a tag value (column value), the same
  // pairing the tag relation query joins on.
  private final EntityInsertionAdapter<CityTagsCrossRef> __insertionAdapterOfCityTagsCrossRef;

  // Deletes by primary key only, so every other field of the passed CityDB is ignored.
  private final EntityDeletionOrUpdateAdapter<CityDB> __deletionAdapterOfCityDB;

  // Uses UPDATE OR ABORT: a constraint violation aborts the statement and the surrounding
  // transaction sees the failure.
  private final EntityDeletionOrUpdateAdapter<CityDB> __updateAdapterOfCityDB;

  // Delete-all statement compiled once and reused; callers must acquire it and release it again,
  // as nuke does.
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  // Only builds the adapters and the shared statement; they hold SQL text and binding logic, and
  // no query runs until a DAO method uses them.
  public CityDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCityDB = new EntityInsertionAdapter<CityDB>(__db) {
      @Override
      protected String createQuery() {
        // The bind method below fills placeholders 1 to 15 in exactly this column order, so adding
        // or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `CityDB` (`id`,`slug`,`remote_id`,`title`,`url`,`status`,`position`,`phone_number`,`latitude`,`longitude`,`scale`,`certificate_template`,`tz`,`prepositional_name`,`countryId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CityDB value) {
        stmt.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        // Positions 3 to 6 are the four required text columns, bound directly.
        stmt.bindString(3, value.getRemote_id());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getUrl());
        stmt.bindString(6, value.getStatus());
        stmt.bindLong(7, value.getPosition());
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getScale() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScale());
        }
        if (value.getCertificate_template() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificate_template());
        }
        stmt.bindString(13, value.getTz());
        if (value.getPrepositional_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrepositional_name());
        }
        // countryId is optional; a null here leaves the city without a country, and the read paths
        // then build it with a null CountryDB.
        if (value.getCountryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCountryId());
        }
      }
    };
    this.__insertionAdapterOfCityTagsCrossRef = new EntityInsertionAdapter<CityTagsCrossRef>(__db) {
      @Override
      protected String createQuery() {
        // Two columns only: id holds the city id and value holds the tag value joined against
        // TagsDB.value.
        return "INSERT OR REPLACE INTO `CityTagsCrossRef` (`id`,`value`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CityTagsCrossRef value) {
        // Both sides of the link are bound as longs, matching the long keys used when the tag
        // relation is loaded.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getValue());
      }
    };
    this.__deletionAdapterOfCityDB = new EntityDeletionOrUpdateAdapter<CityDB>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE clause uses only the primary key, so a city with an id that is not stored
        // deletes nothing.
        return "DELETE FROM `CityDB` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CityDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfCityDB = new EntityDeletionOrUpdateAdapter<CityDB>(__db) {
      @Override
      protected String createQuery() {
        // Sixteen placeholders: 15 for the SET list and one for the WHERE id; the id is bound at
        // both position 1 and position 16, so the update matches the row by the same id it writes.
        return "UPDATE OR ABORT `CityDB` SET `id` = ?,`slug` = ?,`remote_id` = ?,`title` = ?,`url` = ?,`status` = ?,`position` = ?,`phone_number` = ?,`latitude` = ?,`longitude` = ?,`scale` = ?,`certificate_template` = ?,`tz` = ?,`prepositional_name` = ?,`countryId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final CityDB value) {
        // Positions 1 to 15 repeat the insert binding so both statements stay column-compatible.
        stmt.bindLong(1, value.getId());
        if (value.getSlug() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSlug());
        }
        stmt.bindString(3, value.getRemote_id());
        stmt.bindString(4, value.getTitle());
        stmt.bindString(5, value.getUrl());
        stmt.bindString(6, value.getStatus());
        stmt.bindLong(7, value.getPosition());
        if (value.getPhone_number() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone_number());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLongitude());
        }
        if (value.getScale() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getScale());
        }
        if (value.getCertificate_template() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertificate_template());
        }
        stmt.bindString(13, value.getTz());
        if (value.getPrepositional_name() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPrepositional_name());
        }
        if (value.getCountryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getCountryId());
        }
        // Final placeholder selects the row to update; it must be the same id as position 1, or
        // the statement would move the row to a new key.
        stmt.bindLong(16, value.getId());
      }
    };
    // Shared statement whose SQL clears the whole city table.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every CityDB row but leaves CityTagsCrossRef rows in place.
        final String _query = "DELETE FROM CityDB";
        return _query;
      }
    };
  }

  @Override
  public long insert(final CityDB data) {
    // Room check that rejects this blocking call while a coroutine-based transaction is active on
    // the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; because of OR REPLACE this is also the case
      // when an existing row was replaced.
      long _result = __insertionAdapterOfCityDB.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CityDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input element, in the same order as the list.
      List<Long> _result = __insertionAdapterOfCityDB.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCityTagsCrossRef(final CityTagsCrossRef data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single junction row; an existing conflicting link is replaced rather than rejected.
      __insertionAdapterOfCityTagsCrossRef.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCitiesTagsCrossRef(final List<CityTagsCrossRef> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All junction rows are written inside one transaction, so a failure part way through rolls
      // back the whole list.
      __insertionAdapterOfCityTagsCrossRef.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CityDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded; deleting a missing city is silent.
      __deletionAdapterOfCityDB.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends CityDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each city by id in one transaction; the list either all goes or none of it does.
      __deletionAdapterOfCityDB.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final CityDB data) {
    // Accumulates the row count from handle; it stays 0 when no row has the given id, letting
    // callers tell an update from a miss.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfCityDB.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<City> cities) {
    // Runs the interface's default replace with this DAO as receiver; any transactions the inner
    // calls open nest inside this one, so everything commits or rolls back together.
    __db.beginTransaction();
    try {
      // The transaction is marked successful only if the delegated body returns normally; an
      // exception skips this line and endTransaction rolls back.
      CityDao.DefaultImpls.replace(CityDao_Impl.this, cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAllCitiesWithEmbedded(final List<CityWithEmbedded> list) {
    // Same transactional wrapper as replace, around the interface's default logic for a list of
    // cities with embedded data.
    __db.beginTransaction();
    try {
      CityDao.DefaultImpls.insertAllCitiesWithEmbedded(CityDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCityWithEmbedded(final CityWithEmbedded data) {
    // Same wrapper for a single city with embedded data, so its parts are written atomically.
    __db.beginTransaction();
    try {
      CityDao.DefaultImpls.insertCityWithEmbedded(CityDao_Impl.this, data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the outer finally,
    // so it is returned even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    try {
      __db.beginTransaction();
      try {
        // Executes the delete-all; the count of removed rows is not returned.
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
  public Flow<List<CityWithEmbedded>> subscribeAll() {
    final String _sql = "SELECT * FROM CityDB";
    // Query with zero bind arguments; the same statement object is reused on every Flow re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing true runs the callable inside a transaction, and the four table names are the tables
    // whose invalidation makes the Flow re-query and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CityTagsCrossRef","TagsDB","CountryDB","CityDB"}, new Callable<List<CityWithEmbedded>>() {
      @Override
      public List<CityWithEmbedded> call() throws Exception {
        __db.beginTransaction();
        try {
          // The transaction keeps the city read and both relation queries on one consistent
          // snapshot.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column indexes are resolved by name once, so the loops below read by index and a
            // missing column throws here rather than mid-row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
            final int _cursorIndexOfCertificateTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_template");
            final int _cursorIndexOfTz = CursorUtil.getColumnIndexOrThrow(_cursor, "tz");
            final int _cursorIndexOfPrepositionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "prepositional_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
            // Keyed by city id; each entry starts as an empty list that the tag fetch fills.
            final LongSparseArray<ArrayList<TagsDB>> _collectionTags = new LongSparseArray<ArrayList<TagsDB>>();
            // Keyed by country id; values start as null placeholders that the country fetch
            // replaces.
            final LongSparseArray<CountryDB> _collectionCountry = new LongSparseArray<CountryDB>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The guard keeps exactly one list per city id, so repeated ids would share one list
              // instead of overwriting it.
              if (!_collectionTags.containsKey(_tmpKey)) {
                _collectionTags.put(_tmpKey, new ArrayList<TagsDB>());
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
              }
              // Cities without a country add nothing, so the map holds only referenced country
              // ids, each once however many cities share it.
              if (_tmpKey_1 != null) {
                _collectionCountry.put(_tmpKey_1, null);
              }
            }
            // Rewinds to before the first row so the second loop visits every row again from the
            // start.
            _cursor.moveToPosition(-1);
            // Both relation maps are filled before any object is built; each fetch issues one IN
            // query for all collected keys.
            __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_collectionTags);
            __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_collectionCountry);
            // Sized to the row count because the loop adds exactly one item per row.
            final List<CityWithEmbedded> _result = new ArrayList<CityWithEmbedded>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CityWithEmbedded _item;
              final CityDB _tmpCity;
              // Builds the entity from each column, mapping SQL NULL to Java null for the optional
              // text columns and for countryId.
              _tmpCity = new CityDB(_cursor.getInt(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug),_cursor.getString(_cursorIndexOfRemoteId),_cursor.getString(_cursorIndexOfTitle),_cursor.getString(_cursorIndexOfUrl),_cursor.getString(_cursorIndexOfStatus),_cursor.getInt(_cursorIndexOfPosition),_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber),_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude),_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude),_cursor.isNull(_cursorIndexOfScale) ? null : _cursor.getString(_cursorIndexOfScale),_cursor.isNull(_cursorIndexOfCertificateTemplate) ? null : _cursor.getString(_cursorIndexOfCertificateTemplate),_cursor.getString(_cursorIndexOfTz),_cursor.isNull(_cursorIndexOfPrepositionalName) ? null : _cursor.getString(_cursorIndexOfPrepositionalName),_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getInt(_cursorIndexOfCountryId));
              final ArrayList<TagsDB> _tmpTagsCollection;
              // Never null, since the first pass created a list for every id; a city with no
              // junction rows gets an empty list.
              _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
              final CountryDB _tmpCountry;
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCountryId);
              }
              if (_tmpKey_2 != null) {
                // Can still be null when countryId points to an id with no CountryDB row, because
                // the placeholder is then never replaced.
                _tmpCountry = _collectionCountry.get(_tmpKey_2);
              } else {
                _tmpCountry = null;
              }
              _item = new CityWithEmbedded(_tmpCity,_tmpTagsCollection,_tmpCountry);
              _result.add(_item);
            }
            // Commits the read transaction only after the full list was built; any exception
            // leaves it to be rolled back in endTransaction.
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
        // The statement is released only when the callable is garbage collected, because every
        // Flow re-run uses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public List<CityWithEmbedded> getAll() {
    final String _sql = "SELECT * FROM CityDB";
    // Zero-argument query run once; unlike the Flow variant it releases the statement itself in
    // the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking call, so it is rejected inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass read as subscribeAll: gather keys, load tags and countries, then build the
      // results.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
        final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
        final int _cursorIndexOfCertificateTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_template");
        final int _cursorIndexOfTz = CursorUtil.getColumnIndexOrThrow(_cursor, "tz");
        final int _cursorIndexOfPrepositionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "prepositional_name");
        final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
        final LongSparseArray<ArrayList<TagsDB>> _collectionTags = new LongSparseArray<ArrayList<TagsDB>>();
        final LongSparseArray<CountryDB> _collectionCountry = new LongSparseArray<CountryDB>();
        // First pass collects city ids and non-null country ids for the batched relation queries.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionTags.containsKey(_tmpKey)) {
            _collectionTags.put(_tmpKey, new ArrayList<TagsDB>());
          }
          final Long _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
          }
          if (_tmpKey_1 != null) {
            _collectionCountry.put(_tmpKey_1, null);
          }
        }
        // Rewind needed so the build loop starts at the first row again.
        _cursor.moveToPosition(-1);
        __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_collectionTags);
        __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_collectionCountry);
        final List<CityWithEmbedded> _result = new ArrayList<CityWithEmbedded>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final CityWithEmbedded _item;
          final CityDB _tmpCity;
          _tmpCity = new CityDB(_cursor.getInt(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug),_cursor.getString(_cursorIndexOfRemoteId),_cursor.getString(_cursorIndexOfTitle),_cursor.getString(_cursorIndexOfUrl),_cursor.getString(_cursorIndexOfStatus),_cursor.getInt(_cursorIndexOfPosition),_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber),_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude),_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude),_cursor.isNull(_cursorIndexOfScale) ? null : _cursor.getString(_cursorIndexOfScale),_cursor.isNull(_cursorIndexOfCertificateTemplate) ? null : _cursor.getString(_cursorIndexOfCertificateTemplate),_cursor.getString(_cursorIndexOfTz),_cursor.isNull(_cursorIndexOfPrepositionalName) ? null : _cursor.getString(_cursorIndexOfPrepositionalName),_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getInt(_cursorIndexOfCountryId));
          final ArrayList<TagsDB> _tmpTagsCollection;
          // Lookup by the same long id the first pass used as key, so the list is always found.
          _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
          final CountryDB _tmpCountry;
          final Long _tmpKey_2;
          if (_cursor.isNull(_cursorIndexOfCountryId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfCountryId);
          }
          if (_tmpKey_2 != null) {
            // Null when the referenced country row does not exist.
            _tmpCountry = _collectionCountry.get(_tmpKey_2);
          } else {
            _tmpCountry = null;
          }
          _item = new CityWithEmbedded(_tmpCity,_tmpTagsCollection,_tmpCountry);
          _result.add(_item);
        }
        // Marks the read successful; an exception while building skips this and the transaction is
        // rolled back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released after the cursor closes, returning the statement so it can be reused.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<CityWithEmbedded> getById(final long id) {
    final String _sql = "SELECT * FROM CityDB WHERE id = ?";
    // One argument: the city id is bound at index 1 before the Flow is created and stays bound for
    // every re-run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Re-queries on changes to the same four tables as subscribeAll, even when the change concerns
    // another city.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CityTagsCrossRef","TagsDB","CountryDB","CityDB"}, new Callable<CityWithEmbedded>() {
      @Override
      public CityWithEmbedded call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remote_id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfScale = CursorUtil.getColumnIndexOrThrow(_cursor, "scale");
            final int _cursorIndexOfCertificateTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "certificate_template");
            final int _cursorIndexOfTz = CursorUtil.getColumnIndexOrThrow(_cursor, "tz");
            final int _cursorIndexOfPrepositionalName = CursorUtil.getColumnIndexOrThrow(_cursor, "prepositional_name");
            final int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(_cursor, "countryId");
            final LongSparseArray<ArrayList<TagsDB>> _collectionTags = new LongSparseArray<ArrayList<TagsDB>>();
            final LongSparseArray<CountryDB> _collectionCountry = new LongSparseArray<CountryDB>();
            // The key pass runs over all rows even though at most one matches a primary-key
            // lookup.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionTags.containsKey(_tmpKey)) {
                _collectionTags.put(_tmpKey, new ArrayList<TagsDB>());
              }
              final Long _tmpKey_1;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpKey_1 = null;
              } else {
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
              }
              if (_tmpKey_1 != null) {
                _collectionCountry.put(_tmpKey_1, null);
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(_collectionTags);
            __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(_collectionCountry);
            final CityWithEmbedded _result;
            // Only the first row is used; when no city has this id the callable returns null, so
            // the Flow emits null rather than failing.
            if(_cursor.moveToFirst()) {
              final CityWithEmbedded _item;
              final CityDB _tmpCity;
              // Same column mapping as the list reads, applied to the single matched row.
              _tmpCity = new CityDB(_cursor.getInt(_cursorIndexOfId),_cursor.isNull(_cursorIndexOfSlug) ? null : _cursor.getString(_cursorIndexOfSlug),_cursor.getString(_cursorIndexOfRemoteId),_cursor.getString(_cursorIndexOfTitle),_cursor.getString(_cursorIndexOfUrl),_cursor.getString(_cursorIndexOfStatus),_cursor.getInt(_cursorIndexOfPosition),_cursor.isNull(_cursorIndexOfPhoneNumber) ? null : _cursor.getString(_cursorIndexOfPhoneNumber),_cursor.isNull(_cursorIndexOfLatitude) ? null : _cursor.getString(_cursorIndexOfLatitude),_cursor.isNull(_cursorIndexOfLongitude) ? null : _cursor.getString(_cursorIndexOfLongitude),_cursor.isNull(_cursorIndexOfScale) ? null : _cursor.getString(_cursorIndexOfScale),_cursor.isNull(_cursorIndexOfCertificateTemplate) ? null : _cursor.getString(_cursorIndexOfCertificateTemplate),_cursor.getString(_cursorIndexOfTz),_cursor.isNull(_cursorIndexOfPrepositionalName) ? null : _cursor.getString(_cursorIndexOfPrepositionalName),_cursor.isNull(_cursorIndexOfCountryId) ? null : _cursor.getInt(_cursorIndexOfCountryId));
              final ArrayList<TagsDB> _tmpTagsCollection;
              _tmpTagsCollection = _collectionTags.get(_cursor.getLong(_cursorIndexOfId));
              final CountryDB _tmpCountry;
              final Long _tmpKey_2;
              if (_cursor.isNull(_cursorIndexOfCountryId)) {
                _tmpKey_2 = null;
              } else {
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfCountryId);
              }
              if (_tmpKey_2 != null) {
                _tmpCountry = _collectionCountry.get(_tmpKey_2);
              } else {
                _tmpCountry = null;
              }
              _item = new CityWithEmbedded(_tmpCity,_tmpTagsCollection,_tmpCountry);
              _result = _item;
            } else {
              _result = null;
            }
            // Commits only after the single result, or null, has been produced.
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
        // Releases the bound statement once the callable is garbage collected, since each Flow
        // re-run needs it.
        _statement.release();
      }
    });
  }

  @Override
  public int upsert(final CityDB data) {
    // Delegates straight to the interface default with no transaction opened here; any atomicity
    // depends on the methods the default body calls.
    return CityDao.DefaultImpls.upsert(CityDao_Impl.this, data);
  }

  @Override
  public void insertCity(final City data) {
    // Delegates to the interface default without its own transaction wrapper.
    CityDao.DefaultImpls.insertCity(CityDao_Impl.this, data);
  }

  @Override
  public void insertAllCities(final List<City> data) {
    // Delegates to the interface default without its own transaction wrapper.
    CityDao.DefaultImpls.insertAllCities(CityDao_Impl.this, data);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is a plain text or integer value.
    return Collections.emptyList();
  }

  // Fills each city's tag list in place; the map keys are city ids and the values are the lists to
  // append to.
  private void __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(
      final LongSparseArray<ArrayList<TagsDB>> _map) {
    // An empty map means no cities, so no query is issued.
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than Room's bind-parameter limit are split into chunks by RelationUtil, and this
    // method runs on each chunk so no single IN list exceeds the limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipTagsDBAscomBrimerexGbappDbTableCityTagsDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the tag value as column 0 and the junction city id as column 1; the inner join drops
    // links whose tag value has no TagsDB row.
    _stringBuilder.append("SELECT `TagsDB`.`value` AS `value`,_junction.`id` FROM `CityTagsCrossRef` AS _junction INNER JOIN `TagsDB` ON (_junction.`value` = `TagsDB`.`value`) WHERE _junction.`id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; for three cities the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys at positions 1 to n in the map's key order, matching the placeholders one to
    // one.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Fixed indexes follow the SELECT order: index 1 is the city id, index 0 the tag value.
      final int _itemKeyIndex = 1;
      final int _cursorIndexOfValue = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose city id is not in the map are skipped; each matching row appends one TagsDB
        // to that city's list.
        final ArrayList<TagsDB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final int _tmpValue;
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
          _tmpRelation.add(new TagsDB(_tmpValue));
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Replaces the null placeholder values with CountryDB objects for every country id found.
  private void __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(
      final LongSparseArray<CountryDB> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversize maps like the tag fetch; here the false flag reflects that each key maps
      // to one object, not a list.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipCountryDBAscomBrimerexGbappDbTableCityCountryDB(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects id, title and is_default in that order, so the fixed indexes below are 0, 1 and 2.
    _stringBuilder.append("SELECT `id`,`title`,`is_default` FROM `CountryDB` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Finds the key column by name; if it is missing the method returns and every country stays
      // null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfIsDefault = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only requested ids are written, and put overwrites the placeholder so the read loops
        // find the loaded country.
        if (_map.containsKey(_tmpKey)) {
          final CountryDB _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final boolean _tmpIsDefault;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
          // is_default is stored as an integer; any non-zero value reads as true, 0 as false.
          _tmpIsDefault = _tmp != 0;
          _item_1 = new CountryDB(_tmpId,_tmpTitle,_tmpIsDefault);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
