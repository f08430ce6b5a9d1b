/*
 * Builds AuthToken objects for Dagger from five providers: create stores them, and each call to
 * get resolves every provider and passes the values to newInstance, which runs the AuthToken
 * constructor. The RequestManager it needs is the type RequestManager_Factory builds.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthToken_Factory implements Factory<AuthToken> {
  private final Provider<Api> apiProvider;

  private final Provider<DB> dbProvider;

  private final Provider<Log> loggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RequestManager> requestManagerProvider;

  /**
   * Private, so instances come only through create; the field order must match the argument order
   * in newInstance.
   */
  private AuthToken_Factory(Provider<Api> apiProvider, Provider<DB> dbProvider,
      Provider<Log> loggerProvider, Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AuthToken get() {
    // Java evaluates arguments left to right, so the providers are queried in the order api, db,
    // logger, context, requestManager, and every call returns a new AuthToken.
    return newInstance(apiProvider.get(), dbProvider.get(), loggerProvider.get(), contextProvider.get(), requestManagerProvider.get());
  }

  public static AuthToken_Factory create(Provider<Api> apiProvider, Provider<DB> dbProvider,
      Provider<Log> loggerProvider, Provider<Context> contextProvider,
      Provider<RequestManager> requestManagerProvider) {
    return new AuthToken_Factory(apiProvider, dbProvider, loggerProvider, contextProvider, requestManagerProvider);
  }

  /**
   * Lets code that already holds all five dependencies build an AuthToken without any providers.
   */
  public static AuthToken newInstance(Api api, DB db, Log logger, Context context,
      RequestManager requestManager) {
    return new AuthToken(api, db, logger, context, requestManager);
  }
}
