/*
 * Declares the view handle and bindable BaseBottomSheetFragmentViewModel for the
 * bottomsheet_layout layout, plus static factories that inflate the layout or wrap an existing
 * view. The one view field, the RecyclerView, is set once in the constructor. The setter is
 * abstract and left to a concrete subclass, the getter returns the stored field, and every factory
 * resolves to R.layout.bottomsheet_layout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.bottomsheet.BaseBottomSheetFragmentViewModel;

public abstract class BottomsheetLayoutBinding extends ViewDataBinding {
  /**
   * In BottomsheetLayoutBindingImpl this list is slot 0, the layout's root view.
   */
  @NonNull
  public final RecyclerView bottomsheetList;

  /**
   * Notifiable property; a concrete setter can announce a change with notifyPropertyChanged and
   * the property's id.
   */
  @Bindable
  protected BaseBottomSheetFragmentViewModel mViewModel;

  protected BottomsheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bottomsheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheetList = bottomsheetList;
  }

  public abstract void setViewModel(@Nullable BaseBottomSheetFragmentViewModel viewModel);

  @Nullable
  public BaseBottomSheetFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaches it only when attachToRoot is true, and returns the
    // binding for the new view.
    return ViewDataBinding.<BottomsheetLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The list is inflated without a parent, so it is not attached and gets no parent-derived
    // layout params.
    return ViewDataBinding.<BottomsheetLayoutBinding>inflateInternal(inflater, R.layout.bottomsheet_layout, null, false, component);
  }

  public static BottomsheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from bottomsheet_layout.
    return (BottomsheetLayoutBinding)bind(component, view, R.layout.bottomsheet_layout);
  }
}
