/*
 * Provides the INavigator binding from NavigationModule.provideNavigator; get() goes through the
 * static provideNavigator, which throws on a null result, and the factory keeps only the module
 * reference, calling it again on each get().
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.navigation.INavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideNavigatorFactory implements Factory<INavigator> {
  private final NavigationModule module;

  public NavigationModule_ProvideNavigatorFactory(NavigationModule module) {
    this.module = module;
  }

  @Override
  public INavigator get() {
    return provideNavigator(module);
  }

  public static NavigationModule_ProvideNavigatorFactory create(NavigationModule module) {
    return new NavigationModule_ProvideNavigatorFactory(module);
  }

  public static INavigator provideNavigator(NavigationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator());
  }
}
