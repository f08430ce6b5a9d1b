/*
 * Sets the OkHttpClient field of a RequestManager, either from a held provider through
 * injectMembers or directly through the static injectMClient used by the component.
 */
package com.brimerex.gbapp.api.request;

import dagger.MembersInjector;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class RequestManager_MembersInjector implements MembersInjector<RequestManager> {
  private final Provider<OkHttpClient> mClientProvider;

  private RequestManager_MembersInjector(Provider<OkHttpClient> mClientProvider) {
    this.mClientProvider = mClientProvider;
  }

  @Override
  public void injectMembers(RequestManager instance) {
    injectMClient(instance, mClientProvider.get());
  }

  public static MembersInjector<RequestManager> create(Provider<OkHttpClient> mClientProvider) {
    return new RequestManager_MembersInjector(mClientProvider);
  }

  /**
   * Assigns the field directly, so mClient must stay non-private for this same-package write to
   * compile; it overwrites any earlier value.
   */
  public static void injectMClient(RequestManager instance, OkHttpClient mClient) {
    instance.mClient = mClient;
  }
}
