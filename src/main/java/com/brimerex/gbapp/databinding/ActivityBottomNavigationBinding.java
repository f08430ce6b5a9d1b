/*
 * Typed handle for the activity_bottom_navigation layout, exposing its container frame, its bottom
 * navigation view, a plain view, and the bindable BottomNavigationViewModel. A concrete subclass
 * implements setViewModel and the binding logic. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the default binding component
 * is used when none is given.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.bottomNavigation.BottomNavigationViewModel;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final View view;

  /**
   * Assigned only by the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected BottomNavigationViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the view fields are assigned once and never change.
   */
  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, BottomNavigationView navigation, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navigation = navigation;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable BottomNavigationViewModel viewModel);

  @Nullable
  public BottomNavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityBottomNavigationBinding>inflateInternal(inflater, R.layout.activity_bottom_navigation, null, false, component);
  }

  public static ActivityBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bottom_navigation.
    return (ActivityBottomNavigationBinding)bind(component, view, R.layout.activity_bottom_navigation);
  }
}
