/*
 * Integer ids that bindings use to name their variables; setVariable and notifyPropertyChanged
 * compare against these, e.g. viewModel is 8.
 */
package com.brimerex.gbapp;

public class BR {
  public static final int _all = 0;

  public static final int galleryViewModel = 1;

  public static final int headerViewModel = 2;

  public static final int mapActions = 3;

  public static final int mapCenterAction = 4;

  public static final int profileViewModel = 5;

  public static final int toolBarViewModel = 6;

  public static final int toolbarViewModel = 7;

  public static final int viewModel = 8;
}
