/*
 * Stores and reads category rows in the SQLite table CategoriesDB through a Room database. An
 * insertion adapter binds each CategoriesDB object's 22 fields to an INSERT OR REPLACE statement,
 * a shared DELETE statement empties the table, and a query maps every row back into a CategoriesDB
 * object. Each write method runs inside a transaction that is ended in a finally block, so a
 * thrown exception rolls the write back. Reads are exposed as a Flow that re-runs the query
 * whenever Room marks the CategoriesDB table as changed, so later writes to that table reach
 * collectors as fresh lists.
 */
package com.brimerex.gbapp.db.table.categories;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brimerex.gbapp.models.data.Category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CategoriesDao over the RoomDatabase given to the constructor; both statement helpers
 * are built once there and reused by every call.
 */
@SuppressWarnings("unchecked")
public final class CategoriesDao_Impl implements CategoriesDao {
  /**
   * Database used for every transaction and query, and the source of the table-change
   * notifications that drive the Flow in getCategoriesList.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the upsert; because of OR REPLACE, a row that clashes with a unique or
   * primary key constraint replaces the existing row instead of failing the insert.
   */
  private final EntityInsertionAdapter<CategoriesDB> __insertionAdapterOfCategoriesDB;

  /**
   * One compiled DELETE statement shared across calls; nuke must acquire it before use and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoriesDB = new EntityInsertionAdapter<CategoriesDB>(__db) {
      @Override
      protected String createQuery() {
        // The column order here fixes the placeholder indexes used in bind: id is 1, title is 2,
        // and so on up to image at 22.
        return "INSERT OR REPLACE INTO `CategoriesDB` (`id`,`title`,`slug`,`is_index`,`alias`,`description`,`parent`,`seo_title`,`seo_keywords`,`seo_description`,`seo_h1`,`count`,`header_position`,`show_in_header`,`event_total_views_count`,`event_average_rating`,`event_min_rating`,`event_max_rating`,`event_min_price`,`event_max_price`,`position`,`image`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CategoriesDB value) {
        // Indexes are 1-based. Title, alias and description are bound with bindString and have no
        // null branch, so those getters must return a value.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getTitle());
        // Nullable text columns use this pattern: SQL NULL when the field is null, otherwise the
        // string.
        if (value.getSlug() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSlug());
        }
        // SQLite has no boolean type, so is_index is stored as 1 for true and 0 for false.
        final int _tmp = value.is_index() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        stmt.bindString(5, value.getAlias());
        stmt.bindString(6, value.getDescription());
        // Parent is a boxed Integer; testing for null before bindLong avoids unboxing null, which
        // would throw NullPointerException.
        if (value.getParent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParent());
        }
        if (value.getSeo_title() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeo_title());
        }
        if (value.getSeo_keywords() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSeo_keywords());
        }
        if (value.getSeo_description() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSeo_description());
        }
        if (value.getSeo_h1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSeo_h1());
        }
        // Count and header_position are primitive ints and are always bound as numbers.
        stmt.bindLong(12, value.getCount());
        stmt.bindLong(13, value.getHeader_position());
        // Same 1/0 encoding as is_index, here for show_in_header.
        final int _tmp_1 = value.getShow_in_header() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        // The event_* statistics are stored as text, not numbers, and each becomes SQL NULL when
        // absent.
        if (value.getEvent_total_views_count() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEvent_total_views_count());
        }
        if (value.getEvent_average_rating() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEvent_average_rating());
        }
        if (value.getEvent_min_rating() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEvent_min_rating());
        }
        if (value.getEvent_max_rating() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEvent_max_rating());
        }
        if (value.getEvent_min_price() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEvent_min_price());
        }
        if (value.getEvent_max_price() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getEvent_max_price());
        }
        // Position is a nullable Integer like parent, handled the same way.
        if (value.getPosition() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getPosition());
        }
        if (value.getImage() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getImage());
        }
      }
    };
    // Deletes every row, since there is no WHERE clause.
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CategoriesDB";
        return _query;
      }
    };
  }

  /**
   * Refuses to run inside a suspending transaction, then wraps the single upsert in a transaction
   * that commits only if insert returns without throwing.
   */
  @Override
  public void insertCategory(final CategoriesDB data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoriesDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list goes through one transaction, so an exception on any element rolls back the
   * rows already inserted by this call.
   */
  @Override
  public void insertAllCategories(final List<CategoriesDB> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoriesDB.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Unlike the other writers, this one does not call assertNotSuspendingTransaction first.
   */
  @Override
  public void replace(final List<Category> events) {
    // Runs the interface's default replace inside a single transaction.
    __db.beginTransaction();
    try {
      // The body is the interface's default method, given this DAO so it can call the methods
      // here; their own beginTransaction calls nest inside the outer one, so all of their writes
      // commit or roll back together.
      CategoriesDao.DefaultImpls.replace(this, events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Any rows present are removed in one transaction; an empty table simply deletes nothing.
   */
  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    // The outer finally releases the statement even when the delete or the commit throws, so the
    // shared statement is always handed back.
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

  /**
   * Each call acquires a fresh query with zero bind arguments; the true argument makes the Flow
   * run the Callable inside a transaction, and the table array lists CategoriesDB as the table
   * whose changes trigger a re-run.
   */
  @Override
  public Flow<List<CategoriesDB>> getCategoriesList() {
    final String _sql = "SELECT * FROM CategoriesDB";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"CategoriesDB"}, new Callable<List<CategoriesDB>>() {
      @Override
      public List<CategoriesDB> call() throws Exception {
        // Rows are read and mapped inside one transaction, which is marked successful only after
        // the loop finishes.
        __db.beginTransaction();
        try {
          // The null argument means the query gets no cancellation signal.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column positions are looked up by name once per run; if a column is missing, this
            // throws rather than reading the wrong column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
            final int _cursorIndexOfIsIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "is_index");
            final int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "alias");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
            final int _cursorIndexOfSeoTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "seo_title");
            final int _cursorIndexOfSeoKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "seo_keywords");
            final int _cursorIndexOfSeoDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "seo_description");
            final int _cursorIndexOfSeoH1 = CursorUtil.getColumnIndexOrThrow(_cursor, "seo_h1");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfHeaderPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "header_position");
            final int _cursorIndexOfShowInHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "show_in_header");
            final int _cursorIndexOfEventTotalViewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "event_total_views_count");
            final int _cursorIndexOfEventAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_average_rating");
            final int _cursorIndexOfEventMinRating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_min_rating");
            final int _cursorIndexOfEventMaxRating = CursorUtil.getColumnIndexOrThrow(_cursor, "event_max_rating");
            final int _cursorIndexOfEventMinPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "event_min_price");
            final int _cursorIndexOfEventMaxPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "event_max_price");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            // The list is presized to the row count; an empty table gives an empty list, never
            // null.
            final List<CategoriesDB> _result = new ArrayList<CategoriesDB>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CategoriesDB _item;
              final int _tmpId;
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final String _tmpTitle;
              // Title, alias and description are read without a null check, matching the non-null
              // binding on insert.
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpSlug;
              if (_cursor.isNull(_cursorIndexOfSlug)) {
                _tmpSlug = null;
              } else {
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
              }
              final boolean _tmpIs_index;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsIndex);
              // Any non-zero stored value counts as true, so a stored 1 or 2 both read back as
              // true and only 0 reads as false.
              _tmpIs_index = _tmp != 0;
              final String _tmpAlias;
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final Integer _tmpParent;
              // The null check keeps parent null for a NULL column instead of whatever getInt
              // would return for NULL.
              if (_cursor.isNull(_cursorIndexOfParent)) {
                _tmpParent = null;
              } else {
                _tmpParent = _cursor.getInt(_cursorIndexOfParent);
              }
              final String _tmpSeo_title;
              if (_cursor.isNull(_cursorIndexOfSeoTitle)) {
                _tmpSeo_title = null;
              } else {
                _tmpSeo_title = _cursor.getString(_cursorIndexOfSeoTitle);
              }
              final String _tmpSeo_keywords;
              if (_cursor.isNull(_cursorIndexOfSeoKeywords)) {
                _tmpSeo_keywords = null;
              } else {
                _tmpSeo_keywords = _cursor.getString(_cursorIndexOfSeoKeywords);
              }
              final String _tmpSeo_description;
              if (_cursor.isNull(_cursorIndexOfSeoDescription)) {
                _tmpSeo_description = null;
              } else {
                _tmpSeo_description = _cursor.getString(_cursorIndexOfSeoDescription);
              }
              final String _tmpSeo_h1;
              if (_cursor.isNull(_cursorIndexOfSeoH1)) {
                _tmpSeo_h1 = null;
              } else {
                _tmpSeo_h1 = _cursor.getString(_cursorIndexOfSeoH1);
              }
              final int _tmpCount;
              // Count and header_position are read as plain ints with no null handling.
              _tmpCount = _cursor.getInt(_cursorIndexOfCount);
              final int _tmpHeader_position;
              _tmpHeader_position = _cursor.getInt(_cursorIndexOfHeaderPosition);
              final boolean _tmpShow_in_header;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowInHeader);
              _tmpShow_in_header = _tmp_1 != 0;
              final String _tmpEvent_total_views_count;
              if (_cursor.isNull(_cursorIndexOfEventTotalViewsCount)) {
                _tmpEvent_total_views_count = null;
              } else {
                _tmpEvent_total_views_count = _cursor.getString(_cursorIndexOfEventTotalViewsCount);
              }
              final String _tmpEvent_average_rating;
              if (_cursor.isNull(_cursorIndexOfEventAverageRating)) {
                _tmpEvent_average_rating = null;
              } else {
                _tmpEvent_average_rating = _cursor.getString(_cursorIndexOfEventAverageRating);
              }
              final String _tmpEvent_min_rating;
              if (_cursor.isNull(_cursorIndexOfEventMinRating)) {
                _tmpEvent_min_rating = null;
              } else {
                _tmpEvent_min_rating = _cursor.getString(_cursorIndexOfEventMinRating);
              }
              final String _tmpEvent_max_rating;
              if (_cursor.isNull(_cursorIndexOfEventMaxRating)) {
                _tmpEvent_max_rating = null;
              } else {
                _tmpEvent_max_rating = _cursor.getString(_cursorIndexOfEventMaxRating);
              }
              final String _tmpEvent_min_price;
              if (_cursor.isNull(_cursorIndexOfEventMinPrice)) {
                _tmpEvent_min_price = null;
              } else {
                _tmpEvent_min_price = _cursor.getString(_cursorIndexOfEventMinPrice);
              }
              final String _tmpEvent_max_price;
              if (_cursor.isNull(_cursorIndexOfEventMaxPrice)) {
                _tmpEvent_max_price = null;
              } else {
                _tmpEvent_max_price = _cursor.getString(_cursorIndexOfEventMaxPrice);
              }
              final Integer _tmpPosition;
              if (_cursor.isNull(_cursorIndexOfPosition)) {
                _tmpPosition = null;
              } else {
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              }
              final String _tmpImage;
              if (_cursor.isNull(_cursorIndexOfImage)) {
                _tmpImage = null;
              } else {
                _tmpImage = _cursor.getString(_cursorIndexOfImage);
              }
              // Constructor arguments follow the same 22-column order used by the insert
              // statement.
              _item = new CategoriesDB(_tmpId,_tmpTitle,_tmpSlug,_tmpIs_index,_tmpAlias,_tmpDescription,_tmpParent,_tmpSeo_title,_tmpSeo_keywords,_tmpSeo_description,_tmpSeo_h1,_tmpCount,_tmpHeader_position,_tmpShow_in_header,_tmpEvent_total_views_count,_tmpEvent_average_rating,_tmpEvent_min_rating,_tmpEvent_max_rating,_tmpEvent_min_price,_tmpEvent_max_price,_tmpPosition,_tmpImage);
              _result.add(_item);
            }
            // Commits only after every row has been mapped; an exception in the loop skips this
            // line, and the finally blocks still close the cursor and end the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The same query object is reused on every re-run of the Callable, so it cannot be released
      // after the first run; it goes back to the RoomSQLiteQuery pool only when the Callable is
      // garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to an int, boolean, Integer or String, none of
   * which needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
