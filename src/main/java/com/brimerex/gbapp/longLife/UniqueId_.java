/*
 * Describes the UniqueId entity to ObjectBox: its names, entity id 23, the two stored properties,
 * how to build a cursor and how to read an object's id. ObjectBox calls the getters on the shared
 * __INSTANCE, and each getter only returns a static field declared here. Static fields initialize
 * top to bottom, so __INSTANCE must come before the Property fields and __ALL_PROPERTIES after
 * them, or the array would hold nulls.
 */
package com.brimerex.gbapp.longLife;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UniqueId_ implements EntityInfo<UniqueId> {

    public static final String __DB_NAME = "UniqueId";

    public static final int __ENTITY_ID = 23;

    public static final String __ENTITY_NAME = "UniqueId";

    public static final Class<UniqueId> __ENTITY_CLASS = UniqueId.class;

    public static final CursorFactory<UniqueId> __CURSOR_FACTORY = new UniqueIdCursor.Factory();

    static final UniqueIdIdGetter __ID_GETTER = new UniqueIdIdGetter();

    public static final UniqueId_ __INSTANCE = new UniqueId_();

    // Properties are created after __INSTANCE so they reference the initialized entity info
    public static final Property<UniqueId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * uuid has ordinal 1 and property id 2 and is stored as a String; unlike id, it is not flagged
     * as the id property.
     */
    public static final Property<UniqueId> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    @SuppressWarnings("unchecked")
    public static final Property<UniqueId>[] __ALL_PROPERTIES = new Property[] {
            id,
            uuid
    };

    public static final Property<UniqueId> __ID_PROPERTY = id;

    @Override
    public Property<UniqueId>[] getAllProperties() { return __ALL_PROPERTIES; }

    @Override
    public String getEntityName() { return __ENTITY_NAME; }

    @Override
    public int getEntityId() { return __ENTITY_ID; }

    @Override
    public Class<UniqueId> getEntityClass() { return __ENTITY_CLASS; }

    @Override
    public String getDbName() { return __DB_NAME; }

    @Override
    public CursorFactory<UniqueId> getCursorFactory() { return __CURSOR_FACTORY; }

    @Override
    public IdGetter<UniqueId> getIdGetter() { return __ID_GETTER; }

    @Override
    public Property<UniqueId> getIdProperty() { return __ID_PROPERTY; }
    /**
     * Gives ObjectBox the key by calling the entity's own getId().
     */
    static final class UniqueIdIdGetter implements IdGetter<UniqueId> {

        @Override
        public long getId(UniqueId object) {
            return object.getId();
        }
    }
}
