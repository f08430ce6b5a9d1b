/*
 * Writes DistributionSettings objects to ObjectBox. The Factory creates this cursor for a
 * transaction, and put() sends the isShown flag in one native call, then stores the returned id
 * back in the entity.
 */
package com.brimerex.gbapp.ui.main;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class DistributionSettingsCursor extends Cursor<DistributionSettings> {
    private static final DistributionSettings_.DistributionSettingsIdGetter ID_GETTER = DistributionSettings_.__ID_GETTER;

    /**
     * Taken from DistributionSettings_, so it follows that class's property numbering.
     */
    private static final int __ID_isShown = DistributionSettings_.isShown.id;

    static final class Factory implements CursorFactory<DistributionSettings> {
        @Override
        public Cursor<DistributionSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DistributionSettingsCursor(tx, cursor, boxStore);
        }
    }

    public DistributionSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DistributionSettings_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(DistributionSettings entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(DistributionSettings entity) {
        // The boolean goes in as 1L or 0L, and the other slots get property id 0, which marks them
        // unused. The two flags mark this one call as carrying the whole object.
        long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __ID_isShown, entity.isShown() ? 1L : 0L, 0, 0L, 0, 0L, 0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
