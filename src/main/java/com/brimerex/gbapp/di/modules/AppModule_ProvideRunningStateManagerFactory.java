/*
 * Exposes AppModule.provideRunningStateManager to Dagger as the RunningStateManager binding. get()
 * delegates to the static provideRunningStateManager, which throws if the module returns null; the
 * factory stores only the module, so whether callers share one manager is left to that module
 * method.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.lifecycle.activity.RunningStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRunningStateManagerFactory implements Factory<RunningStateManager> {
  private final AppModule module;

  public AppModule_ProvideRunningStateManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RunningStateManager get() {
    return provideRunningStateManager(module);
  }

  public static AppModule_ProvideRunningStateManagerFactory create(AppModule module) {
    return new AppModule_ProvideRunningStateManagerFactory(module);
  }

  public static RunningStateManager provideRunningStateManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRunningStateManager());
  }
}
