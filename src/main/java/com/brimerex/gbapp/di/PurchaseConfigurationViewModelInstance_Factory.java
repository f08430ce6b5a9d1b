/*
 * Wraps a PurchaseConfigurationViewModelSingleton in a new PurchaseConfigurationViewModelInstance
 * on every get(). create() stores the provider of the wrapped object, and that provider is asked
 * again on each call.
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("all")
public final class PurchaseConfigurationViewModelInstance_Factory implements Factory<PurchaseConfigurationViewModelInstance> {
  private final Provider<PurchaseConfigurationViewModelSingleton> purchaseConfigurationViewModelProvider;

  private PurchaseConfigurationViewModelInstance_Factory(
      Provider<PurchaseConfigurationViewModelSingleton> purchaseConfigurationViewModelProvider) {
    this.purchaseConfigurationViewModelProvider = purchaseConfigurationViewModelProvider;
  }

  @Override
  public PurchaseConfigurationViewModelInstance get() {
    // The inner object is fetched when get() runs. Two calls produce two wrappers, and whether
    // they share an inner object depends on the provider binding.
    return newInstance(purchaseConfigurationViewModelProvider.get());
  }

  public static PurchaseConfigurationViewModelInstance_Factory create(
      Provider<PurchaseConfigurationViewModelSingleton> purchaseConfigurationViewModelProvider) {
    return new PurchaseConfigurationViewModelInstance_Factory(purchaseConfigurationViewModelProvider);
  }

  /**
   * Wraps a caller-supplied view model without touching any provider.
   */
  public static PurchaseConfigurationViewModelInstance newInstance(
      PurchaseConfigurationViewModelSingleton purchaseConfigurationViewModel) {
    return new PurchaseConfigurationViewModelInstance(purchaseConfigurationViewModel);
  }
}
