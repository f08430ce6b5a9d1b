/*
 * Creates Statistics for dependency injection. The factory keeps three providers, and each get
 * pulls a Context, a Configuration and a DB from them and passes them through newInstance to the
 * Statistics constructor. Nothing is cached here, so every get builds a new Statistics.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Statistics_Factory implements Factory<Statistics> {
  private final Provider<Context> contextProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<DB> mDbProvider;

  public Statistics_Factory(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<DB> mDbProvider) {
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.mDbProvider = mDbProvider;
  }

  @Override
  public Statistics get() {
    // Each provider is asked anew on every call, in constructor-argument order.
    return newInstance(contextProvider.get(), configurationProvider.get(), mDbProvider.get());
  }

  public static Statistics_Factory create(Provider<Context> contextProvider,
      Provider<Configuration> configurationProvider, Provider<DB> mDbProvider) {
    return new Statistics_Factory(contextProvider, configurationProvider, mDbProvider);
  }

  public static Statistics newInstance(Context context, Configuration configuration, DB mDb) {
    return new Statistics(context, configuration, mDb);
  }
}
