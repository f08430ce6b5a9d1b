package com.brimerex.gbapp.longLife;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for working with objects of type ActionFragmentState. Makes use of a {@link io.objectbox.EntityInfo}
 * to allow properties (i.e. fields) to be assigned to the correct column positions.
 *
 * @see io.objectbox.EntityInfo
 */
public final class ActionFragmentStateCursor extends Cursor<ActionFragmentState> {
    /**
     * The id getter and the property id are read once into statics, so put() does no lookups.
     */
    private final static ActionFragmentState_.ActionFragmentStateIdGetter ID_GETTER = ActionFragmentState_.__ID_GETTER;

    private final static int __ID_selected = ActionFragmentState_.selected.id;


    public ActionFragmentStateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ActionFragmentState_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ActionFragmentState entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ActionFragmentState entity) {
        // Writes the id and the single int column "selected". The zero pairs are unused slots, and
        // flag 3 marks a complete one-call put. An id of 0 makes the store assign a new id.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
                __ID_selected, entity.getSelected(), 0, 0, 0, 0, 0, 0);
        // The assigned id is written back so a later put updates this row instead of inserting
        // another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<ActionFragmentState> {
        @Override
        public Cursor<ActionFragmentState> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ActionFragmentStateCursor(tx, cursor, boxStore);
        }
    }

}
