/*
 * Makes AppModule.provideEventBusManager available to Dagger as the EventBusManager binding; get()
 * routes through the static provideEventBusManager, which throws instead of returning null, and
 * this class keeps no instance of its own, so each get() calls the module again.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.eventBus.EventBusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEventBusManagerFactory implements Factory<EventBusManager> {
  private final AppModule module;

  public AppModule_ProvideEventBusManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public EventBusManager get() {
    return provideEventBusManager(module);
  }

  public static AppModule_ProvideEventBusManagerFactory create(AppModule module) {
    return new AppModule_ProvideEventBusManagerFactory(module);
  }

  public static EventBusManager provideEventBusManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideEventBusManager());
  }
}
