package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds Statistics from a context and a configuration. Nothing is cached here.
 */
public final class Statistics_Factory implements Factory<Statistics> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  public Statistics_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Statistics get() {
    // Asks both providers on every call, so each get returns a new Statistics.
    return newInstance(contextProvider.get(), configurationProvider.get());
  }

  public static Statistics_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider) {
    return new Statistics_Factory(contextProvider, configurationProvider);
  }

  public static Statistics newInstance(Context context, Configuration configuration) {
    return new Statistics(context, configuration);
  }
}
