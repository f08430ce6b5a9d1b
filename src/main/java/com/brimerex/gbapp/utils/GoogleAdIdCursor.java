package com.brimerex.gbapp.utils;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for GoogleAdId.
 */
// Code-gen: "GoogleAdIdCursor" is a cursor implementation for "GoogleAdId" to be used internally by ObjectBox.
public final class GoogleAdIdCursor extends Cursor<GoogleAdId> {
    private static final GoogleAdId_.GoogleAdIdIdGetter ID_GETTER = GoogleAdId_.__ID_GETTER;

    private final static int __ID_adId = GoogleAdId_.adId.id;

    public GoogleAdIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GoogleAdId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(GoogleAdId entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(GoogleAdId entity) {
        java.lang.String adId = entity.getAdId();
        // A null adId is sent with property id 0 instead of its own id, so no value is written for
        // it in this put.
        int __id1 = adId != null ? __ID_adId : 0;

        // Only the first string slot carries data; the other slots are filled with 0 or null. The
        // store returns the id it used, which is a newly assigned one when the entity's id is 0.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, adId, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // Written back so a later put of the same object updates that row instead of inserting
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * {@link CursorFactory} creating {@link GoogleAdIdCursor} instances as needed.
     * <p>
     * Internal usage only.
     */
    // Code-gen: "Factory" is the creator for the "GoogleAdIdCursor" implementation used by ObjectBox.
    static final class Factory implements CursorFactory<GoogleAdId> {
        @Override
        public Cursor<GoogleAdId> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new GoogleAdIdCursor(tx, cursor, boxStoreForEntities);
        }
    }
}
