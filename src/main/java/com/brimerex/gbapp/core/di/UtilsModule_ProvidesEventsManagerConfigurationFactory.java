/*
 * Fetches the EventsManagerConfiguration from the module and rejects null with a
 * NullPointerException. Nothing here caches the value: the component calls the static method on
 * each EventsManager injection and when it builds the event buffer, so sharing depends on what the
 * module returns.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.EventsManagerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesEventsManagerConfigurationFactory implements Factory<EventsManagerConfiguration> {
  private final UtilsModule module;

  public UtilsModule_ProvidesEventsManagerConfigurationFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public EventsManagerConfiguration get() {
    return providesEventsManagerConfiguration(module);
  }

  public static UtilsModule_ProvidesEventsManagerConfigurationFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesEventsManagerConfigurationFactory(module);
  }

  public static EventsManagerConfiguration providesEventsManagerConfiguration(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesEventsManagerConfiguration());
  }
}
