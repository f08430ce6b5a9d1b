/*
 * Returns the module's DbManager and turns a null result into a NullPointerException; the
 * component caches the first result and reuses it for dbManager() and for the DbManager fields of
 * StatRequestManager and RequestSender.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.DbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesDbManagerFactory implements Factory<DbManager> {
  private final UtilsModule module;

  public UtilsModule_ProvidesDbManagerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public DbManager get() {
    return providesDbManager(module);
  }

  public static UtilsModule_ProvidesDbManagerFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesDbManagerFactory(module);
  }

  public static DbManager providesDbManager(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDbManager());
  }
}
