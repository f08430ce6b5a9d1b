/*
 * Builds CommentsAlbumViewModel objects from a LoadCommentsMode passed by the caller plus Api and
 * Profile taken from providers. Because get needs that runtime argument, the class is not a Dagger
 * Factory; CommentsAlbumViewModel_Factory_Impl calls get from its create method.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.album;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.Profile;

import dagger.internal.Provider;

public final class CommentsAlbumViewModel_Factory {
  private final Provider<Api> apiProvider;

  private final Provider<Profile> profileProvider;

  private CommentsAlbumViewModel_Factory(Provider<Api> apiProvider,
      Provider<Profile> profileProvider) {
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
  }

  public CommentsAlbumViewModel get(LoadCommentsMode loadCommentsMode) {
    // The providers are queried on each call, and the mode is passed through unchanged as the
    // first constructor argument.
    return newInstance(loadCommentsMode, apiProvider.get(), profileProvider.get());
  }

  public static CommentsAlbumViewModel_Factory create(Provider<Api> apiProvider,
      Provider<Profile> profileProvider) {
    return new CommentsAlbumViewModel_Factory(apiProvider, profileProvider);
  }

  public static CommentsAlbumViewModel newInstance(LoadCommentsMode loadCommentsMode, Api api,
      Profile profile) {
    return new CommentsAlbumViewModel(loadCommentsMode, api, profile);
  }
}
