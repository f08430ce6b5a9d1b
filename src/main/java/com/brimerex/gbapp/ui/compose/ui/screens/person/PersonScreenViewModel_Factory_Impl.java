/*
 * Adapts PersonScreenViewModel_Factory to the view model's own Factory interface, so callers ask
 * for a view model by person id and create forwards that id to delegateFactory.get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.person;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PersonScreenViewModel_Factory_Impl implements PersonScreenViewModel.Factory {
  private final PersonScreenViewModel_Factory delegateFactory;

  PersonScreenViewModel_Factory_Impl(PersonScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PersonScreenViewModel create(int personid) {
    return delegateFactory.get(personid);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter; they differ only in the provider type they return.
   */
  public static Provider<PersonScreenViewModel.Factory> create(
      PersonScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PersonScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PersonScreenViewModel.Factory> createFactoryProvider(
      PersonScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PersonScreenViewModel_Factory_Impl(delegateFactory));
  }
}
