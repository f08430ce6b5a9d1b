/*
 * Describes the UserResponse entity to ObjectBox: its name, entity id 21, its fourteen properties
 * with their ordinals, property ids and types, which property is the key, how to read the key from
 * an object and which factory builds its cursor. UserResponseCursor reads the property ids here to
 * tag the values it writes. Organizer and Roles are declared as String columns mapped by
 * OrganizerConverter and RolesConverter.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.OrganizerConverter;
import com.brimerex.gbapp.utils.db.RolesConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "UserResponse".
 * Can be used for QueryBuilder and for referencing DB names.
 */
public final class UserResponse_ implements EntityInfo<UserResponse> {
    public static final Class<UserResponse> __ENTITY_CLASS = UserResponse.class;

    public static final String __DB_NAME = "UserResponse";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "UserResponse";

    /**
     * Shared with UserResponseCursor, so both read the key the same way.
     */
    static final UserResponse_.UserResponseIdGetter __ID_GETTER = new UserResponse_.UserResponseIdGetter();

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    @Override
    public Class<UserResponse> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class UserResponseIdGetter implements IdGetter<UserResponse> {
        @Override
        public long getId(UserResponse object) {
            // The key is tabId, not the int id property.
            return object.getTabId();
        }
    }

    /**
     * Static fields initialize in textual order, so __INSTANCE must stay above the Property
     * constants that pass it, or they would receive null.
     */
    public static final UserResponse_ __INSTANCE = new UserResponse_();

    /**
     * Arguments are entity, ordinal, property id, type and name; true marks tabId as the id
     * property, matching __ID_PROPERTY.
     */
    public static final Property<UserResponse> tabId = new Property<>(__INSTANCE, 0, 13, long.class, "tabId", true, "tabId");

    public static final Property<UserResponse> id = new Property<>(__INSTANCE, 1, 1, int.class, "id");

    public static final Property<UserResponse> email = new Property<>(__INSTANCE, 2, 2, String.class, "email");

    public static final Property<UserResponse> phone_number = new Property<>(__INSTANCE, 3, 3, String.class, "phone_number");

    public static final Property<UserResponse> bonus_balance = new Property<>(__INSTANCE, 4, 4, int.class, "bonus_balance");

    public static final Property<UserResponse> city = new Property<>(__INSTANCE, 5, 5, String.class, "city");

    public static final Property<UserResponse> date_of_birth = new Property<>(__INSTANCE, 6, 6, String.class, "date_of_birth");

    public static final Property<UserResponse> first_name = new Property<>(__INSTANCE, 7, 7, String.class, "first_name");

    public static final Property<UserResponse> last_name = new Property<>(__INSTANCE, 8, 8, String.class, "last_name");

    public static final Property<UserResponse> remote_id = new Property<>(__INSTANCE, 9, 9, String.class, "remote_id");

    public static final Property<UserResponse> referrer = new Property<>(__INSTANCE, 10, 10, String.class, "referrer");

    /**
     * Kept as a String in the store; OrganizerConverter maps between an Organizer object and that
     * String.
     */
    public static final Property<UserResponse> organizer = new Property<>(__INSTANCE, 11, 11, String.class, "organizer", false, "organizer", OrganizerConverter.class, Organizer.class);

    public static final Property<UserResponse> roles = new Property<>(__INSTANCE, 12, 12, String.class, "roles", false, "roles", RolesConverter.class, Roles.class);

    /**
     * Ordinal 13 but property id 14, so ordinals and ids need not match.
     */
    public static final Property<UserResponse> avatar = new Property<>(__INSTANCE, 13, 14, String.class, "avatar");

    /**
     * Entries follow ordinals 0 to 13, so each index equals its Property ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<UserResponse>[] __ALL_PROPERTIES = new Property[]{
            tabId,
            id,
            email,
            phone_number,
            bonus_balance,
            city,
            date_of_birth,
            first_name,
            last_name,
            remote_id,
            referrer,
            organizer,
            roles,
            avatar
    };

    public static final Property<UserResponse> __ID_PROPERTY = tabId;

    @Override
    public Property<UserResponse>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    @Override
    public Property<UserResponse> getIdProperty() {
        return __ID_PROPERTY;
    }
    @Override
    public IdGetter<UserResponse> getIdGetter() {
        return __ID_GETTER;
    }
    @Override
    public CursorFactory<UserResponse> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Declared last, but getCursorFactory reads it only when called, after class initialization
     * has finished.
     */
    public static final CursorFactory<UserResponse> __CURSOR_FACTORY = new UserResponseCursor.Factory();
}
