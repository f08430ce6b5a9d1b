/*
 * Wraps the module's providesContext and fails with NullPointerException if it returns null; the
 * component calls the static method when it builds the database, and nothing here caches the
 * Context.
 */
package com.brimerex.gbapp.core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesContextFactory implements Factory<Context> {
  private final UtilsModule module;

  public UtilsModule_ProvidesContextFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static UtilsModule_ProvidesContextFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
