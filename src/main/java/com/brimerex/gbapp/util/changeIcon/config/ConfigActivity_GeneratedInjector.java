/*
 * Declares the hook that fills a ConfigActivity's injected fields.
 */
package com.brimerex.gbapp.util.changeIcon.config;

public interface ConfigActivity_GeneratedInjector {
  void injectConfigActivity(ConfigActivity configActivity);
}
