/*
 * Fetches the LogConfiguration from the module and rejects null with NullPointerException. The
 * component asks for it afresh when it first builds the logger and when it first builds the
 * RequestManager; both are then cached, so later changes in the module's return value do not reach
 * them.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.utils.logger.LogConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UtilsModule_ProvidesLogConfigurationFactory implements Factory<LogConfiguration> {
  private final UtilsModule module;

  public UtilsModule_ProvidesLogConfigurationFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public LogConfiguration get() {
    return providesLogConfiguration(module);
  }

  public static UtilsModule_ProvidesLogConfigurationFactory create(UtilsModule module) {
    return new UtilsModule_ProvidesLogConfigurationFactory(module);
  }

  public static LogConfiguration providesLogConfiguration(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogConfiguration());
  }
}
