/*
 * Binding base for the description layout that exposes only a DescriptionViewModel and no view
 * fields. Each inflate and bind overload resolves to inflateInternal or bind with
 * R.layout.description, using the default binding component when none is passed. The concrete
 * subclass picked by that lookup implements setViewModel.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.DescriptionViewModel;

public abstract class DescriptionBinding extends ViewDataBinding {
  /**
   * Read by getViewModel; only subclasses can assign it.
   */
  @Bindable
  protected DescriptionViewModel mViewModel;

  protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DescriptionBinding>inflateInternal(inflater, R.layout.description, root, attachToRoot, component);
  }

  @NonNull
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DescriptionBinding>inflateInternal(inflater, R.layout.description, null, false, component);
  }

  public static DescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated description view instead of inflating a new one.
    return (DescriptionBinding)bind(component, view, R.layout.description);
  }

  @Nullable
  public DescriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the concrete subclass, which decides what the new model updates.
   */
  public abstract void setViewModel(@Nullable DescriptionViewModel viewModel);
}
