/*
 * Describes the GoogleAdId entity to ObjectBox: a long id property and a String adId property,
 * plus the cursor factory and id getter the store uses to read and write it. GoogleAdIdCursor
 * passes __INSTANCE to its superclass, reads adId.id to tag the string when it puts an entity, and
 * reads ids through __ID_GETTER. The static fields depend on their declaration order, because each
 * property captures __INSTANCE while the class initializes.
 */
package com.brimerex.gbapp.utils;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity GoogleAdId. Can be used for QueryBuilder and for referencing DB names.
 */
// Code-gen: "GoogleAdId_" contains all details for the "GoogleAdId" Entity to be used internally by ObjectBox.
public final class GoogleAdId_ implements EntityInfo<GoogleAdId> {

    // Leave initializers on their own lines and don't align adjacent fields in columns.

    @SuppressWarnings("unchecked")
    public final static GoogleAdId_ __INSTANCE = new GoogleAdId_();

    /**
     * Must stay below __INSTANCE: static initializers run top to bottom, so moving __INSTANCE
     * lower would give both properties a null entity. This one has ordinal 0 and property id 1,
     * and is flagged as the id property.
     */
    public static final Property<GoogleAdId> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Property id 2 is the value GoogleAdIdCursor.put passes beside the adId string; when the
     * string is null, put passes 0 instead, so nothing is written for it.
     */
    public static final Property<GoogleAdId> adId = new Property<>(__INSTANCE, 1, 2, String.class, "adId");

    /**
     * Lists the properties in ordinal order, 0 then 1; it must follow both fields or its slots
     * would be null.
     */
    public static final Property<GoogleAdId>[] __ALL_PROPERTIES = new Property[]{
            id,
            adId
    };

    public static final Property<GoogleAdId> __ID_PROPERTY = id;

    public static final Class<GoogleAdId> __ENTITY_CLASS = GoogleAdId.class;

    public static final String __DB_NAME = "GoogleAdId";

    public static final String __ENTITY_NAME = "GoogleAdId";

    public static final CursorFactory<GoogleAdId> __CURSOR_FACTORY = new GoogleAdIdCursor.Factory();

    static final GoogleAdIdIdGetter __ID_GETTER = new GoogleAdIdIdGetter();

    public static final int __ENTITY_ID = 24;

    @Override
    public Property<GoogleAdId>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Class<GoogleAdId> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<GoogleAdId> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<GoogleAdId> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<GoogleAdId> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Used by GoogleAdIdCursor.getId; it returns the entity's own id, which put overwrites with
     * the id the store assigns.
     */
    static final class GoogleAdIdIdGetter implements IdGetter<GoogleAdId> {
        @Override
        public long getId(GoogleAdId object) {
            //noinspection ConstantConditions
            return object.getId();
        }
    }

}
