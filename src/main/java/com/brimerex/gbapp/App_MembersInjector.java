/*
 * Fills App's managersHolder field from a Provider. create wraps the provider, and each
 * injectMembers call pulls one ManagersHolder and assigns it through the static helper.
 */
package com.brimerex.gbapp;

import com.brimerex.gbapp.managers.ManagersHolder;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ManagersHolder> managersHolderProvider;

  private App_MembersInjector(Provider<ManagersHolder> managersHolderProvider) {
    this.managersHolderProvider = managersHolderProvider;
  }

  @Override
  public void injectMembers(App instance) {
    // Each call asks the provider afresh, so whether repeated calls share one instance depends on
    // how ManagersHolder is scoped.
    injectManagersHolder(instance, managersHolderProvider.get());
  }

  public static MembersInjector<App> create(Provider<ManagersHolder> managersHolderProvider) {
    return new App_MembersInjector(managersHolderProvider);
  }

  /**
   * Writes the field directly, so managersHolder cannot be private; being static, a component can
   * call it without building an injector.
   */
  public static void injectManagersHolder(App instance, ManagersHolder managersHolder) {
    instance.managersHolder = managersHolder;
  }
}
