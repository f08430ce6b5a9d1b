/*
 * Supplies an okhttp3 Dispatcher by delegating to the module's providesDispatcher method. Both
 * get() and the static helper pass through the same null check.
 */
package com.brimerex.gbapp.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Dispatcher;

public final class ApiModule_ProvidesDispatcherFactory implements Factory<Dispatcher> {
  private final ApiModule module;

  private ApiModule_ProvidesDispatcherFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Dispatcher get() {
    return providesDispatcher(module);
  }

  public static ApiModule_ProvidesDispatcherFactory create(ApiModule module) {
    return new ApiModule_ProvidesDispatcherFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null, so a null Dispatcher never reaches a
   * consumer.
   */
  public static Dispatcher providesDispatcher(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDispatcher());
  }
}
