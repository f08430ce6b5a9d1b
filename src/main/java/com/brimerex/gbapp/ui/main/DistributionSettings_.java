/*
 * Describes the DistributionSettings entity to ObjectBox: its database and entity names, entity id
 * 17, the id and isShown properties, the cursor factory and the id getter. Each getter just
 * returns one of the static fields, so the shared __INSTANCE is all ObjectBox needs. Static fields
 * initialize in the order they are declared. __INSTANCE must therefore come before the properties
 * that reference it, and __ALL_PROPERTIES must come after them, or the array would contain nulls.
 */
package com.brimerex.gbapp.ui.main;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DistributionSettings". Can be used for QueryBuilder and for referencing DB names.
 */
public final class DistributionSettings_ implements EntityInfo<DistributionSettings> {

    public static final String __DB_NAME = "DistributionSettings";
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "DistributionSettings";
    public static final Class<DistributionSettings> __ENTITY_CLASS = DistributionSettings.class;
    /**
     * The factory builds DistributionSettingsCursor instances bound to a transaction and a native
     * cursor handle.
     */
    public static final CursorFactory<DistributionSettings> __CURSOR_FACTORY = new DistributionSettingsCursor.Factory();

    static final DistributionSettingsIdGetter __ID_GETTER = new DistributionSettingsIdGetter();

    public static final DistributionSettings_ __INSTANCE = new DistributionSettings_();

    // Properties are created after __INSTANCE so they reference the initialized entity info
    public static final Property<DistributionSettings> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 and property id 2; DistributionSettingsCursor reads this id when put() writes the
     * isShown value.
     */
    public static final Property<DistributionSettings> isShown = new Property<>(__INSTANCE, 1, 2, boolean.class, "isShown");

    @SuppressWarnings("unchecked")
    public static final Property<DistributionSettings>[] __ALL_PROPERTIES = new Property[] {
            id,
            isShown
    };

    public static final Property<DistributionSettings> __ID_PROPERTY = id;

    @Override
    public Property<DistributionSettings>[] getAllProperties() {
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
    public Class<DistributionSettings> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<DistributionSettings> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DistributionSettings> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public Property<DistributionSettings> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns the key directly through the entity's getId().
     */
    static final class DistributionSettingsIdGetter implements IdGetter<DistributionSettings> {
        @Override
        public long getId(DistributionSettings object) {
            return object.getId();
        }
    }
}
