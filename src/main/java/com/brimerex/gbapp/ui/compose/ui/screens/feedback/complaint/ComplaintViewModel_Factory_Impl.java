/*
 * Adapts ComplaintViewModel_Factory to ComplaintViewModel.Factory: create(comment) forwards the
 * Comment to the delegate, which adds the Api and builds the view model. The static create and
 * createFactoryProvider methods each wrap a fresh adapter in an InstanceFactory, differing only in
 * the Provider type they return.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.complaint;

import com.brimerex.gbapp.models.data.Comment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ComplaintViewModel_Factory_Impl implements ComplaintViewModel.Factory {
  private final ComplaintViewModel_Factory delegateFactory;

  ComplaintViewModel_Factory_Impl(ComplaintViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ComplaintViewModel create(Comment comment) {
    return delegateFactory.get(comment);
  }

  public static Provider<ComplaintViewModel.Factory> create(
      ComplaintViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComplaintViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ComplaintViewModel.Factory> createFactoryProvider(
      ComplaintViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ComplaintViewModel_Factory_Impl(delegateFactory));
  }
}
