/*
 * Describes the ActionFragmentState entity to ObjectBox: its name, model id, class and the two
 * stored properties, id and selected. ObjectBox reads this metadata through the EntityInfo
 * getters, uses __CURSOR_FACTORY to build ActionFragmentStateCursor for reads and writes, and uses
 * __ID_GETTER to read an object's ID. The cursor looks up selected.id to know which column
 * receives getSelected() on put, so the property ids here and the cursor's writes have to agree.
 */
package com.brimerex.gbapp.longLife;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ActionFragmentState". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ActionFragmentState_ implements EntityInfo<ActionFragmentState> {

    public final static String __DB_NAME = "ActionFragmentState";

    public final static int __ENTITY_ID = 19;

    public final static String __ENTITY_NAME = "ActionFragmentState";

    public final static Class<ActionFragmentState> __ENTITY_CLASS = ActionFragmentState.class;

    public final static CursorFactory<ActionFragmentState> __CURSOR_FACTORY = new ActionFragmentStateCursor.Factory();

    @Internal
    final static ActionFragmentStateIdGetter __ID_GETTER = new ActionFragmentStateIdGetter();

    // Must be created before the properties, which reference it.
    public final static ActionFragmentState_ __INSTANCE = new ActionFragmentState_();

    /**
     * Constructor arguments are owner, ordinal 0, property id 1, type, name, the flag marking it
     * as the ID property, and the stored name.
     */
    public final static Property<ActionFragmentState> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1, property id 2; ActionFragmentStateCursor.put copies this id into __ID_selected
     * and writes getSelected() under it.
     */
    public final static Property<ActionFragmentState> selected = new Property<>(__INSTANCE, 1, 2, int.class, "selected");

    @SuppressWarnings("unchecked")
    public final static Property<ActionFragmentState>[] __ALL_PROPERTIES = new Property[]{
            id,
            selected
    };

    public final static Property<ActionFragmentState> __ID_PROPERTY = id;

    @Override
    public Property<ActionFragmentState>[] getAllProperties() {
        // Returns the shared static array itself, whose order, id then selected, matches the
        // ordinals.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ActionFragmentState> getIdProperty() {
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
    public Class<ActionFragmentState> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Returns the literal, the same value as __ENTITY_ID.
        return 19;
    }

    @Override
    public CursorFactory<ActionFragmentState> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ActionFragmentState> getIdGetter() {
        return __ID_GETTER;
    }

    static final class ActionFragmentStateIdGetter implements IdGetter<ActionFragmentState> {
        @Override
        public long getId(ActionFragmentState object) {
            return object.getId();
        }
    }

}
