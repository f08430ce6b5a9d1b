/*
 * Wraps KeyModule.provide() as a Dagger Factory of String, so both get() and the static provide()
 * return the view model's key name.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecoveryPasswordFirstStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecoveryPasswordFirstStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // because this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(RecoveryPasswordFirstStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecoveryPasswordFirstStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoveryPasswordFirstStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
