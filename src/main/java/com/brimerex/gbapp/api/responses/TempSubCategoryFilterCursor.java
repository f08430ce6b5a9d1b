/*
 * Writes TempSubCategoryFilter objects to the store in a single collect call, encoding the results
 * list as a String through its own FilterListConverter instance; Factory creates a cursor for a
 * given transaction and native cursor handle.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.ui.filter.FilterCategoryResult;
import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

public final class TempSubCategoryFilterCursor extends Cursor<TempSubCategoryFilter> {
  private final FilterListConverter resultsConverter = new FilterListConverter();

  @Override
  public final long getId(TempSubCategoryFilter entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TempSubCategoryFilter entity) {
    ArrayList<FilterCategoryResult> results = entity.getResults();
    // With a null list the id is 0, which makes collect ignore the slot, and the converter is
    // skipped, so the column stays empty.
    int id_results = results != null ? __ID_results : 0;
    // Flag 3 marks this as the first and final call of the put; an entity id of 0 asks the store
    // for a new id, which is returned.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        id_results, id_results != 0 ? resultsConverter.convertToDatabaseValue(results) : null,
        0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public TempSubCategoryFilterCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TempSubCategoryFilter_.__INSTANCE, boxStore);
  }

  private static final TempSubCategoryFilter_.TempSubCategoryFilterIdGetter ID_GETTER = TempSubCategoryFilter_.__ID_GETTER;

  private static final int __ID_results = TempSubCategoryFilter_.results.id;

  static final class Factory implements CursorFactory<TempSubCategoryFilter> {
    @Override
    public Cursor<TempSubCategoryFilter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TempSubCategoryFilterCursor(tx, cursor, boxStore);
    }
  }
}
