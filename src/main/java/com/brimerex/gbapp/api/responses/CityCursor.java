/*
 * Stores a City through an ObjectBox native cursor. put sends the twelve non-key values in three
 * collect calls, because each call has a fixed number of string slots. The first call opens the
 * record (FIRST), the second appends more strings, and the last adds the remaining values, carries
 * the table_id key, closes the record (COMPLETE) and returns the assigned id. The static property
 * ids come from City_ and label each value on the native side.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Writes entity property values to the cursor.
 */
public final class CityCursor extends Cursor<City> {

    static final class Factory implements CursorFactory<City> {
        @Override
        public Cursor<City> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new CityCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * This is the same getter instance that City_ exposes, so getId here and the store's own key
     * lookups both read table_id.
     */
    private static final City_.CityIdGetter ID_GETTER = City_.__ID_GETTER;

    private final static int __ID_remote_id =
            City_.remote_id.id;
    private final static int __ID_title =
            City_.title.id;
    private final static int __ID_url =
            City_.url.id;
    private final static int __ID_city_id =
            City_.city_id.id;
    private final static int __ID_slug =
            City_.slug.id;
    private final static int __ID_status =
            City_.status.id;
    private final static int __ID_position =
            City_.position.id;
    private final static int __ID_phone_number =
            City_.phone_number.id;
    private final static int __ID_latitude =
            City_.latitude.id;
    private final static int __ID_longitude =
            City_.longitude.id;
    private final static int __ID_scale =
            City_.scale.id;
    private final static int __ID_certificate_template =
            City_.certificate_template.id;

    public CityCursor(final Transaction tx, final long cursor, final BoxStore boxStore) {
        super(tx, cursor, City_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(final City entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database and assigns the resulting id to it.
     */
    @Override
    public long put(final City entity) {
        final String remote_id = entity.getRemote_id();
        // A null string gets id 0, which leaves its slot unused so the property is not written.
        // The same pattern repeats for each string below.
        int __id1 = remote_id != null ? __ID_remote_id : 0;
        final String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        final String url = entity.getUrl();
        int __id3 = url != null ? __ID_url : 0;
        final String slug = entity.getSlug();
        int __id5 = slug != null ? __ID_slug : 0;

        // This opening call passes key 0; the real key is only given in the closing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, remote_id, __id2, title, __id3, url, __id5, slug);

        final String status = entity.getStatus();
        int __id6 = status != null ? __ID_status : 0;
        final String phone_number = entity.getPhone_number();
        int __id8 = phone_number != null ? __ID_phone_number : 0;
        final String latitude = entity.getLatitude();
        int __id9 = latitude != null ? __ID_latitude : 0;
        final String longitude = entity.getLongitude();
        int __id10 = longitude != null ? __ID_longitude : 0;

        // Flags of 0 make this a middle call that only appends values to the record opened above.
        collect400000(cursor, 0, 0,
                __id6, status, __id8, phone_number, __id9, latitude, __id10, longitude);

        final String scale = entity.getScale();
        int __id11 = scale != null ? __ID_scale : 0;
        final String certificate_template = entity.getCertificate_template();
        int __id12 = certificate_template != null ? __ID_certificate_template : 0;

        // city_id and position are primitives, so they need no id-0 check and travel in the first
        // two long slots. The remaining zeros mark unused slots. A table_id of 0 makes the store
        // assign a new id.
        final long __assignedId = collect313311(cursor, entity.getTable_id(), PUT_FLAG_COMPLETE,
                __id11, scale, __id12, certificate_template, 0, null, 0, null,
                __ID_city_id, entity.getCity_id(), __ID_position, entity.getPosition(), 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        // The assigned id is written back, so putting the same object again updates the stored
        // row.
        entity.setTable_id(__assignedId);
        return __assignedId;
    }

}
