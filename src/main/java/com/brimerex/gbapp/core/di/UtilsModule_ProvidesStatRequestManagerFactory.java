/*
 * Supplies StatRequestManager through Dagger's Factory contract by calling
 * UtilsModule.providesStatRequestManager, which takes no dependencies. Each get() calls the module
 * again, and the result passes a not-null check that throws NullPointerException on null.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.StatRequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilsModule_ProvidesStatRequestManagerFactory implements Factory<StatRequestManager> {
  private final UtilsModule module;

  public UtilsModule_ProvidesStatRequestManagerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public StatRequestManager get() {
    return providesStatRequestManager(module);
  }

  public static UtilsModule_ProvidesStatRequestManagerFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesStatRequestManagerFactory(module);
  }

  public static StatRequestManager providesStatRequestManager(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesStatRequestManager());
  }
}
