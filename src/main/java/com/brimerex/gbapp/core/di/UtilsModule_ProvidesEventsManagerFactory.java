/*
 * Returns the module's EventsManager and rejects null with NullPointerException. The component
 * caches the first result for eventsManager(), and this path does not fill the instance's fields
 * through the component's injection method.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.EventsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesEventsManagerFactory implements Factory<EventsManager> {
  private final UtilsModule module;

  public UtilsModule_ProvidesEventsManagerFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public EventsManager get() {
    return providesEventsManager(module);
  }

  public static UtilsModule_ProvidesEventsManagerFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesEventsManagerFactory(module);
  }

  public static EventsManager providesEventsManager(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsManager());
  }
}
