/*
 * Holds the five views of the tickets_item layout and the current TicketsItemViewModel, and offers
 * static factories. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.tickets_item, and the shorter ones pass DataBindingUtil.getDefaultComponent() as the
 * component. A subclass implements setViewModel and copies values into the views.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.book.vm.TicketsItemViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class TicketsItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final CustomTextView ticketsCount;

  @NonNull
  public final CustomTextView title;

  @Bindable
  protected TicketsItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches. The view arguments are
   * stored exactly as passed, in this order.
   */
  protected TicketsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier3, ImageView minusButton, ImageView plusButton, CustomTextView ticketsCount,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier3 = barrier3;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.ticketsCount = ticketsCount;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TicketsItemViewModel viewModel);

  @Nullable
  public TicketsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates tickets_item under root. With attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<TicketsItemBinding>inflateInternal(inflater, R.layout.tickets_item, root, attachToRoot, component);
  }

  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<TicketsItemBinding>inflateInternal(inflater, R.layout.tickets_item, null, false, component);
  }

  public static TicketsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if that view came from tickets_item.
    return (TicketsItemBinding)bind(component, view, R.layout.tickets_item);
  }
}
