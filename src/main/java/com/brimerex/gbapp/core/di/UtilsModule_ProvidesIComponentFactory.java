/*
 * Fetches the IComponent from the module and rejects null with NullPointerException. The component
 * calls it directly, without caching, on every StatRequestManager injection to fill the
 * component-holder field.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.IComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesIComponentFactory implements Factory<IComponent> {
  private final UtilsModule module;

  public UtilsModule_ProvidesIComponentFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public IComponent get() {
    return providesIComponent(module);
  }

  public static UtilsModule_ProvidesIComponentFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesIComponentFactory(module);
  }

  public static IComponent providesIComponent(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesIComponent());
  }
}
