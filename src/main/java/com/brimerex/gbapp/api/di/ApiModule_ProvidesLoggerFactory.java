/*
 * Builds a Logger from the module, feeding it a LogConfiguration pulled from the injected provider
 * at call time. The configuration is fetched on every get(), so whether it is shared depends on
 * the provider passed to create.
 */
package com.brimerex.gbapp.api.di;

import com.brimerex.gbapp.utils.logger.LogConfiguration;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final ApiModule module;

  private final Provider<LogConfiguration> logConfigurationProvider;

  private ApiModule_ProvidesLoggerFactory(ApiModule module,
      Provider<LogConfiguration> logConfigurationProvider) {
    this.module = module;
    this.logConfigurationProvider = logConfigurationProvider;
  }

  /**
   * Resolves the configuration first, then passes it to the module; a null Logger from the module
   * raises NullPointerException.
   */
  @Override
  public Logger get() {
    return providesLogger(module, logConfigurationProvider.get());
  }

  public static ApiModule_ProvidesLoggerFactory create(ApiModule module,
      Provider<LogConfiguration> logConfigurationProvider) {
    return new ApiModule_ProvidesLoggerFactory(module, logConfigurationProvider);
  }

  public static Logger providesLogger(ApiModule instance, LogConfiguration logConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogger(logConfiguration));
  }
}
