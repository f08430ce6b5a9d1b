/*
 * Writes UserResponse objects into an ObjectBox store. put reads each field from the entity, tags
 * it with its property id from UserResponse_, and passes the values to the native cursor in three
 * collect calls: the first opens the record and the last completes it and returns the stored key.
 * tabId is that key; getId reads it and put writes it back. Organizer and Roles values are turned
 * into stored values by converters held per cursor. Factory lets the store build a cursor for a
 * transaction.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.OrganizerConverter;
import com.brimerex.gbapp.utils.db.RolesConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserResponseCursor extends Cursor<UserResponse> {

    private static final UserResponse_.UserResponseIdGetter ID_GETTER = UserResponse_.__ID_GETTER;
    /**
     * Each constant holds the property id, not the ordinal: avatar has ordinal 13 but is tagged
     * with id 14.
     */
    private static final int __ID_id = UserResponse_.id.id;
    private static final int __ID_email = UserResponse_.email.id;
    private static final int __ID_phone_number = UserResponse_.phone_number.id;
    private static final int __ID_bonus_balance = UserResponse_.bonus_balance.id;
    private static final int __ID_city = UserResponse_.city.id;
    private static final int __ID_date_of_birth = UserResponse_.date_of_birth.id;
    private static final int __ID_first_name = UserResponse_.first_name.id;
    private static final int __ID_last_name = UserResponse_.last_name.id;
    private static final int __ID_remote_id = UserResponse_.remote_id.id;
    private static final int __ID_referrer = UserResponse_.referrer.id;
    private static final int __ID_organizer = UserResponse_.organizer.id;
    private static final int __ID_roles = UserResponse_.roles.id;
    private static final int __ID_avatar = UserResponse_.avatar.id;

    private final OrganizerConverter organizerConverter = new OrganizerConverter();

    private final RolesConverter rolesConverter = new RolesConverter();

    public UserResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, UserResponse_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(UserResponse entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * @return The entity ID (new or existing).
     */
    @Override
    public final long put(UserResponse entity) {
        // A null value gets id 0, which the native collect treats as an unused slot, so that field
        // is left without a value.
        String email = entity.getEmail();
        int __id2 = email != null ? __ID_email : 0;
        String phone_number = entity.getPhone_number();
        int __id3 = phone_number != null ? __ID_phone_number : 0;
        String city = entity.getCity();
        int __id6 = city != null ? __ID_city : 0;
        String date_of_birth = entity.getDate_of_birth();
        int __id7 = date_of_birth != null ? __ID_date_of_birth : 0;

        // PUT_FLAG_FIRST opens a new record and must come before the other collect calls; the key
        // passed here is 0 because only the completing call uses it.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, email, __id3, phone_number, __id6, city, __id7, date_of_birth);

        String first_name = entity.getFirst_name();
        int __id8 = first_name != null ? __ID_first_name : 0;
        String last_name = entity.getLast_name();
        int __id9 = last_name != null ? __ID_last_name : 0;
        String remote_id = entity.getRemote_id();
        int __id10 = remote_id != null ? __ID_remote_id : 0;
        String referrer = entity.getReferrer();
        int __id11 = referrer != null ? __ID_referrer : 0;

        collect400000(cursor, 0, 0,
                __id8, first_name, __id9, last_name, __id10, remote_id, __id11, referrer);

        Organizer organizer = entity.getOrganizer();
        int __id12 = organizer != null ? __ID_organizer : 0;
        Roles roles = entity.getRoles();
        int __id13 = roles != null ? __ID_roles : 0;
        String avatar = entity.getAvatar();
        int __id14 = avatar != null ? __ID_avatar : 0;
        // PUT_FLAG_COMPLETE closes the record and stores it under getTabId(); a key of 0 makes the
        // store assign a new one. The int fields id and bonus_balance travel in long slots, and
        // slots paired with 0 are unused.
        long __assignedId = collect313311(cursor, entity.getTabId(), PUT_FLAG_COMPLETE,
                __id12, __id12 != 0 ? organizerConverter.convertToDatabaseValue(organizer) : null, __id13, __id13 != 0 ? rolesConverter.convertToDatabaseValue(roles) : null, __id14, avatar,
                0, null,
                __ID_id, entity.getId(),
                __ID_bonus_balance, entity.getBonus_balance(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        // Writing the key back means a second put of the same object replaces its row instead of
        // adding one.
        entity.setTabId(__assignedId);

        return __assignedId;
    }

    /**
     * Returned by UserResponse_.getCursorFactory; the store calls createCursor when it needs a
     * cursor for this entity.
     */
    static final class Factory implements CursorFactory<UserResponse> {
        @Override
        public Cursor<UserResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new UserResponseCursor(tx, cursor, boxStore);
        }
    }

}
