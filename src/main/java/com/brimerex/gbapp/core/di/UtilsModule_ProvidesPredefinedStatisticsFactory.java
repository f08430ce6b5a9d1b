/*
 * Fetches PredefinedStatistics from the module and rejects null with NullPointerException. The
 * component calls it uncached on each EventsManager injection, and no instance is kept here, so
 * each call reaches the module again.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.core.PredefinedStatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesPredefinedStatisticsFactory implements Factory<PredefinedStatistics> {
  private final UtilsModule module;

  public UtilsModule_ProvidesPredefinedStatisticsFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public PredefinedStatistics get() {
    return providesPredefinedStatistics(module);
  }

  public static UtilsModule_ProvidesPredefinedStatisticsFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesPredefinedStatisticsFactory(module);
  }

  public static PredefinedStatistics providesPredefinedStatistics(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPredefinedStatistics());
  }
}
