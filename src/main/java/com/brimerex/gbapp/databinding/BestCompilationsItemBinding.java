/*
 * Abstract base for the best_compilations_item binding that holds its bindable
 * BestCompilationsItemViewModel. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload funnels into
 * ViewDataBinding.bind with it. When no component is given, DataBindingUtil's default component is
 * used. Subclasses supply setViewModel, which stores the model and triggers a rebind.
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
import com.brimerex.gbapp.ui.main.vm.BestCompilationsItemViewModel;

public abstract class BestCompilationsItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It stays null until a
   * model is set.
   */
  @Bindable
  protected BestCompilationsItemViewModel mViewModel;

  protected BestCompilationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BestCompilationsItemViewModel viewModel);

  @Nullable
  public BestCompilationsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BestCompilationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestCompilationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. attachToRoot decides whether the inflated view is added to that
    // parent.
    return ViewDataBinding.<BestCompilationsItemBinding>inflateInternal(inflater, R.layout.best_compilations_item, root, attachToRoot, component);
  }

  @NonNull
  public static BestCompilationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the view is inflated without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BestCompilationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<BestCompilationsItemBinding>inflateInternal(inflater, R.layout.best_compilations_item, null, false, component);
  }

  public static BestCompilationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BestCompilationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a BestCompilationsItemBinding.
    return (BestCompilationsItemBinding)bind(component, view, R.layout.best_compilations_item);
  }
}
