/*
 * Adapts PaymentScreenViewModel_Factory to the PaymentScreenViewModel.Factory interface, so code
 * that holds only the interface can request a view model by event id and type. Every create call
 * forwards both values, in the same order, to the delegate's get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.purchase.payment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentScreenViewModel_Factory_Impl implements PaymentScreenViewModel.Factory {
  private final PaymentScreenViewModel_Factory delegateFactory;

  PaymentScreenViewModel_Factory_Impl(PaymentScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentScreenViewModel create(int eventId, int type) {
    return delegateFactory.get(eventId, type
    );
  }

  public static Provider<PaymentScreenViewModel.Factory> create(
      PaymentScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentScreenViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's internal Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PaymentScreenViewModel.Factory> createFactoryProvider(
      PaymentScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PaymentScreenViewModel_Factory_Impl(delegateFactory));
  }
}
