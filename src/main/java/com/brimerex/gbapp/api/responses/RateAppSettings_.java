/*
 * Describes the RateAppSettings entity to the ObjectBox store: its names, its entity id, five
 * properties, how to read an object's id and how to open a cursor. The static Property fields are
 * built against the single __INSTANCE and gathered in __ALL_PROPERTIES, and the getters below hand
 * these to the library. RateAppSettingsCursor.Factory creates the cursor that writes these
 * properties.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class RateAppSettings_ implements EntityInfo<RateAppSettings> {

  public static final String __DB_NAME = "RateAppSettings";

  /**
   * Entity id in the store's model; getEntityId returns the same literal, so the two must change
   * together.
   */
  public static final int __ENTITY_ID = 8;

  public static final String __ENTITY_NAME = "RateAppSettings";

  public static final Class<RateAppSettings> __ENTITY_CLASS = RateAppSettings.class;

  public static final CursorFactory<RateAppSettings> __CURSOR_FACTORY = new RateAppSettingsCursor.Factory();

  static final RateAppSettingsIdGetter __ID_GETTER = new RateAppSettingsIdGetter();

  /**
   * Declared before the Property fields on purpose: static fields initialize in textual order, and
   * each Property takes __INSTANCE, which would still be null if this line moved below them.
   */
  public static final RateAppSettings_ __INSTANCE = new RateAppSettings_();

  /**
   * The arguments are the entity, ordinal, model property id, Java type and name; the true flag
   * marks id as the primary key.
   */
  public static final Property<RateAppSettings> id = new Property<RateAppSettings>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<RateAppSettings> time = new Property<RateAppSettings>(__INSTANCE, 1, 2, long.class, "time");

  public static final Property<RateAppSettings> isBooked = new Property<RateAppSettings>(__INSTANCE, 2, 3, boolean.class, "isBooked");

  public static final Property<RateAppSettings> isRated = new Property<RateAppSettings>(__INSTANCE, 3, 4, boolean.class, "isRated");

  public static final Property<RateAppSettings> isDisliked = new Property<RateAppSettings>(__INSTANCE, 4, 5, boolean.class, "isDisliked");

  @SuppressWarnings("unchecked")
  public static final Property<RateAppSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      time,
      isBooked,
      isRated,
      isDisliked
  };

  public static final Property<RateAppSettings> __ID_PROPERTY = id;

  @Override
  public Property<RateAppSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<RateAppSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<RateAppSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<RateAppSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "RateAppSettings";
  }

  @Override
  public String getDbName() {
    return "RateAppSettings";
  }

  @Override
  public Class<RateAppSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 8;
  }

  static final class RateAppSettingsIdGetter implements IdGetter<RateAppSettings> {
    @Override
    public long getId(RateAppSettings object) {
      return object.getId();
    }
  }
}
