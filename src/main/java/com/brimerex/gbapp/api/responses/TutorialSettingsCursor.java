/*
 * Writes TutorialSettings objects through the long-only collect call, storing the wasShown value
 * next to the key and writing back the id the store assigns.
 */
package com.brimerex.gbapp.api.responses;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class TutorialSettingsCursor extends Cursor<TutorialSettings> {
  @Override
  public final long getId(TutorialSettings entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(TutorialSettings entity) {
    // wasShown is a long and takes the first of four long slots, while the three unused slots are
    // passed as id 0 and value 0; being a primitive, it is written with no null check.
    long __assignedId = collect004000(cursor, entity.getId(), 3,
        __ID_wasShown, entity.getWasShown(), 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  public TutorialSettingsCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, TutorialSettings_.__INSTANCE, boxStore);
  }

  private static final TutorialSettings_.TutorialSettingsIdGetter ID_GETTER = TutorialSettings_.__ID_GETTER;

  private static final int __ID_wasShown = TutorialSettings_.wasShown.id;

  static final class Factory implements CursorFactory<TutorialSettings> {
    @Override
    public Cursor<TutorialSettings> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new TutorialSettingsCursor(tx, cursor, boxStore);
    }
  }
}
