/*
 * Describes the AnonUniqueId entity to ObjectBox: its names, model id, entity class and two
 * properties, a long id and a String uuid. Store code reaches this through the EntityInfo getters,
 * builds AnonUniqueIdCursor via __CURSOR_FACTORY, and reads IDs through __ID_GETTER, which calls
 * getId() on the object. All of this metadata is static and created once, when the class is
 * initialized.
 */
package com.brimerex.gbapp.longLife;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "AnonUniqueId". Can be used for QueryBuilder and for referencing DB names.
 */
public final class AnonUniqueId_ implements EntityInfo<AnonUniqueId> {

    public final static String __DB_NAME = "AnonUniqueId";

    public final static int __ENTITY_ID = 22;

    public final static String __ENTITY_NAME = "AnonUniqueId";

    public final static Class<AnonUniqueId> __ENTITY_CLASS = AnonUniqueId.class;

    public final static CursorFactory<AnonUniqueId> __CURSOR_FACTORY = new AnonUniqueIdCursor.Factory();

    @Internal
    final static AnonUniqueIdIdGetter __ID_GETTER = new AnonUniqueIdIdGetter();

    // Must be created before the properties, which reference it.
    public final static AnonUniqueId_ __INSTANCE = new AnonUniqueId_();

    public final static Property<AnonUniqueId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * AnonUniqueIdCursor.put passes uuid.id with the value only when getUuid() is non-null; for a
     * null uuid it passes property id 0 in its place.
     */
    public final static Property<AnonUniqueId> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    @SuppressWarnings("unchecked")
    public final static Property<AnonUniqueId>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid
    };

    public final static Property<AnonUniqueId> __ID_PROPERTY = id;

    @Override
    public Property<AnonUniqueId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AnonUniqueId> getIdProperty() {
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
    public Class<AnonUniqueId> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 22;
    }

    @Override
    public CursorFactory<AnonUniqueId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<AnonUniqueId> getIdGetter() {
        return __ID_GETTER;
    }

    static final class AnonUniqueIdIdGetter implements IdGetter<AnonUniqueId> {
        @Override
        public long getId(AnonUniqueId object) {
            // The cursor's getId delegates here, and put writes the assigned ID back with setId,
            // so after a put this returns that ID.
            return object.getId();
        }
    }

}
