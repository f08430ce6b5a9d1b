/*
 * Builds Log objects from a Configuration. Each get() reads a Configuration from the stored
 * provider and constructs a new Log with it. Other factories here take a Log provider, so this
 * factory feeds them.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Log_Factory implements Factory<Log> {
  private final Provider<Configuration> configurationProvider;

  private Log_Factory(Provider<Configuration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Log get() {
    return newInstance(configurationProvider.get());
  }

  public static Log_Factory create(Provider<Configuration> configurationProvider) {
    return new Log_Factory(configurationProvider);
  }

  public static Log newInstance(Configuration configuration) {
    return new Log(configuration);
  }
}
