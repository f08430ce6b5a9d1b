/*
 * Exposes the reservation_item layout as a typed binding with two CustomTextView fields,
 * actionTitle and ticketsInfo, and a bindable ReservationItemViewModel. The static inflate and
 * bind overloads all pass R.layout.reservation_item to ViewDataBinding helpers. The shorter
 * overloads fill in DataBindingUtil's default component. Storing the view model is left to a
 * subclass through the abstract setViewModel.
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
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.profile.tabs.vm.ReservationItemViewModel;

public abstract class ReservationItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView actionTitle;

  @NonNull
  public final CustomTextView ticketsInfo;

  /**
   * Stored by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected ReservationItemViewModel mViewModel;

  /**
   * The view arguments come from the subclass, which picks them out of its mapped view array.
   */
  protected ReservationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView actionTitle, CustomTextView ticketsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTitle = actionTitle;
    this.ticketsInfo = ticketsInfo;
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new layout is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached.
    return ViewDataBinding.<ReservationItemBinding>inflateInternal(inflater, R.layout.reservation_item, null, false, component);
  }

  public static ReservationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReservationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view to this layout id; the cast assumes the view came from
    // reservation_item.
    return (ReservationItemBinding)bind(component, view, R.layout.reservation_item);
  }

  @Nullable
  public ReservationItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ReservationItemViewModel ViewModel);
}
