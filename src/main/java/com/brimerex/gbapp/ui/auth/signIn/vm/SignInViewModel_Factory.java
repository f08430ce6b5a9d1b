/*
 * Dagger factory for SignInViewModel: get() builds a new instance on each call with no
 * dependencies, and create() returns one shared factory from a holder class that loads on first
 * use.
 */
package com.brimerex.gbapp.ui.auth.signIn.vm;

import dagger.internal.Factory;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  @Override
  public SignInViewModel get() {
    return newInstance();
  }

  public static SignInViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInViewModel newInstance() {
    return new SignInViewModel();
  }

  private static final class InstanceHolder {
    private static final SignInViewModel_Factory INSTANCE = new SignInViewModel_Factory();
  }
}
