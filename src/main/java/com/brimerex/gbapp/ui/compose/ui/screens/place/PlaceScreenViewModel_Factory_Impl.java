/*
 * Adapts PlaceScreenViewModel_Factory to the view model's Factory interface, so create(id)
 * forwards the id to delegateFactory.get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.place;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PlaceScreenViewModel_Factory_Impl implements PlaceScreenViewModel.Factory {
  private final PlaceScreenViewModel_Factory delegateFactory;

  PlaceScreenViewModel_Factory_Impl(PlaceScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PlaceScreenViewModel create(int id) {
    return delegateFactory.get(id);
  }

  /**
   * Wraps one new adapter in an InstanceFactory so the returned provider always yields that
   * adapter; createFactoryProvider differs only in returning Dagger's internal Provider type.
   */
  public static Provider<PlaceScreenViewModel.Factory> create(
      PlaceScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaceScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PlaceScreenViewModel.Factory> createFactoryProvider(
      PlaceScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PlaceScreenViewModel_Factory_Impl(delegateFactory));
  }
}
