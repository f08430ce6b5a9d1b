/*
 * Wraps a PromoCodeViewModelSingleton in a new PromoCodeViewModelInstance on each get(). The
 * wrapped object is whatever the stored provider returns at that moment.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Shown alone, PromoCodeViewModelSingleton_Factory returns a new object on every get().
 */
@SuppressWarnings("all")
public final class PromoCodeViewModelInstance_Factory implements Factory<PromoCodeViewModelInstance> {
  private final Provider<PromoCodeViewModelSingleton> promoCodeViewModelProvider;

  private PromoCodeViewModelInstance_Factory(
      Provider<PromoCodeViewModelSingleton> promoCodeViewModelProvider) {
    this.promoCodeViewModelProvider = promoCodeViewModelProvider;
  }

  @Override
  public PromoCodeViewModelInstance get() {
    // This factory adds no caching. Whether successive instances share one underlying object
    // depends only on how the provider passed to create() is bound.
    return newInstance(promoCodeViewModelProvider.get());
  }

  public static PromoCodeViewModelInstance_Factory create(
      Provider<PromoCodeViewModelSingleton> promoCodeViewModelProvider) {
    return new PromoCodeViewModelInstance_Factory(promoCodeViewModelProvider);
  }

  public static PromoCodeViewModelInstance newInstance(
      PromoCodeViewModelSingleton promoCodeViewModel) {
    return new PromoCodeViewModelInstance(promoCodeViewModel);
  }
}
