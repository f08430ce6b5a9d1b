/*
 * Writes HistoryCache objects to ObjectBox and turns the HistoryCacheList field into a database
 * value with HistoryCacheListConverter. The Factory builds a cursor for a transaction handle, and
 * each cursor has its own converter. put() passes the converted value in one native call, then
 * stores the returned id on the entity.
 */
package com.brimerex.gbapp.ui.main.history;

import com.brimerex.gbapp.utils.db.HistoryCacheListConverter;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class HistoryCacheCursor extends Cursor<HistoryCache> {

    private static final HistoryCache_.HistoryCacheIdGetter ID_GETTER = HistoryCache_.__ID_GETTER;

    private static final int __ID_list = HistoryCache_.list.id;
    private final HistoryCacheListConverter listConverter = new HistoryCacheListConverter();

    static final class Factory implements CursorFactory<HistoryCache> {
        @Override
        public Cursor<HistoryCache> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new HistoryCacheCursor(tx, cursor, boxStore);
        }
    }

    public HistoryCacheCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, HistoryCache_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(HistoryCache entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(HistoryCache entity) {
        HistoryCacheList list = entity.getList();
        // A null list gives property id 0, and the value slot is then null. This also skips the
        // converter call below, so the converter only ever receives lists that are not null.
        int __id1 = list != null ? __ID_list : 0;

        long __assignedId = Cursor.collect313311(this.cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, __id1 != 0 ? listConverter.convertToDatabaseValue(list) : null,0, null,
                0, null,0, null,
                0, 0,0, 0,
                0, 0,0, 0, 0, 0,
                0, 0, 0, 0,0, 0);
        entity.setId(__assignedId);
        return __assignedId;
    }
}
