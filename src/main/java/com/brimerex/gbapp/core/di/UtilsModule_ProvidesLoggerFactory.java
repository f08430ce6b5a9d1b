/*
 * Builds the Logger by passing a LogConfiguration to the module's providesLogger and rejects a
 * null result with NullPointerException. Through the component's cached provider this runs once,
 * and the resulting logger is injected alike into EventsManager, StatRequestManager, DbManager and
 * RequestSender.
 */
package com.brimerex.gbapp.core.di;

import com.brimerex.gbapp.utils.logger.LogConfiguration;
import com.brimerex.gbapp.utils.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilsModule_ProvidesLoggerFactory implements Factory<Logger> {
  private final UtilsModule module;

  private final Provider<LogConfiguration> logConfigurationProvider;

  public UtilsModule_ProvidesLoggerFactory(UtilsModule module,
      Provider<LogConfiguration> logConfigurationProvider) {
    this.module = module;
    this.logConfigurationProvider = logConfigurationProvider;
  }

  @Override
  public Logger get() {
    return providesLogger(module, logConfigurationProvider.get());
  }

  public static UtilsModule_ProvidesLoggerFactory create(UtilsModule module,
      Provider<LogConfiguration> logConfigurationProvider) {
    return new UtilsModule_ProvidesLoggerFactory(module, logConfigurationProvider);
  }

  /**
   * The instance get() instead pulls a fresh configuration from its provider on every call.
   */
  public static Logger providesLogger(UtilsModule instance, LogConfiguration logConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.providesLogger(logConfiguration));
  }
}
