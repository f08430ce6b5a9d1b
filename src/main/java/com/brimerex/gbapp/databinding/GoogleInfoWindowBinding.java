/*
 * Declares the abstract binding for the google_info_window layout: one CustomTextView title plus
 * the bound GoogleInfoWindowViewModel. Static inflate and bind factories create or attach an
 * instance through ViewDataBinding, using the default binding component or a given one. A subclass
 * supplies setViewModel.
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
import com.brimerex.gbapp.ui.actions.vm.GoogleInfoWindowViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class GoogleInfoWindowBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView title;

  /**
   * Written by the subclass setter and read by getViewModel. It stays null until a view model is
   * set.
   */
  @Bindable
  protected GoogleInfoWindowViewModel mViewModel;

  protected GoogleInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable GoogleInfoWindowViewModel viewModel);

  @Nullable
  public GoogleInfoWindowViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoogleInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoogleInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.google_info_window. attachToRoot decides whether the view is added to
    // root.
    return ViewDataBinding.<GoogleInfoWindowBinding>inflateInternal(inflater, R.layout.google_info_window, root, attachToRoot, component);
  }

  @NonNull
  public static GoogleInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoogleInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<GoogleInfoWindowBinding>inflateInternal(inflater, R.layout.google_info_window, null, false, component);
  }

  public static GoogleInfoWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoogleInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from google_info_window.
    return (GoogleInfoWindowBinding)bind(component, view, R.layout.google_info_window);
  }
}
