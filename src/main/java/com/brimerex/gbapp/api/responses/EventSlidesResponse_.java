/*
 * Describes the EventSlidesResponse entity to ObjectBox: its names, entity id, five properties,
 * cursor factory and id getter. EventSlidesResponseCursor takes its property ids from the Property
 * fields here, and the store creates cursors and reads keys through getCursorFactory and
 * getIdGetter. __INSTANCE is declared before the Property fields that take it as their owner,
 * which the static initialisation order requires.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.EventSlidesListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EventSlidesResponse_ implements EntityInfo<EventSlidesResponse> {

    public static final String __DB_NAME = "EventSlidesResponse";

    public static final int __ENTITY_ID = 41;

    public static final String __ENTITY_NAME = "EventSlidesResponse";

    public static final Class<EventSlidesResponse> __ENTITY_CLASS = EventSlidesResponse.class;

    public static final CursorFactory<EventSlidesResponse> __CURSOR_FACTORY = new EventSlidesResponseCursor.Factory();

    static final EventSlidesResponseIdGetter __ID_GETTER = new EventSlidesResponseIdGetter();

    public final static EventSlidesResponse_ __INSTANCE = new EventSlidesResponse_();

    /**
     * The key property has ordinal 0 and property id 1, and the flag marks it as the id property.
     * EventSlidesResponseCursor.put sets it after each write.
     */
    public final static Property<EventSlidesResponse> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * count is an int property. The cursor always writes it, so an unset count is stored as 0
     * rather than left out.
     */
    public final static Property<EventSlidesResponse> count = new Property<>(__INSTANCE, 1, 2, int.class, "count");

    public final static Property<EventSlidesResponse> next = new Property<>(__INSTANCE, 2, 3, String.class, "next");

    public final static Property<EventSlidesResponse> previous = new Property<>(__INSTANCE, 3, 4, String.class, "previous");

    /**
     * results is stored as a String column. EventSlidesListConverter maps between EventSlidesList
     * and that string in both directions, and the last two arguments register the converter and
     * the entity-side type.
     */
    public final static Property<EventSlidesResponse> results = new Property<EventSlidesResponse>(__INSTANCE, 4, 5, String.class, "results", false, "results", EventSlidesListConverter.class, EventSlidesList.class);

    /**
     * The entries follow the ordinal order 0 to 4 given as the second argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<EventSlidesResponse>[] __ALL_PROPERTIES = new Property[]{
            id,
            count,
            next,
            previous,
            results
    };

    public final static Property<EventSlidesResponse> __ID_PROPERTY = id;

    @Override
    public Property<EventSlidesResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<EventSlidesResponse> getIdProperty() {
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
    public Class<EventSlidesResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<EventSlidesResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<EventSlidesResponse> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's id field, the same value that EventSlidesResponseCursor.put assigns
     * after a write.
     */
    static final class EventSlidesResponseIdGetter implements IdGetter<EventSlidesResponse> {

        @Override
        public long getId(final EventSlidesResponse object) {
            return object.getId();
        }
    }

}
