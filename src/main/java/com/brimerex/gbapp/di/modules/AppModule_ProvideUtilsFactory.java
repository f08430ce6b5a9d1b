/*
 * Supplies the module's Utils through get(), which delegates to the static provideUtils. Callers
 * holding a module can also use that method directly.
 */
package com.brimerex.gbapp.di.modules;

import com.brimerex.gbapp.utils.Utils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUtilsFactory implements Factory<Utils> {
  private final AppModule module;

  public AppModule_ProvideUtilsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Utils get() {
    return provideUtils(module);
  }

  public static AppModule_ProvideUtilsFactory create(AppModule module) {
    return new AppModule_ProvideUtilsFactory(module);
  }

  public static Utils provideUtils(AppModule instance) {
    // If provideUtils returns null, a NullPointerException is thrown instead of null being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUtils());
  }
}
