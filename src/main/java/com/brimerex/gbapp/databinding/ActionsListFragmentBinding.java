/*
 * Declares the binding type for the actions list fragment layout, which holds a bindable view
 * model and static factories that inflate or bind R.layout.actions_list_fragment. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the overload
 * that takes one, which hands the actual work to ViewDataBinding.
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
import com.brimerex.gbapp.ui.actions.vm.ActionsListFragmentViewModel;

public abstract class ActionsListFragmentBinding extends ViewDataBinding {
  @Bindable
  protected ActionsListFragmentViewModel mViewModel;

  protected ActionsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the model in mViewModel and schedule a rebind; getViewModel only returns
   * that field.
   */
  public abstract void setViewModel(@Nullable ActionsListFragmentViewModel viewModel);

  @Nullable
  public ActionsListFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActionsListFragmentBinding>inflateInternal(inflater, R.layout.actions_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<ActionsListFragmentBinding>inflateInternal(inflater, R.layout.actions_list_fragment, null, false, component);
  }

  public static ActionsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the view having come from
    // this layout.
    return (ActionsListFragmentBinding)bind(component, view, R.layout.actions_list_fragment);
  }
}
