/*
 * Describes the TempFilter entity to the ObjectBox store: its names, entity id 15, an id key, and
 * a results property kept as a String but exposed as an ArrayList through FilterListConverter. The
 * properties are built against __INSTANCE and listed in __ALL_PROPERTIES, and
 * TempFilterCursor.Factory supplies the cursor that writes them.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

public final class TempFilter_ implements EntityInfo<TempFilter> {

  public static final String __DB_NAME = "TempFilter";

  public static final int __ENTITY_ID = 15;

  public static final String __ENTITY_NAME = "TempFilter";

  public static final Class<TempFilter> __ENTITY_CLASS = TempFilter.class;

  public static final CursorFactory<TempFilter> __CURSOR_FACTORY = new TempFilterCursor.Factory();

  static final TempFilterIdGetter __ID_GETTER = new TempFilterIdGetter();

  /**
   * Must stay above the Property fields, which take __INSTANCE while static fields initialize from
   * top to bottom.
   */
  public static final TempFilter_ __INSTANCE = new TempFilter_();

  public static final Property<TempFilter> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * The stored type is String; the last two arguments name the converter and the ArrayList type
   * the entity holds, and the cursor caches this property's id 2 for its put.
   */
  public static final Property<TempFilter> results = new Property<>(__INSTANCE, 1, 2, String.class, "results", false, "results", FilterListConverter.class, ArrayList.class);

  @SuppressWarnings("unchecked")
  public static final Property<TempFilter>[] __ALL_PROPERTIES = new Property[]{
      id,
      results
  };

  public static final Property<TempFilter> __ID_PROPERTY = id;

  @Override
  public Property<TempFilter>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TempFilter> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TempFilter> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TempFilter> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "TempFilter";
  }

  @Override
  public String getDbName() {
    return "TempFilter";
  }

  @Override
  public Class<TempFilter> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Same value as __ENTITY_ID; keep the two in step.
    return 15;
  }

  static final class TempFilterIdGetter implements IdGetter<TempFilter> {
    @Override
    public long getId(TempFilter object) {
      return object.getId();
    }
  }
}
