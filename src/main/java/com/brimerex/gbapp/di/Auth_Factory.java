/*
 * Supplies Auth objects to Dagger from six providers: create keeps them, and get pulls one value
 * from each and hands them to newInstance, which calls the Auth constructor. One dependency is an
 * AuthToken, the type AuthToken_Factory builds, so Auth sits at the end of the chain Url,
 * RequestManager, AuthToken, Auth.
 */
package com.brimerex.gbapp.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class Auth_Factory implements Factory<Auth> {
  private final Provider<Api> apiProvider;

  private final Provider<DB> dbProvider;

  private final Provider<Log> loggerProvider;

  private final Provider<UniqueIdManager> uniqueIdManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Yields the AuthToken that Auth receives; resolving it can in turn resolve AuthToken's own five
   * dependencies.
   */
  private final Provider<AuthToken> authTokenProvider;

  /**
   * Private, so instances come only through create.
   */
  private Auth_Factory(Provider<Api> apiProvider, Provider<DB> dbProvider,
      Provider<Log> loggerProvider, Provider<UniqueIdManager> uniqueIdManagerProvider,
      Provider<Context> contextProvider, Provider<AuthToken> authTokenProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.loggerProvider = loggerProvider;
    this.uniqueIdManagerProvider = uniqueIdManagerProvider;
    this.contextProvider = contextProvider;
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public Auth get() {
    // Arguments are resolved left to right in declaration order, and each call constructs a new
    // Auth even if the providers return shared objects.
    return newInstance(apiProvider.get(), dbProvider.get(), loggerProvider.get(), uniqueIdManagerProvider.get(), contextProvider.get(), authTokenProvider.get());
  }

  public static Auth_Factory create(Provider<Api> apiProvider, Provider<DB> dbProvider,
      Provider<Log> loggerProvider, Provider<UniqueIdManager> uniqueIdManagerProvider,
      Provider<Context> contextProvider, Provider<AuthToken> authTokenProvider) {
    return new Auth_Factory(apiProvider, dbProvider, loggerProvider, uniqueIdManagerProvider, contextProvider, authTokenProvider);
  }

  /**
   * Builds an Auth directly from ready dependencies, with no providers involved.
   */
  public static Auth newInstance(Api api, DB db, Log logger, UniqueIdManager uniqueIdManager,
      Context context, AuthToken authToken) {
    return new Auth(api, db, logger, uniqueIdManager, context, authToken);
  }
}
