/*
 * Describes the UserId entity to the ObjectBox store: the entity name, entity id 10, a long key,
 * and a long userId property. The Property fields are built with __INSTANCE, listed in
 * __ALL_PROPERTIES and returned by the getters, and UserIdCursor.Factory builds the cursor that
 * writes them.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class UserId_ implements EntityInfo<UserId> {

  public static final String __DB_NAME = "UserId";

  public static final int __ENTITY_ID = 10;

  public static final String __ENTITY_NAME = "UserId";

  public static final Class<UserId> __ENTITY_CLASS = UserId.class;

  public static final CursorFactory<UserId> __CURSOR_FACTORY = new UserIdCursor.Factory();

  static final UserIdIdGetter __ID_GETTER = new UserIdIdGetter();

  /**
   * Must stay above the Property fields, which capture __INSTANCE while the class initializes from
   * top to bottom.
   */
  public static final UserId_ __INSTANCE = new UserId_();

  public static final Property<UserId> id = new Property<UserId>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and model property id 2; UserIdCursor caches this id as __ID_userId.
   */
  public static final Property<UserId> userId = new Property<UserId>(__INSTANCE, 1, 2, long.class, "userId");

  @SuppressWarnings("unchecked")
  public static final Property<UserId>[] __ALL_PROPERTIES = new Property[]{
      id,
      userId
  };

  public static final Property<UserId> __ID_PROPERTY = id;

  @Override
  public Property<UserId>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<UserId> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<UserId> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<UserId> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "UserId";
  }

  @Override
  public String getDbName() {
    return "UserId";
  }

  @Override
  public Class<UserId> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 10;
  }

  /**
   * Returns the entity's own key through getId, which the cursor reads via ID_GETTER.
   */
  static final class UserIdIdGetter implements IdGetter<UserId> {
    @Override
    public long getId(UserId object) {
      return object.getId();
    }
  }
}
