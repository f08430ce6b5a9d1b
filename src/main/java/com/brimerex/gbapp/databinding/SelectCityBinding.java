/*
 * Abstract binding for the select_city layout. It holds a bindable SelectCityViewModel, and its
 * inflate and bind overloads all pass R.layout.select_city to ViewDataBinding helpers. No views
 * are exposed as fields, so the layout's views are reachable only through the subclass.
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
import com.brimerex.gbapp.ui.selectCity.viewModel.SelectCityViewModel;

public abstract class SelectCityBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until set.
   */
  @Bindable
  protected SelectCityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected SelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot chooses whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectCityBinding>inflateInternal(inflater, R.layout.select_city, root, attachToRoot, component);
  }

  @NonNull
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, unattached.
    return ViewDataBinding.<SelectCityBinding>inflateInternal(inflater, R.layout.select_city, null, false, component);
  }

  public static SelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to select_city.
    return (SelectCityBinding)bind(component, view, R.layout.select_city);
  }

  @Nullable
  public SelectCityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable SelectCityViewModel ViewModel);
}
