package com.brimerex.gbapp.longLife;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for working with objects of type SessionStartLastSend. Makes use of a {@link io.objectbox.EntityInfo}
 * to allow properties (i.e. fields) to be assigned to the correct column positions.
 *
 * @see io.objectbox.EntityInfo
 */
public final class SessionStartLastSendCursor extends Cursor<SessionStartLastSend> {
    /**
     * The getter and the time property id are cached in statics, so put() does no lookups.
     */
    private final static SessionStartLastSend_.SessionStartLastSendIdGetter ID_GETTER = SessionStartLastSend_.__ID_GETTER;

    private final static int __ID_time = SessionStartLastSend_.time.id;


    public SessionStartLastSendCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SessionStartLastSend_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SessionStartLastSend entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(SessionStartLastSend entity) {
        // Writes the id plus the single long column "time". The remaining zero pairs fill unused
        // slots, and flag 3 marks a complete single put. An id of 0 makes the store assign one.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_time, entity.getTime(), 0, 0, 0, 0, 0, 0);
        // The assigned id is written back so the next put overwrites this row instead of adding
        // one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<SessionStartLastSend> {
        @Override
        public Cursor<SessionStartLastSend> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SessionStartLastSendCursor(tx, cursor, boxStore);
        }
    }

}
