/*
 * Supplies PromoCodeViewModel instances through Dagger's Factory interface. Its only dependency is
 * the Api, which is read from its provider on each get rather than at construction, so no view
 * model exists until get is called.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment.promocode;

import com.brimerex.gbapp.di.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoCodeViewModel_Factory implements Factory<PromoCodeViewModel> {
  private final Provider<Api> mApiProvider;

  private PromoCodeViewModel_Factory(Provider<Api> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public PromoCodeViewModel get() {
    return newInstance(mApiProvider.get());
  }

  public static PromoCodeViewModel_Factory create(Provider<Api> mApiProvider) {
    return new PromoCodeViewModel_Factory(mApiProvider);
  }

  public static PromoCodeViewModel newInstance(Api mApi) {
    return new PromoCodeViewModel(mApi);
  }
}
