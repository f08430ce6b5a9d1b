/*
 * Creates CommentDetailViewModel objects for a given Comment, combining it with Api and Profile
 * instances from providers. The Comment comes from the caller via
 * CommentDetailViewModel_Factory_Impl.create, which forwards to get; newInstance does the actual
 * construction and can be called directly with all three values.
 */
package com.brimerex.gbapp.ui.compose.ui.screens.feedback.commentInfo;

import com.brimerex.gbapp.di.Api;
import com.brimerex.gbapp.di.Profile;
import com.brimerex.gbapp.models.data.Comment;

import dagger.internal.Provider;

public final class CommentDetailViewModel_Factory {
  private final Provider<Api> apiProvider;

  private final Provider<Profile> profileProvider;

  private CommentDetailViewModel_Factory(Provider<Api> apiProvider,
      Provider<Profile> profileProvider) {
    this.apiProvider = apiProvider;
    this.profileProvider = profileProvider;
  }

  public CommentDetailViewModel get(Comment comment) {
    // The comment is passed through as given, ahead of the Api and Profile resolved for this call.
    return newInstance(comment, apiProvider.get(), profileProvider.get());
  }

  public static CommentDetailViewModel_Factory create(Provider<Api> apiProvider,
      Provider<Profile> profileProvider) {
    return new CommentDetailViewModel_Factory(apiProvider, profileProvider);
  }

  public static CommentDetailViewModel newInstance(Comment comment, Api api, Profile profile) {
    return new CommentDetailViewModel(comment, api, profile);
  }
}
