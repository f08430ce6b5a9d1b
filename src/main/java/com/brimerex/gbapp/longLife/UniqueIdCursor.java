package com.brimerex.gbapp.longLife;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for working with objects of type UniqueId. Makes use of a {@link io.objectbox.EntityInfo}
 * to allow properties (i.e. fields) to be assigned to the correct column positions.
 *
 * @see io.objectbox.EntityInfo
 */
public final class UniqueIdCursor extends Cursor<UniqueId> {
    /**
     * The getter and the uuid property id are read once into statics, so put() does no lookups.
     */
    private final static UniqueId_.UniqueIdIdGetter ID_GETTER = UniqueId_.__ID_GETTER;

    private final static int __ID_uuid = UniqueId_.uuid.id;


    public UniqueIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UniqueId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(UniqueId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(UniqueId entity) {
        String uuid = entity.getUuid();
        // A null uuid passes property id 0, so the column is skipped and no null string is
        // written.
        int __id2 = uuid != null ? __ID_uuid : 0;

        // Only the first string slot is used, with zeros and nulls elsewhere. Flag 3 marks a
        // complete single put.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, uuid, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The store's id is written back so later puts update this row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<UniqueId> {
        @Override
        public Cursor<UniqueId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UniqueIdCursor(tx, cursor, boxStore);
        }
    }

}
