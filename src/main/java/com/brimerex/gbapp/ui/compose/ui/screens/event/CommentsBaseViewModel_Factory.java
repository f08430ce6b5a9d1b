/*
 * Builds CommentsBaseViewModel instances for Dagger: the factory holds a provider for Api, and
 * each get call pulls an Api from it and passes it to the view model constructor through
 * newInstance.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.event;

import com.brimerex.gbapp.di.Api;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CommentsBaseViewModel_Factory implements Factory<CommentsBaseViewModel> {
  private final Provider<Api> apiProvider;

  private CommentsBaseViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CommentsBaseViewModel get() {
    // The Api is resolved at call time rather than when the factory is built.
    return newInstance(apiProvider.get());
  }

  public static CommentsBaseViewModel_Factory create(Provider<Api> apiProvider) {
    return new CommentsBaseViewModel_Factory(apiProvider);
  }

  public static CommentsBaseViewModel newInstance(Api api) {
    return new CommentsBaseViewModel(api);
  }
}
