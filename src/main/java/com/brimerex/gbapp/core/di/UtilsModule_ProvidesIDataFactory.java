/*
 * Fetches the IData from the module and rejects null with NullPointerException. The component
 * calls it uncached on every EventsManager injection, so each injected EventsManager receives
 * whatever the module returns at that moment.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.IData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIDataFactory implements Factory<IData> {
  private final UtilsModule module;

  public UtilsModule_ProvidesIDataFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IData get() {
    return providesIData(module);
  }

  public static UtilsModule_ProvidesIDataFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIDataFactory(module);
  }

  public static IData providesIData(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIData());
  }
}
