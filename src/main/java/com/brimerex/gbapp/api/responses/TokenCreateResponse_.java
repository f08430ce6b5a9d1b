/*
 * Supplies the ObjectBox store with the metadata for TokenCreateResponse: the entity name, entity
 * id 20, the long key, and two String properties, refresh and access. The Property fields are tied
 * to the single __INSTANCE and collected in __ALL_PROPERTIES, and the getters return these static
 * objects. TokenCreateResponseCursor.Factory creates the cursor that writes them.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TokenCreateResponse_ implements EntityInfo<TokenCreateResponse> {

  public static final String __DB_NAME = "TokenCreateResponse";

  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "TokenCreateResponse";

  public static final Class<TokenCreateResponse> __ENTITY_CLASS = TokenCreateResponse.class;

  public static final CursorFactory<TokenCreateResponse> __CURSOR_FACTORY = new TokenCreateResponseCursor.Factory();

  static final TokenCreateResponseIdGetter __ID_GETTER = new TokenCreateResponseIdGetter();

  /**
   * Must precede the Property fields: they take __INSTANCE while static fields initialize in
   * textual order, and they would get null if this line moved lower.
   */
  public static final TokenCreateResponse_ __INSTANCE = new TokenCreateResponse_();

  public static final Property<TokenCreateResponse> id = new Property<TokenCreateResponse>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and model property id 2; TokenCreateResponseCursor caches this id as __ID_refresh.
   */
  public static final Property<TokenCreateResponse> refresh = new Property<TokenCreateResponse>(__INSTANCE, 1, 2, String.class, "refresh");

  public static final Property<TokenCreateResponse> access = new Property<TokenCreateResponse>(__INSTANCE, 2, 3, String.class, "access");

  /**
   * The array is created raw and then cast, hence the suppression; its entries follow ordinals 0,
   * 1 and 2.
   */
  @SuppressWarnings("unchecked")
  public static final Property<TokenCreateResponse>[] __ALL_PROPERTIES = new Property[]{
      id,
      refresh,
      access
  };

  public static final Property<TokenCreateResponse> __ID_PROPERTY = id;

  @Override
  public Property<TokenCreateResponse>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TokenCreateResponse> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TokenCreateResponse> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TokenCreateResponse> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "TokenCreateResponse";
  }

  @Override
  public String getDbName() {
    return "TokenCreateResponse";
  }

  @Override
  public Class<TokenCreateResponse> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Matches __ENTITY_ID; a change to one must be made to the other.
    return 20;
  }

  static final class TokenCreateResponseIdGetter implements IdGetter<TokenCreateResponse> {
    @Override
    public long getId(TokenCreateResponse object) {
      return object.getId();
    }
  }
}
