/*
 * Base binding for the best_compilations layout, holding a BestCompilationsViewModel. setViewModel
 * is left to the subclass, and getViewModel just returns mViewModel, which is null until something
 * sets it. The static inflate and bind overloads work as in the other generated bases: variants
 * without a component take DataBindingUtil's default component and forward to the deprecated ones
 * that name R.layout.best_compilations.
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
import com.brimerex.gbapp.ui.main.vm.BestCompilationsViewModel;

public abstract class BestCompilationsBinding extends ViewDataBinding {
  @Bindable
  protected BestCompilationsViewModel mViewModel;

  /**
   * Unlike AuthScreenBinding, no view references are passed in, only the binding component, root
   * and observed field count.
   */
  protected BestCompilationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BestCompilationsViewModel viewModel);

  @Nullable
  public BestCompilationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BestCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BestCompilationsBinding>inflateInternal(inflater, R.layout.best_compilations, root, attachToRoot, component);
  }

  @NonNull
  public static BestCompilationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestCompilationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached.
    return ViewDataBinding.<BestCompilationsBinding>inflateInternal(inflater, R.layout.best_compilations, null, false, component);
  }

  public static BestCompilationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestCompilationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating one.
    return (BestCompilationsBinding)bind(component, view, R.layout.best_compilations);
  }
}
