/*
 * Declares injectApp, which takes an App; the root component SingletonC implements this interface.
 */
package com.brimerex.gbapp;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
