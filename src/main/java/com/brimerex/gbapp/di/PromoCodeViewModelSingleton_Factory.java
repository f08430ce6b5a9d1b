/*
 * Builds PromoCodeViewModelSingleton objects from an Api. Each get() fetches an Api from the
 * stored provider and calls the constructor.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class PromoCodeViewModelSingleton_Factory implements Factory<PromoCodeViewModelSingleton> {
  private final Provider<Api> apiProvider;

  private PromoCodeViewModelSingleton_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PromoCodeViewModelSingleton get() {
    // Nothing is cached here, so each call constructs another object; any single-instance behavior
    // must come from the provider that wraps this factory.
    return newInstance(apiProvider.get());
  }

  public static PromoCodeViewModelSingleton_Factory create(Provider<Api> apiProvider) {
    return new PromoCodeViewModelSingleton_Factory(apiProvider);
  }

  public static PromoCodeViewModelSingleton newInstance(Api api) {
    return new PromoCodeViewModelSingleton(api);
  }
}
