/*
 * Describes the SessionStartLastSend entity to ObjectBox: its names, model id, class and two long
 * properties, id and time. ObjectBox fetches this metadata through the EntityInfo getters, creates
 * SessionStartLastSendCursor through __CURSOR_FACTORY, and gets IDs via __ID_GETTER. The cursor
 * takes time.id as the column for getTime() when storing, so changing a property's id here changes
 * where the cursor writes.
 */
package com.brimerex.gbapp.longLife;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "SessionStartLastSend". Can be used for QueryBuilder and for referencing DB names.
 */
public final class SessionStartLastSend_ implements EntityInfo<SessionStartLastSend> {

    public final static String __DB_NAME = "SessionStartLastSend";

    public final static int __ENTITY_ID = 31;

    public final static String __ENTITY_NAME = "SessionStartLastSend";

    public final static Class<SessionStartLastSend> __ENTITY_CLASS = SessionStartLastSend.class;

    public final static CursorFactory<SessionStartLastSend> __CURSOR_FACTORY = new SessionStartLastSendCursor.Factory();

    @Internal
    final static SessionStartLastSendIdGetter __ID_GETTER = new SessionStartLastSendIdGetter();

    // Must be created before the properties, which reference it.
    public final static SessionStartLastSend_ __INSTANCE = new SessionStartLastSend_();

    public final static Property<SessionStartLastSend> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2, stored as a long under the name time; unlike id, it is not flagged
     * as the ID property.
     */
    public final static Property<SessionStartLastSend> time = new Property<>(__INSTANCE, 1, 2, long.class, "time");

    @SuppressWarnings("unchecked")
    public final static Property<SessionStartLastSend>[] __ALL_PROPERTIES = new Property[]{
            id,
            time
    };

    /**
     * Same object as id, so getIdProperty and queries on id refer to one Property.
     */
    public final static Property<SessionStartLastSend> __ID_PROPERTY = id;

    @Override
    public Property<SessionStartLastSend>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SessionStartLastSend> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SessionStartLastSend> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the literal, the same value as __ENTITY_ID.
        return 31;
    }

    @Override
    public CursorFactory<SessionStartLastSend> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SessionStartLastSend> getIdGetter() {
        return __ID_GETTER;
    }

    static final class SessionStartLastSendIdGetter implements IdGetter<SessionStartLastSend> {
        @Override
        public long getId(SessionStartLastSend object) {
            // Reads the ID the cursor stored through setId after its last put.
            return object.getId();
        }
    }

}
