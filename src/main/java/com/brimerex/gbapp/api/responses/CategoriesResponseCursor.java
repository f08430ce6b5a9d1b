/*
 * Stores a CategoriesResponse through an ObjectBox native cursor. The nested Factory creates the
 * cursor when the store needs one, and getId reads the key through the id getter shared with
 * CategoriesResponse_. put turns the results list into its stored form with
 * CategoriesListConverter and writes the whole object in one collect call.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.CategoriesListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity property values to the cursor.
 */
public final class CategoriesResponseCursor extends Cursor<CategoriesResponse> {

    /**
     * The store gets this factory from CategoriesResponse_.getCursorFactory and calls it with the
     * native cursor handle of an open transaction.
     */
    static final class Factory implements CursorFactory<CategoriesResponse> {
        @Override
        public Cursor<CategoriesResponse> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CategoriesResponseCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final CategoriesResponse_.CategoriesResponseIdGetter ID_GETTER = CategoriesResponse_.__ID_GETTER;

    private final static int __ID_results =
            CategoriesResponse_.results.id;

    private final CategoriesListConverter resultsConverter =
            new CategoriesListConverter();

    public CategoriesResponseCursor(final Transaction tx, final long cursor,
                                    final BoxStore boxStore) {
        super(tx, cursor, CategoriesResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(final CategoriesResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to it.
     */
    @Override
    public long put(final CategoriesResponse entity) {
        final CategoriesList results = entity.getResults();
        // A property id of 0 marks a slot as unused, so a null results list is left out of the
        // record, and the converter only ever receives a non-null list.
        final int idresults = results != null ? __ID_results : 0;
        // FIRST and COMPLETE together make this a single-call put. The zero and null pairs fill
        // the unused string, byte-array, long, int, float and double slots. An entity id of 0 asks
        // the store to assign a new one.
        final long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                idresults, idresults != 0 ? resultsConverter.convertToDatabaseValue(results) : null,
                0, null, 0, null, 0, null,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0,
                0, 0, 0);

        // The id is written back, so a later put of the same object updates the row instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
