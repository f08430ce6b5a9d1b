/*
 * Stores a Filter through an ObjectBox native cursor. put converts the list of
 * FilterCategoryResult entries with FilterListConverter and writes it, together with the key, in
 * one collect call. getId and the store read the key through the id getter from Filter_.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.ui.filter.FilterCategoryResult;
import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.ArrayList;

/**
 * Writes entity property values to the cursor.
 */
public final class FilterCursor extends Cursor<Filter> {

    static final class Factory implements CursorFactory<Filter> {
        @Override
        public Cursor<Filter> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new FilterCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final Filter_.FilterIdGetter ID_GETTER = Filter_.__ID_GETTER;

    private final static int __ID_results =
            Filter_.results.id;

    private final FilterListConverter resultsConverter =
            new FilterListConverter();

    public FilterCursor(final Transaction tx, final long cursor,
                        final BoxStore boxStore) {
        super(tx, cursor, Filter_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(final Filter entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to it.
     */
    @Override
    public long put(final Filter entity) {
        final ArrayList<FilterCategoryResult> results = entity.getResults();
        // A null list gets property id 0, so its slot is unused and the converter is not called.
        final int idresults = results != null ? __ID_results : 0;
        // FIRST and COMPLETE together make this a single-call put. Only the first string slot is
        // used, and every other zero or null pair is an unused slot. An id of 0 makes the store
        // assign a new one.
        final long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                idresults, idresults != 0 ? resultsConverter.convertToDatabaseValue(results) : null,
                0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0);

        // The assigned id is written back so a later put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
