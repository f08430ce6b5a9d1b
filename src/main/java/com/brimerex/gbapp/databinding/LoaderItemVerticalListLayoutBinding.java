/*
 * Declares the binding type for the loader_item_vertical_list_layout layout, which holds one
 * LoaderItemVerticalLIstViewModel variable. Callers get an instance in one of two ways: an inflate
 * overload builds the views from that layout, and bind attaches to views already inflated. Every
 * overload funnels into ViewDataBinding with the same layout id. The concrete subclass supplies
 * setViewModel.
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
import com.brimerex.gbapp.adapterType.vm.LoaderItemVerticalLIstViewModel;

public abstract class LoaderItemVerticalListLayoutBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to the subclass's setViewModel, and is null until one is set.
   */
  @Bindable
  protected LoaderItemVerticalLIstViewModel mViewModel;

  protected LoaderItemVerticalListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoaderItemVerticalLIstViewModel viewModel);

  @Nullable
  public LoaderItemVerticalLIstViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoaderItemVerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component, then takes the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderItemVerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoaderItemVerticalListLayoutBinding>inflateInternal(inflater, R.layout.loader_item_vertical_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderItemVerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderItemVerticalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are created unattached and take no layout
    // params from a parent.
    return ViewDataBinding.<LoaderItemVerticalListLayoutBinding>inflateInternal(inflater, R.layout.loader_item_vertical_list_layout, null, false, component);
  }

  public static LoaderItemVerticalListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderItemVerticalListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type; the layout id tells ViewDataBinding which binding
    // to build.
    return (LoaderItemVerticalListLayoutBinding)bind(component, view, R.layout.loader_item_vertical_list_layout);
  }
}
