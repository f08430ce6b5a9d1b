/*
 * Lets Dagger obtain a BrowsingHistoryCache from AppModule. get() forwards to the static
 * provideBrowsingHistoryCache, which calls the module and throws if it returned null. No instance
 * is kept here, so whether calls share one cache is decided by
 * AppModule.provideBrowsingHistoryCache, not by this factory.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.ui.main.history.BrowsingHistoryCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBrowsingHistoryCacheFactory implements Factory<BrowsingHistoryCache> {
  private final AppModule module;

  public AppModule_ProvideBrowsingHistoryCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BrowsingHistoryCache get() {
    return provideBrowsingHistoryCache(module);
  }

  public static AppModule_ProvideBrowsingHistoryCacheFactory create(AppModule module) {
    return new AppModule_ProvideBrowsingHistoryCacheFactory(module);
  }

  public static BrowsingHistoryCache provideBrowsingHistoryCache(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrowsingHistoryCache());
  }
}
