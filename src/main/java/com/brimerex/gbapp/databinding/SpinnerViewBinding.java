/*
 * Declares the binding type for the spinner_view layout with one SpinnerViewModel variable. The
 * inflate overloads build views from that layout, and bind wraps existing ones. Each path fills in
 * the default binding component when none is given and ends in ViewDataBinding with the
 * spinner_view layout id, while the concrete subclass implements setViewModel.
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
import com.brimerex.gbapp.ui.toolbar.actions.SpinnerViewModel;

public abstract class SpinnerViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected SpinnerViewModel mViewModel;

  protected SpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SpinnerViewModel viewModel);

  @Nullable
  public SpinnerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root or only given layout
    // params from it.
    return ViewDataBinding.<SpinnerViewBinding>inflateInternal(inflater, R.layout.spinner_view, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerViewBinding>inflateInternal(inflater, R.layout.spinner_view, null, false, component);
  }

  public static SpinnerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views from spinner_view, whose layout id picks this binding's
    // subclass.
    return (SpinnerViewBinding)bind(component, view, R.layout.spinner_view);
  }
}
