/*
 * Implementing component injects dependencies into the given AuthActivity instance.
 */
package com.brimerex.gbapp.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
