/*
 * Implements CommentDetailViewModel.Factory by holding a CommentDetailViewModel_Factory and
 * delegating create(comment) to its get, so callers supply only the Comment. The constructor is
 * package-private, so code outside the package obtains an adapter through the static create or
 * createFactoryProvider methods, each of which wraps a new adapter in an InstanceFactory.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo;

import com.brimerex.gbapp.models.data.Comment;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentDetailViewModel_Factory_Impl implements CommentDetailViewModel.Factory {
  private final CommentDetailViewModel_Factory delegateFactory;

  CommentDetailViewModel_Factory_Impl(CommentDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentDetailViewModel create(Comment comment) {
    return delegateFactory.get(comment);
  }

  public static Provider<CommentDetailViewModel.Factory> create(
      CommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentDetailViewModel.Factory> createFactoryProvider(
      CommentDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentDetailViewModel_Factory_Impl(delegateFactory));
  }
}
