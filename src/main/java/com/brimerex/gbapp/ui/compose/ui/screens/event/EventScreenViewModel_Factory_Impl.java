/*
 * Adapts EventScreenViewModel_Factory to the EventScreenViewModel.Factory interface, so callers
 * supply only an event id while the wrapped factory adds the injected dependencies. The static
 * methods wrap one adapter instance in an InstanceFactory, typed as either a javax.inject or a
 * dagger.internal provider.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventScreenViewModel_Factory_Impl implements EventScreenViewModel.Factory {
  private final EventScreenViewModel_Factory delegateFactory;

  EventScreenViewModel_Factory_Impl(EventScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventScreenViewModel create(int eventId) {
    // Each call builds a new view model through the delegate.
    return delegateFactory.get(eventId);
  }

  public static Provider<EventScreenViewModel.Factory> create(
      EventScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventScreenViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EventScreenViewModel.Factory> createFactoryProvider(
      EventScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventScreenViewModel_Factory_Impl(delegateFactory));
  }
}
