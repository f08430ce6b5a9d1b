/*
 * Supplies RecoveryPasswordFirstStepViewModel to Dagger with no constructor dependencies. get()
 * creates a new view model on each call, while create() returns one shared factory kept in a
 * holder class that loads only on first use.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword.vm;

import dagger.internal.Factory;

public final class RecoveryPasswordFirstStepViewModel_Factory implements Factory<RecoveryPasswordFirstStepViewModel> {
  @Override
  public RecoveryPasswordFirstStepViewModel get() {
    return newInstance();
  }

  public static RecoveryPasswordFirstStepViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecoveryPasswordFirstStepViewModel newInstance() {
    return new RecoveryPasswordFirstStepViewModel();
  }

  private static final class InstanceHolder {
    private static final RecoveryPasswordFirstStepViewModel_Factory INSTANCE = new RecoveryPasswordFirstStepViewModel_Factory();
  }
}
