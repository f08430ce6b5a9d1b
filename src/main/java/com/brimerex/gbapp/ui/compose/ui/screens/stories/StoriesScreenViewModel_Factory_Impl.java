/*
 * Implements StoriesScreenViewModel.Factory by forwarding each create call, with its story id, to
 * StoriesScreenViewModel_Factory.get.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.stories;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class StoriesScreenViewModel_Factory_Impl implements StoriesScreenViewModel.Factory {
  private final StoriesScreenViewModel_Factory delegateFactory;

  StoriesScreenViewModel_Factory_Impl(StoriesScreenViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public StoriesScreenViewModel create(int storyId) {
    return delegateFactory.get(storyId
    );
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so the returned provider gives back that same
   * adapter on each get.
   */
  public static Provider<StoriesScreenViewModel.Factory> create(
      StoriesScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoriesScreenViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<StoriesScreenViewModel.Factory> createFactoryProvider(
      StoriesScreenViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new StoriesScreenViewModel_Factory_Impl(delegateFactory));
  }
}
