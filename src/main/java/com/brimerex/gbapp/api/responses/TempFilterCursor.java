/*
 * Writes TempFilter objects into the store through one native collect call, turning the results
 * list into a stored String with FilterListConverter; Factory builds a cursor for a given
 * transaction.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.ui.filter.FilterCategoryResult;
import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

public final class TempFilterCursor extends Cursor<TempFilter> {
  private final FilterListConverter resultsConverter = new FilterListConverter();

  @Override
  public final long getId(TempFilter entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TempFilter entity) {
    ArrayList<FilterCategoryResult> results = entity.getResults();
    // A property id of 0 tells collect to skip the slot, so a null list leaves the results column
    // unset and the converter is never called on null.
    int id_results = results != null ? __ID_results : 0;
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        id_results, id_results != 0 ? resultsConverter.convertToDatabaseValue(results) : null,
        0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writing the returned id back lets a later put of the same object update this row instead of
    // adding a new one.
    entity.setId(__assignedId);
    return __assignedId;
  }

  public TempFilterCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TempFilter_.__INSTANCE, boxStore);
  }

  private static final TempFilter_.TempFilterIdGetter ID_GETTER = TempFilter_.__ID_GETTER;

  private static final int __ID_results = TempFilter_.results.id;

  static final class Factory implements CursorFactory<TempFilter> {
    @Override
    public Cursor<TempFilter> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TempFilterCursor(tx, cursor, boxStore);
    }
  }
}
