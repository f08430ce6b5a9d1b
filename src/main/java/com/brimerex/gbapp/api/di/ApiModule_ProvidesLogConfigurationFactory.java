/*
 * Hands out the LogConfiguration built by the module. Nothing is cached here, so each get() asks
 * the module again, and a null result is rejected before it is returned.
 */
package com.brimerex.gbapp.api.di;

import com.brimerex.gbapp.utils.logger.LogConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidesLogConfigurationFactory implements Factory<LogConfiguration> {
  private final ApiModule module;

  private ApiModule_ProvidesLogConfigurationFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public LogConfiguration get() {
    return providesLogConfiguration(module);
  }

  public static ApiModule_ProvidesLogConfigurationFactory create(ApiModule module) {
    return new ApiModule_ProvidesLogConfigurationFactory(module);
  }

  /**
   * Static entry point that lets callers obtain the value from a module instance without creating
   * a factory.
   */
  public static LogConfiguration providesLogConfiguration(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogConfiguration());
  }
}
