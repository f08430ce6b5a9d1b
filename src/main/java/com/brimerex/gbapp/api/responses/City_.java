/*
 * Describes the City entity to ObjectBox: its names, entity id, thirteen properties, cursor
 * factory and id getter. CityCursor reads each property's id from the Property fields here to
 * label the values it writes. The store reads the key through CityIdGetter. __INSTANCE is declared
 * before the Property fields that take it as their owner, which the static initialisation order
 * requires.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class City_ implements EntityInfo<City> {

    public static final String __DB_NAME = "City";

    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "City";

    public static final Class<City> __ENTITY_CLASS = City.class;

    public static final CursorFactory<City> __CURSOR_FACTORY = new CityCursor.Factory();

    static final CityIdGetter __ID_GETTER = new CityIdGetter();

    public final static City_ __INSTANCE = new City_();

    /**
     * table_id is the key: ordinal 0, property id 1, flagged as the id property. It is the field
     * that CityIdGetter and CityCursor.put read and set.
     */
    public final static Property<City> table_id = new Property<>(__INSTANCE, 0, 1, long.class, "table_id", true, "table_id");

    public final static Property<City> remote_id = new Property<>(__INSTANCE, 1, 2, String.class, "remote_id");

    public final static Property<City> title = new Property<>(__INSTANCE, 2, 3, String.class, "title");

    public final static Property<City> url = new Property<>(__INSTANCE, 3, 4, String.class, "url");

    /**
     * Ordinals run 0 to 12 in declaration order, but property ids do not follow that sequence;
     * here ordinal 4 has id 11. CityCursor sends each value under its id, so changing an id here
     * changes which stored property receives the value.
     */
    public final static Property<City> city_id = new Property<>(__INSTANCE, 4, 11, int.class, "city_id");

    public final static Property<City> slug = new Property<>(__INSTANCE, 5, 7, String.class, "slug");

    public final static Property<City> status = new Property<>(__INSTANCE, 6, 9, String.class, "status");

    public final static Property<City> position = new Property<>(__INSTANCE, 7, 15, int.class, "position");

    public final static Property<City> phone_number = new Property<>(__INSTANCE, 8, 16, String.class, "phone_number");

    public final static Property<City> latitude = new Property<>(__INSTANCE, 9, 17, String.class, "latitude");

    public final static Property<City> longitude = new Property<>(__INSTANCE, 10, 18, String.class, "longitude");

    public final static Property<City> scale = new Property<>(__INSTANCE, 11, 19, String.class, "scale");

    public final static Property<City> certificate_template = new Property<>(__INSTANCE, 12, 20, String.class, "certificate_template");

    /**
     * The entries follow the ordinal order given as the second argument of each Property, from
     * table_id at 0 to certificate_template at 12.
     */
    @SuppressWarnings("unchecked")
    public final static Property<City>[] __ALL_PROPERTIES = new Property[]{
            table_id,
            remote_id,
            title,
            url,
            city_id,
            slug,
            status,
            position,
            phone_number,
            latitude,
            longitude,
            scale,
            certificate_template
    };

    public final static Property<City> __ID_PROPERTY = table_id;

    @Override
    public Property<City>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<City> getIdProperty() {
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
    public Class<City> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<City> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<City> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns table_id, which is the same key that CityCursor.put sets after a write.
     */
    static final class CityIdGetter implements IdGetter<City> {

        @Override
        public long getId(final City object) {
            return object.getTable_id();
        }
    }

}
