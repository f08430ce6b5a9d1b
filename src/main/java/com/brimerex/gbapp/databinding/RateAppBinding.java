/*
 * Declares the typed view fields and the view-model slot for the rate_app layout, along with
 * static factories that inflate that layout or bind an existing view of it. Each inflate or bind
 * variant without a component argument forwards to the matching variant with DataBindingUtil's
 * default component. Those variants resolve to ViewDataBinding's inflateInternal or bind with
 * R.layout.rate_app. A subclass supplies setViewModel and the binding logic; this class only
 * stores the views it is handed and exposes the current view model.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.rate.rateApp.RateAppDialogViewModel;

public abstract class RateAppBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancellButton;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView title;

  /**
   * Written only through the subclass's setViewModel, which also schedules the rebind;
   * getViewModel reads it back and may return null.
   */
  @Bindable
  protected RateAppDialogViewModel mViewModel;

  protected RateAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancellButton, CustomTextView deleteButton, CustomTextView description,
      View divider2, View dividerVertical, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView icon, CustomTextView title) {
    // _localFieldCount is the number of observable fields the subclass tracks; RateAppBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellButton = cancellButton;
    this.deleteButton = deleteButton;
    this.description = description;
    this.divider2 = divider2;
    this.dividerVertical = dividerVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Implementations store the view model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable RateAppDialogViewModel viewModel);

  @Nullable
  public RateAppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<RateAppBinding>inflateInternal(inflater, R.layout.rate_app, root, attachToRoot, component);
  }

  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<RateAppBinding>inflateInternal(inflater, R.layout.rate_app, null, false, component);
  }

  public static RateAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the rate_app layout, so the view is expected to
    // be the root of an inflated rate_app layout.
    return (RateAppBinding)bind(component, view, R.layout.rate_app);
  }
}
