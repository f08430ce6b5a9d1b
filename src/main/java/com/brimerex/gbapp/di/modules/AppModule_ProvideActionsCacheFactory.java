/*
 * Exposes AppModule.provideActionsCache to Dagger as the ActionsCache binding. get() calls the
 * static provideActionsCache, which checks the module's result for null, so a missing cache fails
 * at injection time; the factory holds only the module and caches nothing.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.ui.actions.ActionsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideActionsCacheFactory implements Factory<ActionsCache> {
  private final AppModule module;

  public AppModule_ProvideActionsCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActionsCache get() {
    return provideActionsCache(module);
  }

  public static AppModule_ProvideActionsCacheFactory create(AppModule module) {
    return new AppModule_ProvideActionsCacheFactory(module);
  }

  public static ActionsCache provideActionsCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActionsCache());
  }
}
