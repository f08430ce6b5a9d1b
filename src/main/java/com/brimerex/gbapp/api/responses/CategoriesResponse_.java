/*
 * Describes the CategoriesResponse entity to ObjectBox: its names, entity id, the id and results
 * properties, the cursor factory and the id getter. CategoriesResponseCursor takes its property
 * ids from the Property fields here. The store calls getCursorFactory and getIdGetter to create
 * cursors and read keys. Static fields initialise in declaration order, so __INSTANCE exists
 * before the Property objects that take it as their owner.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.CategoriesListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class CategoriesResponse_ implements EntityInfo<CategoriesResponse> {

    public static final String __DB_NAME = "CategoriesResponse";

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "CategoriesResponse";

    public static final Class<CategoriesResponse> __ENTITY_CLASS = CategoriesResponse.class;

    /**
     * The factory is built before __INSTANCE and does not depend on it; cursors it creates refer
     * back to __INSTANCE.
     */
    public static final CursorFactory<CategoriesResponse> __CURSOR_FACTORY = new CategoriesResponseCursor.Factory();

    static final CategoriesResponseIdGetter __ID_GETTER = new CategoriesResponseIdGetter();

    public final static CategoriesResponse_ __INSTANCE = new CategoriesResponse_();

    /**
     * The arguments are ordinal 0, property id 1, type, name, the flag that marks this as the id
     * property, and the database name.
     */
    public final static Property<CategoriesResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The column type is String. CategoriesListConverter maps between CategoriesList and that
     * string on write and read, and the last two arguments register the converter and the
     * entity-side type.
     */
    public final static Property<CategoriesResponse> results = new Property<CategoriesResponse>(__INSTANCE, 1, 2, String.class, "results", false, "results", CategoriesListConverter.class, CategoriesList.class);

    /**
     * The entries are in ordinal order, 0 then 1, matching the second argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CategoriesResponse>[] __ALL_PROPERTIES = new Property[]{
            id,
            results
    };

    public final static Property<CategoriesResponse> __ID_PROPERTY = id;

    @Override
    public Property<CategoriesResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CategoriesResponse> getIdProperty() {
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
    public Class<CategoriesResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<CategoriesResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<CategoriesResponse> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the key directly from the entity. CategoriesResponseCursor.getId delegates here.
     */
    static final class CategoriesResponseIdGetter implements IdGetter<CategoriesResponse> {

        @Override
        public long getId(final CategoriesResponse object) {
            return object.getId();
        }
    }

}
