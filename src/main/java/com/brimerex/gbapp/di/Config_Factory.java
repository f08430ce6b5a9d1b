/*
 * Creates Config objects from an Api, a DB, a Log and an Android Context. get() reads the four
 * providers in that order and passes them to newInstance, which calls the constructor, so every
 * call produces a new Config.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Config_Factory implements Factory<Config> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private final Provider<Context> mContextProvider;

  private Config_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider, Provider<Context> mContextProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public Config get() {
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get(), mContextProvider.get());
  }

  public static Config_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider, Provider<Context> mContextProvider) {
    return new Config_Factory(mApiProvider, mDBProvider, mLoggerProvider, mContextProvider);
  }

  /**
   * Usable without providers when the caller already holds all four values; argument order must
   * match the Config constructor.
   */
  public static Config newInstance(Api mApi, DB mDB, Log mLogger, Context mContext) {
    return new Config(mApi, mDB, mLogger, mContext);
  }
}
