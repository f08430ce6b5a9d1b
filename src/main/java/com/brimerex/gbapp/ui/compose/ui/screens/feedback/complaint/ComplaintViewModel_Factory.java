/*
 * Produces ComplaintViewModel objects from a caller-supplied Comment plus an Api resolved from its
 * provider on each get call; ComplaintViewModel_Factory_Impl wraps this class to expose it as
 * ComplaintViewModel.Factory.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.models.data.Comment;

import dagger.internal.Provider;

public final class ComplaintViewModel_Factory {
  private final Provider<Api> apiProvider;

  private ComplaintViewModel_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public ComplaintViewModel get(Comment comment) {
    return newInstance(comment, apiProvider.get());
  }

  public static ComplaintViewModel_Factory create(Provider<Api> apiProvider) {
    return new ComplaintViewModel_Factory(apiProvider);
  }

  public static ComplaintViewModel newInstance(Comment comment, Api api) {
    return new ComplaintViewModel(comment, api);
  }
}
