/*
 * Base binding for the time_item layout. It holds the current TimeItemViewModel and offers inflate
 * and bind factories that all end in ViewDataBinding with R.layout.time_item, the shorter
 * overloads supplying DataBindingUtil.getDefaultComponent(). It exposes no child view fields,
 * because only the root is bound.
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
import com.brimerex.gbapp.ui.book.vm.TimeItemViewModel;

public abstract class TimeItemBinding extends ViewDataBinding {
  @Bindable
  protected TimeItemViewModel mViewModel;

  /**
   * There are no view arguments, because the layout binds only its root, which the subclass takes
   * from the bindings array.
   */
  protected TimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setViewModel(@Nullable TimeItemViewModel viewModel);

  @Nullable
  public TimeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TimeItemBinding>inflateInternal(inflater, R.layout.time_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<TimeItemBinding>inflateInternal(inflater, R.layout.time_item, null, false, component);
  }

  public static TimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from time_item.
    return (TimeItemBinding)bind(component, view, R.layout.time_item);
  }
}
