/*
 * Builds Colors objects from a DB and a Log taken from providers; unlike the sibling factories it
 * needs no Api.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Colors_Factory implements Factory<Colors> {
  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private Colors_Factory(Provider<DB> mDBProvider, Provider<Log> mLoggerProvider) {
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  @Override
  public Colors get() {
    // Each call resolves both providers afresh and returns a new Colors.
    return newInstance(mDBProvider.get(), mLoggerProvider.get());
  }

  public static Colors_Factory create(Provider<DB> mDBProvider, Provider<Log> mLoggerProvider) {
    return new Colors_Factory(mDBProvider, mLoggerProvider);
  }

  public static Colors newInstance(DB mDB, Log mLogger) {
    return new Colors(mDB, mLogger);
  }
}
