/*
 * Puts UserId objects into the store, writing the userId long beside the key in one collect call
 * and copying the assigned id back onto the object.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class UserIdCursor extends Cursor<UserId> {
  @Override
  public final long getId(UserId entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(UserId entity) {
    // userId fills the first long slot and the other three are zero pairs; an entity id of 0 makes
    // the store assign a new one.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_userId, entity.getUserId(), 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public UserIdCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, UserId_.__INSTANCE, boxStore);
  }

  private static final UserId_.UserIdIdGetter ID_GETTER = UserId_.__ID_GETTER;

  private static final int __ID_userId = UserId_.userId.id;

  static final class Factory implements CursorFactory<UserId> {
    @Override
    public Cursor<UserId> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new UserIdCursor(tx, cursor, boxStore);
    }
  }
}
