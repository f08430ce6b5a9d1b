/*
 * Stores an EventSlidesResponse through an ObjectBox native cursor. put checks which of next,
 * previous and results are set, converts the results list with EventSlidesListConverter, and
 * writes all values with count in one collect call. getId and the store share the id getter
 * defined in EventSlidesResponse_.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.EventSlidesListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity property values to the cursor.
 */
public final class EventSlidesResponseCursor extends Cursor<EventSlidesResponse> {

    static final class Factory implements CursorFactory<EventSlidesResponse> {
        @Override
        public Cursor<EventSlidesResponse> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new EventSlidesResponseCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final EventSlidesResponse_.EventSlidesResponseIdGetter ID_GETTER = EventSlidesResponse_.__ID_GETTER;

    /**
     * __ID_count is used in put without a zero check, because count is written on every put.
     */
    private final static int __ID_count =
            EventSlidesResponse_.count.id;
    private final static int __ID_next =
            EventSlidesResponse_.next.id;
    private final static int __ID_previous =
            EventSlidesResponse_.previous.id;
    private final static int __ID_results =
            EventSlidesResponse_.results.id;

    private final EventSlidesListConverter resultsConverter =
            new EventSlidesListConverter();

    public EventSlidesResponseCursor(final Transaction tx, final long cursor,
                                     final BoxStore boxStore) {
        super(tx, cursor, EventSlidesResponse_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(final EventSlidesResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to it.
     */
    @Override
    public long put(final EventSlidesResponse entity) {
        final String next = entity.getNext();
        // Id 0 for a null string leaves its slot unused, so a missing next or previous link is not
        // stored.
        int __id2 = next != null ? __ID_next : 0;
        final String previous = entity.getPrevious();
        int __id3 = previous != null ? __ID_previous : 0;
        final EventSlidesList results = entity.getResults();
        // The converter is called only when this id is non-zero, so a null results list is skipped
        // and never reaches the converter.
        int __id4 = results != null ? __ID_results : 0;

        // All four values fit in one call (FIRST and COMPLETE together). next, previous and the
        // converted results fill the three string slots, and count fills the first long slot. The
        // zeros and nulls mark unused slots. An id of 0 makes the store assign a new one.
        final long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, next, __id3, previous, __id4, __id4 != 0 ? resultsConverter.convertToDatabaseValue(results) : null, 0, null,
                __ID_count, entity.getCount(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0);

        // The id is written back so a later put of the same object updates the row instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
