/*
 * Declares the typed handle for the filter_hash_tag layout. It exposes no views as fields and
 * holds only a bindable HashTagViewModel, whose setter a subclass supplies. The static inflate and
 * bind methods pass the layout id to ViewDataBinding to build the concrete binding, using
 * DataBindingUtil's default component when none is given.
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
import com.brimerex.gbapp.ui.filter.viewModel.HashTagViewModel;

public abstract class FilterHashTagBinding extends ViewDataBinding {
  /**
   * The concrete binding's executeBindings and click handler read this field; setViewModel is the
   * path that marks the views for refresh.
   */
  @Bindable
  protected HashTagViewModel mViewModel;

  protected FilterHashTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HashTagViewModel viewModel);

  @Nullable
  public HashTagViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view stays unattached.
    return ViewDataBinding.<FilterHashTagBinding>inflateInternal(inflater, R.layout.filter_hash_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FilterHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterHashTagBinding>inflateInternal(inflater, R.layout.filter_hash_tag, null, false, component);
  }

  @NonNull
  public static FilterHashTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterHashTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterHashTagBinding)bind(component, view, R.layout.filter_hash_tag);
  }
}
