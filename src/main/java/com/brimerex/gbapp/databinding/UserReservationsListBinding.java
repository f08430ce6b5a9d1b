/*
 * Declares the binding for the user_reservations_list layout with a single bindable
 * MyReservationsViewModel, plus factory methods for it. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.user_reservations_list, either under a given
 * parent or detached. Bind overloads wrap a view already inflated from that layout. The setter is
 * abstract, and the getter returns the protected field a subclass fills, which is null until a
 * model is set.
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
import com.brimerex.gbapp.ui.profile.tabs.vm.MyReservationsViewModel;

public abstract class UserReservationsListBinding extends ViewDataBinding {
  @Bindable
  protected MyReservationsViewModel mViewModel;

  /**
   * No views are exposed as fields. The layout is driven only through its view-model variable.
   */
  protected UserReservationsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MyReservationsViewModel viewModel);

  @Nullable
  public MyReservationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. The return value is still this
   * binding, not the parent.
   */
  @NonNull
  public static UserReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserReservationsListBinding>inflateInternal(inflater, R.layout.user_reservations_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with the default component, so the caller attaches the root view itself.
   */
  @NonNull
  public static UserReservationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserReservationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserReservationsListBinding>inflateInternal(inflater, R.layout.user_reservations_list, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default binding component.
   */
  public static UserReservationsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserReservationsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserReservationsListBinding)bind(component, view, R.layout.user_reservations_list);
  }
}
