/*
 * Holds the views of the dates dialog layout and the DatesViewModel bound to it, and gives static
 * ways to obtain an instance. Each inflate and bind overload resolves to inflateInternal or bind
 * with R.layout.dates_dialog, using the default binding component when none is passed. The
 * concrete subclass created by that lookup supplies setViewModel and the update logic.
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
import com.brimerex.gbapp.ui.book.vm.DatesViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class DatesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView greaterThanButton;

  @NonNull
  public final ImageView lessThanButton;

  @NonNull
  public final CustomTextView month;

  /**
   * Read by getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected DatesViewModel mViewModel;

  protected DatesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, ImageView closeButton, ImageView greaterThanButton, ImageView lessThanButton,
      CustomTextView month) {
    // _localFieldCount is how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.closeButton = closeButton;
    this.greaterThanButton = greaterThanButton;
    this.lessThanButton = lessThanButton;
    this.month = month;
  }

  @NonNull
  public static DatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DatesDialogBinding>inflateInternal(inflater, R.layout.dates_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DatesDialogBinding>inflateInternal(inflater, R.layout.dates_dialog, null, false, component);
  }

  public static DatesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated dates_dialog view rather than inflating a new one.
    return (DatesDialogBinding)bind(component, view, R.layout.dates_dialog);
  }

  @Nullable
  public DatesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also flags a rebind so the views pick up the new model.
   */
  public abstract void setViewModel(@Nullable DatesViewModel viewModel);
}
