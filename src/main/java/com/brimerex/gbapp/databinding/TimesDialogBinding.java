/*
 * Base binding for the times_dialog layout. It holds barrier2, closeButton, the time text view and
 * the current TimesViewModel. Its inflate and bind factories end in ViewDataBinding with
 * R.layout.times_dialog, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and applies the
 * values.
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
import com.brimerex.gbapp.ui.book.vm.TimesViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class TimesDialogBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView time;

  /**
   * Bindable property behind getViewModel; it is null until setViewModel runs.
   */
  @Bindable
  protected TimesViewModel mViewModel;

  /**
   * The views are stored exactly as passed. _localFieldCount is the number of observables the
   * subclass watches.
   */
  protected TimesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier2, ImageView closeButton, CustomTextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.closeButton = closeButton;
    this.time = time;
  }

  public abstract void setViewModel(@Nullable TimesViewModel viewModel);

  @Nullable
  public TimesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TimesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated dialog root.
    return ViewDataBinding.<TimesDialogBinding>inflateInternal(inflater, R.layout.times_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout parameters and left
    // unattached.
    return ViewDataBinding.<TimesDialogBinding>inflateInternal(inflater, R.layout.times_dialog, null, false, component);
  }

  public static TimesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from times_dialog.
    return (TimesDialogBinding)bind(component, view, R.layout.times_dialog);
  }
}
