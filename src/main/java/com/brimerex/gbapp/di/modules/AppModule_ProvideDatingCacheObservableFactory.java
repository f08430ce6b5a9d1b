/*
 * Builds the Observable<ActionsCache> binding from AppModule.provideDatingCacheObservable. Instead
 * of resolving an ActionsCache up front, get() wraps the cache provider in a Lazy, so the module
 * receives a handle it can resolve later. The returned observable is checked for null before
 * Dagger injects it.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.ui.actions.ActionsCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class AppModule_ProvideDatingCacheObservableFactory implements Factory<Observable<ActionsCache>> {
  private final AppModule module;

  private final Provider<ActionsCache> actionsCacheProvider;

  public AppModule_ProvideDatingCacheObservableFactory(AppModule module,
      Provider<ActionsCache> actionsCacheProvider) {
    this.module = module;
    this.actionsCacheProvider = actionsCacheProvider;
  }

  @Override
  public Observable<ActionsCache> get() {
    // A new Lazy is made on each call; it invokes actionsCacheProvider at most once, on its own
    // first get().
    return provideDatingCacheObservable(module, DoubleCheck.lazy(actionsCacheProvider));
  }

  public static AppModule_ProvideDatingCacheObservableFactory create(AppModule module,
      Provider<ActionsCache> actionsCacheProvider) {
    return new AppModule_ProvideDatingCacheObservableFactory(module, actionsCacheProvider);
  }

  public static Observable<ActionsCache> provideDatingCacheObservable(AppModule instance,
      Lazy<ActionsCache> actionsCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatingCacheObservable(actionsCache));
  }
}
