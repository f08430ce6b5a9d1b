/*
 * Gives the ObjectBox store its metadata for TempSubCategoryFilter: the entity name, entity id 16,
 * the key property, and a results property stored as a String and converted to an ArrayList by
 * FilterListConverter. Every Property field points back at __INSTANCE, __ALL_PROPERTIES lists them
 * by ordinal, and the overridden getters return these static values to the library.
 */
package com.brimerex.gbapp.api.responses;

import com.brimerex.gbapp.utils.db.FilterListConverter;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.ArrayList;

public final class TempSubCategoryFilter_ implements EntityInfo<TempSubCategoryFilter> {

  public static final String __DB_NAME = "TempSubCategoryFilter";

  public static final int __ENTITY_ID = 16;

  public static final String __ENTITY_NAME = "TempSubCategoryFilter";

  public static final Class<TempSubCategoryFilter> __ENTITY_CLASS = TempSubCategoryFilter.class;

  public static final CursorFactory<TempSubCategoryFilter> __CURSOR_FACTORY = new TempSubCategoryFilterCursor.Factory();

  static final TempSubCategoryFilterIdGetter __ID_GETTER = new TempSubCategoryFilterIdGetter();

  /**
   * Kept above the Property fields because they receive __INSTANCE during static initialization,
   * which runs in declaration order.
   */
  public static final TempSubCategoryFilter_ __INSTANCE = new TempSubCategoryFilter_();

  public static final Property<TempSubCategoryFilter> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 and model property id 2; the cursor reads this id into __ID_results, and
   * FilterListConverter maps between the stored String and the ArrayList field.
   */
  public static final Property<TempSubCategoryFilter> results = new Property<>(__INSTANCE, 1, 2, String.class, "results", false, "results", FilterListConverter.class, ArrayList.class);

  @SuppressWarnings("unchecked")
  public static final Property<TempSubCategoryFilter>[] __ALL_PROPERTIES = new Property[]{
      id,
      results
  };

  public static final Property<TempSubCategoryFilter> __ID_PROPERTY = id;

  @Override
  public Property<TempSubCategoryFilter>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TempSubCategoryFilter> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TempSubCategoryFilter> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TempSubCategoryFilter> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "TempSubCategoryFilter";
  }

  @Override
  public String getDbName() {
    return "TempSubCategoryFilter";
  }

  @Override
  public Class<TempSubCategoryFilter> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 16;
  }

  /**
   * Reads the key from the entity's getter; the cursor uses it through ID_GETTER.
   */
  static final class TempSubCategoryFilterIdGetter implements IdGetter<TempSubCategoryFilter> {
    @Override
    public long getId(TempSubCategoryFilter object) {
      return object.getId();
    }
  }
}
