/*
 * Stores TokenCreateResponse objects, writing the refresh and access strings and the key in one
 * collect call, then writing the resulting id back onto the object.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TokenCreateResponseCursor extends Cursor<TokenCreateResponse> {
  @Override
  public final long getId(TokenCreateResponse entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TokenCreateResponse entity) {
    String refresh = entity.getRefresh();
    // Each string gets its property id only when it is non-null; an id of 0 makes collect skip
    // that slot, so a null token leaves its column empty.
    int id_refresh = refresh != null ? __ID_refresh : 0;
    String access = entity.getAccess();
    int id_access = access != null ? __ID_access : 0;
    // The two strings fill the first two string slots; the third slot and the other typed slots
    // are passed as 0 and null and write nothing.
    long __assignedId = collect313311(cursor, entity.getId(), 3,
        id_refresh, refresh,
        id_access, access,
        0, null, 0, null, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public TokenCreateResponseCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TokenCreateResponse_.__INSTANCE, boxStore);
  }

  private static final TokenCreateResponse_.TokenCreateResponseIdGetter ID_GETTER = TokenCreateResponse_.__ID_GETTER;

  private static final int __ID_refresh = TokenCreateResponse_.refresh.id;
  private static final int __ID_access = TokenCreateResponse_.access.id;

  static final class Factory implements CursorFactory<TokenCreateResponse> {
    @Override
    public Cursor<TokenCreateResponse> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TokenCreateResponseCursor(tx, cursor, boxStore);
    }
  }
}
