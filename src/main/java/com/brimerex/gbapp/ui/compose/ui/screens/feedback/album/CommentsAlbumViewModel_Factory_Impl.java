/*
 * Exposes CommentsAlbumViewModel_Factory through the CommentsAlbumViewModel.Factory interface,
 * forwarding the caller's LoadCommentsMode to the delegate's get. The two static methods build the
 * same kind of adapter and wrap it in an InstanceFactory; they differ only in whether the result
 * is typed as a javax.inject or a dagger.internal Provider.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentsAlbumViewModel_Factory_Impl implements CommentsAlbumViewModel.Factory {
  private final CommentsAlbumViewModel_Factory delegateFactory;

  CommentsAlbumViewModel_Factory_Impl(CommentsAlbumViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentsAlbumViewModel create(LoadCommentsMode loadCommentsMode) {
    return delegateFactory.get(loadCommentsMode);
  }

  public static Provider<CommentsAlbumViewModel.Factory> create(
      CommentsAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentsAlbumViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentsAlbumViewModel.Factory> createFactoryProvider(
      CommentsAlbumViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentsAlbumViewModel_Factory_Impl(delegateFactory));
  }
}
