/*
 * Registers RecoveryPasswordFirstStepViewModel with Hilt in two parts: BindsModule puts the view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to a string set.
 */
package com.brimerex.gbapp.ui.auth.recoverPassword.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecoveryPasswordFirstStepViewModel_HiltModules {
  private RecoveryPasswordFirstStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel")
    public abstract ViewModel binds(RecoveryPasswordFirstStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey in BindsModule exactly, or a lookup by this key would miss the
      // binding.
      return "com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel";
    }
  }
}
