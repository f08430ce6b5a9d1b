/*
 * Stores RateAppSettings through an ObjectBox native cursor. put sends the time value and three
 * boolean flags with the key in a single collect call that takes only long slots. getId and the
 * store read the key through the id getter from RateAppSettings_.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity property values to the cursor.
 */
public final class RateAppSettingsCursor extends Cursor<RateAppSettings> {

    static final class Factory implements CursorFactory<RateAppSettings> {
        @Override
        public Cursor<RateAppSettings> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new RateAppSettingsCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final RateAppSettings_.RateAppSettingsIdGetter ID_GETTER = RateAppSettings_.__ID_GETTER;

    /**
     * These ids are read once from RateAppSettings_ when the class loads and label each value that
     * put sends.
     */
    private final static int __ID_time =
            RateAppSettings_.time.id;
    private final static int __ID_isBooked =
            RateAppSettings_.isBooked.id;
    private final static int __ID_isRated =
            RateAppSettings_.isRated.id;
    private final static int __ID_isDisliked =
            RateAppSettings_.isDisliked.id;

    public RateAppSettingsCursor(final Transaction tx, final long cursor,
                                 final BoxStore boxStore) {
        super(tx, cursor, RateAppSettings_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(final RateAppSettings entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to it.
     */
    @Override
    public long put(final RateAppSettings entity) {

        // collect004000 takes four long slots. Each flag is stored as 1 for true and 0 for false.
        // No slot uses id 0, so all four values are written on every put, and FIRST with COMPLETE
        // finishes the record in this one call.
        final long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_time, entity.getTime(), __ID_isBooked, entity.isBooked() ? 1 : 0, __ID_isRated, entity.isRated() ? 1 : 0,
                __ID_isDisliked, entity.isDisliked() ? 1 : 0);

        // The assigned id is written back, so putting the same settings object again updates the
        // stored row.
        entity.setId(__assignedId);
        return __assignedId;
    }

}
