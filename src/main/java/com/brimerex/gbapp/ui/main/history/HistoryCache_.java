/*
 * Tells ObjectBox how to handle HistoryCache: its names, entity id 18, the id and list properties,
 * the cursor factory and the id getter, each returned by an overridden getter from a static field.
 * The list property maps the HistoryCacheList field to a String column through
 * HistoryCacheListConverter, which HistoryCacheCursor applies on write. Because static fields
 * initialize top to bottom, __INSTANCE comes before the properties and __ALL_PROPERTIES comes
 * after them.
 */
package com.brimerex.gbapp.ui.main.history;

import com.brimerex.gbapp.utils.db.HistoryCacheListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "HistoryCache". Can be used for QueryBuilder and for referencing DB names.
 */
public final class HistoryCache_ implements EntityInfo<HistoryCache> {

    public static final String __DB_NAME = "HistoryCache";
    public static final int __ENTITY_ID = 18;
    public static final String __ENTITY_NAME = "HistoryCache";
    public static final Class<HistoryCache> __ENTITY_CLASS = HistoryCache.class;
    public static final CursorFactory<HistoryCache> __CURSOR_FACTORY = new HistoryCacheCursor.Factory();

    static final HistoryCacheIdGetter __ID_GETTER = new HistoryCacheIdGetter();

    public static final HistoryCache_ __INSTANCE = new HistoryCache_();

    // Properties are created after __INSTANCE so they reference the initialized entity info
    public static final Property<HistoryCache> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * The arguments give ordinal 1, property id 2 and a String database type, mark it as not the
     * id property, and then name the converter class and the HistoryCacheList type it converts
     * from.
     */
    public static final Property<HistoryCache> list = new Property<>(__INSTANCE, 1, 2, String.class, "list", false, "list", HistoryCacheListConverter.class, HistoryCacheList.class);

    @SuppressWarnings("unchecked")
    public static final Property<HistoryCache>[] __ALL_PROPERTIES = new Property[] {
            id,
            list
    };

    public static final Property<HistoryCache> __ID_PROPERTY = id;

    @Override
    public Property<HistoryCache>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<HistoryCache> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<HistoryCache> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<HistoryCache> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<HistoryCache> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Reads the key directly through the entity's getId().
     */
    static final class HistoryCacheIdGetter implements IdGetter<HistoryCache> {
        @Override
        public long getId(HistoryCache object) {
            return object.getId();
        }
    }
}
