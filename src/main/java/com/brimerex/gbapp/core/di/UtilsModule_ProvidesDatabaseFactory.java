/*
 * Opens the ClientStatisticsDatabase through the module's providesDatabase with a Context and
 * fails with NullPointerException on a null result. The component calls the static form once, from
 * its cached provider, so one database object is shared by every DbManager it injects.
 */
package com.brimerex.gbapp.core.di;

import android.content.Context;

import com.brimerex.gbapp.core.db.ClientStatisticsDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesDatabaseFactory implements Factory<ClientStatisticsDatabase> {
  private final UtilsModule module;

  private final Provider<Context> contextProvider;

  public UtilsModule_ProvidesDatabaseFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientStatisticsDatabase get() {
    return providesDatabase(module, contextProvider.get());
  }

  public static UtilsModule_ProvidesDatabaseFactory create(UtilsModule module,
      Provider<Context> contextProvider) {
    return new UtilsModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  /**
   * The Context is passed in rather than taken from the module here, so the caller chooses its
   * source.
   */
  public static ClientStatisticsDatabase providesDatabase(UtilsModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
