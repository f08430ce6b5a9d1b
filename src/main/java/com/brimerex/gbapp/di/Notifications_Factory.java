/*
 * Builds Notifications objects from an Api, a DB, a Log and an Android Context. create() stores
 * the four providers. Each get() resolves them and passes them through newInstance() to the
 * Notifications constructor, returning a new object per call.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class Notifications_Factory implements Factory<Notifications> {
  private final Provider<Api> mApiProvider;

  private final Provider<DB> mDBProvider;

  private final Provider<Log> mLoggerProvider;

  private final Provider<Context> mContextProvider;

  private Notifications_Factory(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider, Provider<Context> mContextProvider) {
    this.mApiProvider = mApiProvider;
    this.mDBProvider = mDBProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public Notifications get() {
    // The Context comes last here, after Api, DB and Log, matching the constructor;
    // LocationChanged takes its Context first, so the two orders must not be mixed up.
    return newInstance(mApiProvider.get(), mDBProvider.get(), mLoggerProvider.get(), mContextProvider.get());
  }

  public static Notifications_Factory create(Provider<Api> mApiProvider, Provider<DB> mDBProvider,
      Provider<Log> mLoggerProvider, Provider<Context> mContextProvider) {
    return new Notifications_Factory(mApiProvider, mDBProvider, mLoggerProvider, mContextProvider);
  }

  public static Notifications newInstance(Api mApi, DB mDB, Log mLogger, Context mContext) {
    return new Notifications(mApi, mDB, mLogger, mContext);
  }
}
