package com.brimerex.gbapp.longLife;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for working with objects of type AnonUniqueId. Makes use of a {@link io.objectbox.EntityInfo}
 * to allow properties (i.e. fields) to be assigned to the correct column positions.
 *
 * @see io.objectbox.EntityInfo
 */
public final class AnonUniqueIdCursor extends Cursor<AnonUniqueId> {
    /**
     * The getter and the uuid property id are read once into statics, so put() does no lookups.
     */
    private final static AnonUniqueId_.AnonUniqueIdIdGetter ID_GETTER = AnonUniqueId_.__ID_GETTER;

    private final static int __ID_uuid = AnonUniqueId_.uuid.id;


    public AnonUniqueIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AnonUniqueId_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AnonUniqueId entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AnonUniqueId entity) {
        String uuid = entity.getUuid();
        // A null uuid sends property id 0, so the slot is skipped and the column is left unset
        // instead of writing null.
        int __id2 = uuid != null ? __ID_uuid : 0;

        // Only the first string slot carries data. Zeros and nulls fill the unused slots, and flag
        // 3 marks a complete single put.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id2, uuid, 0, null, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0,
                0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // The store's id is written back so the next put updates the same row.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<AnonUniqueId> {
        @Override
        public Cursor<AnonUniqueId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AnonUniqueIdCursor(tx, cursor, boxStore);
        }
    }

}
