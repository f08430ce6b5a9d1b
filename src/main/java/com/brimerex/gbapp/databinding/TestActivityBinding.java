/*
 * Holds the toolbar binding and two view-model variables for the test_activity layout, and offers
 * static ways to build it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.test_activity, either under a given parent or detached. Each bind overload wraps a view
 * already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, and the getters only read the
 * protected fields that the implementing subclass assigns.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.test.TestActivityViewModel;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class TestActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. It is marked non-null and set once in the constructor,
   * so callers can reach the toolbar's own views and variables through it.
   */
  @NonNull
  public final UpButtonToolbarBinding toolbar;

  @Bindable
  protected UpButtonToolbarViewModel mToolbarViewModel;

  @Bindable
  protected TestActivityViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its slots for observed
   * fields.
   */
  protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, UpButtonToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implemented by a subclass. getToolbarViewModel returns whatever was last stored in
   * mToolbarViewModel, which is null until a model is set.
   */
  public abstract void setToolbarViewModel(@Nullable UpButtonToolbarViewModel toolbarViewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable TestActivityViewModel viewModel);

  @Nullable
  public TestActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, R.layout.test_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestActivityBinding>inflateInternal(inflater, R.layout.test_activity, null, false, component);
  }

  /**
   * Casts the base-class result to this type. The layout id passed along is test_activity.
   */
  public static TestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestActivityBinding)bind(component, view, R.layout.test_activity);
  }
}
