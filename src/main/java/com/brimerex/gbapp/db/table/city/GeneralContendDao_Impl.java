/*
 * Implements the GeneralContendDao interface on a RoomDatabase, storing GeneralContendDB rows made
 * of an `id` and a `value`. Each write uses an adapter or shared statement built once in the
 * constructor and runs in its own transaction, which is marked successful only after the statement
 * finishes, so an exception rolls it back. Reads map the `id` and `value` columns into new
 * GeneralContendDB objects, and subscribe wraps the same query in a Flow that re-runs when the
 * table changes. replace and upsert hand their logic to the interface's default implementations.
 */
package com.brimerex.gbapp.db.table.city;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralContendDao_Impl implements GeneralContendDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GeneralContendDB> __insertionAdapterOfGeneralContendDB;

  private final EntityDeletionOrUpdateAdapter<GeneralContendDB> __deletionAdapterOfGeneralContendDB;

  private final EntityDeletionOrUpdateAdapter<GeneralContendDB> __updateAdapterOfGeneralContendDB;

  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public GeneralContendDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeneralContendDB = new EntityInsertionAdapter<GeneralContendDB>(__db) {
      @Override
      protected String createQuery() {
        // nullif binds an id of 0 as NULL while any other id is stored as given, so an entity with
        // id 7 is written as 7 and one with id 0 as NULL; OR REPLACE replaces a conflicting row
        // instead of failing.
        return "INSERT OR REPLACE INTO `GeneralContendDB` (`id`,`value`) VALUES (nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralContendDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getValue());
      }
    };
    this.__deletionAdapterOfGeneralContendDB = new EntityDeletionOrUpdateAdapter<GeneralContendDB>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `GeneralContendDB` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralContendDB value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfGeneralContendDB = new EntityDeletionOrUpdateAdapter<GeneralContendDB>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 and 3 both take the entity's id, so the row matched by id keeps that id; OR
        // ABORT fails the statement on a constraint conflict.
        return "UPDATE OR ABORT `GeneralContendDB` SET `id` = ?,`value` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, GeneralContendDB value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getValue());
        stmt.bindLong(3, value.getId());
      }
    };
    // Compiled once and reused across calls through acquire and release in nuke.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GeneralContendDB";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GeneralContendDB data) {
    // Room throws here if the current thread is inside a suspending transaction, since this
    // blocking call could not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted or replacing row.
      long _result = __insertionAdapterOfGeneralContendDB.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends GeneralContendDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields one id per input element, in the input's order.
      List<Long> _result = __insertionAdapterOfGeneralContendDB.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final GeneralContendDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned by handle is dropped; a missing id deletes nothing
      // without error.
      __deletionAdapterOfGeneralContendDB.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends GeneralContendDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes all elements in one transaction, so a failure on any one undoes the rest.
      __deletionAdapterOfGeneralContendDB.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GeneralContendDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Count of rows whose id matched; 0 when no stored row has this entity's id.
      int _total = __updateAdapterOfGeneralContendDB.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<String> list) {
    __db.beginTransaction();
    try {
      // DAO calls made by the default implementation nest inside this transaction, so the whole
      // replacement commits or rolls back together.
      GeneralContendDao.DefaultImpls.replace(this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The release in the outer finally returns the shared statement even when the delete throws.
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
  public List<GeneralContendDB> getAll() {
    final String _sql = "SELECT * FROM GeneralContendDB";
    // The query has no bound arguments, hence a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<GeneralContendDB> _result = new ArrayList<GeneralContendDB>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GeneralContendDB _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new GeneralContendDB(_tmpId,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<GeneralContendDB>> subscribe() {
    final String _sql = "SELECT * FROM GeneralContendDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag runs each query in a transaction, and the table name array makes the Flow
    // re-query after writes to GeneralContendDB.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"GeneralContendDB"}, new Callable<List<GeneralContendDB>>() {
      @Override
      public List<GeneralContendDB> call() throws Exception {
        // Matches the transaction flag passed to createFlow, so each emission reads one consistent
        // snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            final List<GeneralContendDB> _result = new ArrayList<GeneralContendDB>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final GeneralContendDB _item;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpValue;
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
              _item = new GeneralContendDB(_tmpId,_tmpValue);
              _result.add(_item);
            }
            // Only a read happened, so committing just ends the transaction cleanly.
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
        // The statement is reused by every re-run of call, so it is released only when this
        // callable is finalized rather than after each query.
        _statement.release();
      }
    });
  }

  @Override
  public int upsert(final GeneralContendDB data) {
    // No transaction is opened here; the default implementation's own calls to this DAO each run
    // in their own.
    return GeneralContendDao.DefaultImpls.upsert(this, data);
  }

  public static List<Class<?>> getRequiredConverters() {
    // GeneralContendDB's columns are a long and a String, which need no type converters.
    return Collections.emptyList();
  }
}
