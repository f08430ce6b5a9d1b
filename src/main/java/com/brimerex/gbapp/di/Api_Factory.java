/*
 * Creates Api objects from five dependencies: a DB, a Configuration, a Log, a UniqueIdManager and
 * an Android Context. get() resolves each provider and forwards the values to newInstance, which
 * calls the Api constructor. Every call therefore yields a new Api unless the caller caches this
 * factory.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Api_Factory implements Factory<Api> {
  private final Provider<DB> mDbProvider;

  private final Provider<Configuration> configurationProvider;

  private final Provider<Log> mLoggerProvider;

  private final Provider<UniqueIdManager> mUniqueIdManagerProvider;

  private final Provider<Context> mContextProvider;

  private Api_Factory(Provider<DB> mDbProvider, Provider<Configuration> configurationProvider,
      Provider<Log> mLoggerProvider, Provider<UniqueIdManager> mUniqueIdManagerProvider,
      Provider<Context> mContextProvider) {
    this.mDbProvider = mDbProvider;
    this.configurationProvider = configurationProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mUniqueIdManagerProvider = mUniqueIdManagerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public Api get() {
    // Providers are read in constructor order; if one throws, the later ones are not touched and
    // no Api is built.
    return newInstance(mDbProvider.get(), configurationProvider.get(), mLoggerProvider.get(), mUniqueIdManagerProvider.get(), mContextProvider.get());
  }

  public static Api_Factory create(Provider<DB> mDbProvider,
      Provider<Configuration> configurationProvider, Provider<Log> mLoggerProvider,
      Provider<UniqueIdManager> mUniqueIdManagerProvider, Provider<Context> mContextProvider) {
    return new Api_Factory(mDbProvider, configurationProvider, mLoggerProvider, mUniqueIdManagerProvider, mContextProvider);
  }

  /**
   * Lets callers that already hold the values build an Api without providers; argument order must
   * match the Api constructor.
   */
  public static Api newInstance(DB mDb, Configuration configuration, Log mLogger,
      UniqueIdManager mUniqueIdManager, Context mContext) {
    return new Api(mDb, configuration, mLogger, mUniqueIdManager, mContext);
  }
}
