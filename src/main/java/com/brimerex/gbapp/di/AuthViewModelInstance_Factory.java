/*
 * Wraps the AuthViewModelSingleton from its provider in a new AuthViewModelInstance on every
 * get().
 */
package com.brimerex.gbapp.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthViewModelInstance_Factory implements Factory<AuthViewModelInstance> {
  private final Provider<AuthViewModelSingleton> authViewModelProvider;

  private AuthViewModelInstance_Factory(
      Provider<AuthViewModelSingleton> authViewModelProvider) {
    this.authViewModelProvider = authViewModelProvider;
  }

  @Override
  public AuthViewModelInstance get() {
    // Whether instances share one singleton object depends on the provider passed to create; this
    // factory just forwards whatever it returns.
    return newInstance(authViewModelProvider.get());
  }

  public static AuthViewModelInstance_Factory create(
      Provider<AuthViewModelSingleton> authViewModelProvider) {
    return new AuthViewModelInstance_Factory(authViewModelProvider);
  }

  public static AuthViewModelInstance newInstance(AuthViewModelSingleton authViewModel) {
    return new AuthViewModelInstance(authViewModel);
  }
}
