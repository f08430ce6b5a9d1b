/*
 * Holds the ObjectBox metadata for TutorialSettings: the entity name, entity id 3, the long key,
 * and one long property, wasShown. The Property fields are bound to __INSTANCE and listed in
 * __ALL_PROPERTIES, and the getters hand those static objects to the library.
 * TutorialSettingsCursor.Factory creates the cursor that writes them.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class TutorialSettings_ implements EntityInfo<TutorialSettings> {

  public static final String __DB_NAME = "TutorialSettings";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "TutorialSettings";

  public static final Class<TutorialSettings> __ENTITY_CLASS = TutorialSettings.class;

  public static final CursorFactory<TutorialSettings> __CURSOR_FACTORY = new TutorialSettingsCursor.Factory();

  static final TutorialSettingsIdGetter __ID_GETTER = new TutorialSettingsIdGetter();

  /**
   * Sits above the Property fields so that it is already set when they are constructed with it.
   */
  public static final TutorialSettings_ __INSTANCE = new TutorialSettings_();

  public static final Property<TutorialSettings> id = new Property<TutorialSettings>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal 1 but model property id 6: the id is not the position, and TutorialSettingsCursor
   * passes this 6 to collect as the key of the wasShown value.
   */
  public static final Property<TutorialSettings> wasShown = new Property<TutorialSettings>(__INSTANCE, 1, 6, long.class, "wasShown");

  @SuppressWarnings("unchecked")
  public static final Property<TutorialSettings>[] __ALL_PROPERTIES = new Property[]{
      id,
      wasShown
  };

  public static final Property<TutorialSettings> __ID_PROPERTY = id;

  @Override
  public Property<TutorialSettings>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<TutorialSettings> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<TutorialSettings> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<TutorialSettings> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public String getEntityName() {
    return "TutorialSettings";
  }

  @Override
  public String getDbName() {
    return "TutorialSettings";
  }

  @Override
  public Class<TutorialSettings> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    // Same literal as __ENTITY_ID, so a change to one must be made to both.
    return 3;
  }

  static final class TutorialSettingsIdGetter implements IdGetter<TutorialSettings> {
    @Override
    public long getId(TutorialSettings object) {
      return object.getId();
    }
  }
}
