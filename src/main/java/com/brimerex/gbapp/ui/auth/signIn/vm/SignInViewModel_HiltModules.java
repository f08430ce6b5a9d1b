/*
 * Registers SignInViewModel with Hilt: BindsModule maps its fully qualified class name to the view
 * model, and KeyModule adds the same name to a string set.
 */
package com.brimerex.gbapp.ui.auth.signIn.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel")
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey above character for character, so the key matches the map entry.
      return "com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel";
    }
  }
}
