/**
 * Build constants, in the form the Android build generates them (no Gradle build here).
 */
package com.brimerex.gbapp;

public final class BuildConfig {
  public static final boolean IS_NEED_FORCE_UPDATE = false;
}
