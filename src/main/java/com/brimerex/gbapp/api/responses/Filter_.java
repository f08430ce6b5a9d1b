/*
 * Describes the Filter entity to ObjectBox: its names, entity id, the id and results properties,
 * cursor factory and id getter. FilterCursor labels the value it writes with the results property
 * id from this class. The store creates cursors and reads keys through getCursorFactory and
 * getIdGetter.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

public final class Filter_ implements EntityInfo<Filter> {

    public static final String __DB_NAME = "Filter";

    public static final int __ENTITY_ID = 14;

    public static final String __ENTITY_NAME = "Filter";

    public static final Class<Filter> __ENTITY_CLASS = Filter.class;

    public static final CursorFactory<Filter> __CURSOR_FACTORY = new FilterCursor.Factory();

    static final FilterIdGetter __ID_GETTER = new FilterIdGetter();

    /**
     * __INSTANCE must be set before the Property fields below, which receive it as their owner
     * during static initialisation.
     */
    public final static Filter_ __INSTANCE = new Filter_();

    public final static Property<Filter> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * results is stored as a String column. FilterListConverter maps between the ArrayList of
     * FilterCategoryResult and that string, and the raw ArrayList class is given as the
     * entity-side type.
     */
    public final static Property<Filter> results = new Property<Filter>(__INSTANCE, 1, 2, String.class, "results", false, "results", FilterListConverter.class, ArrayList.class);

    /**
     * The entries follow the ordinals 0 and 1 given as the second argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<Filter>[] __ALL_PROPERTIES = new Property[]{
            id,
            results
    };

    public final static Property<Filter> __ID_PROPERTY = id;

    @Override
    public Property<Filter>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<Filter> getIdProperty() {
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
    public Class<Filter> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<Filter> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<Filter> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the id field that FilterCursor.put sets after each write.
     */
    static final class FilterIdGetter implements IdGetter<Filter> {

        @Override
        public long getId(final Filter object) {
            return object.getId();
        }
    }

}
