/*
 * Declares the typed view fields and the view-model slot for the rate_app_first_step layout, along
 * with static factories that inflate that layout or bind an existing view of it. Each variant
 * without a component argument forwards to the matching variant with DataBindingUtil's default
 * component, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.rate_app_first_step. A subclass supplies setViewModel and all the binding logic; this
 * class only stores the views it receives and exposes the current view model.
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
import com.brimerex.gbapp.ui.rate.firstStep.FirstStepDialogViewModel;

public abstract class RateAppFirstStepBinding extends ViewDataBinding {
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
  public final CustomTextView noButon;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView yesButton;

  /**
   * Written only through the subclass's setViewModel, which also requests the rebind; getViewModel
   * may return null.
   */
  @Bindable
  protected FirstStepDialogViewModel mViewModel;

  protected RateAppFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider2, View dividerVertical, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView icon, CustomTextView noButon, CustomTextView text, CustomTextView yesButton) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // RateAppFirstStepBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.dividerVertical = dividerVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.noButon = noButon;
    this.text = text;
    this.yesButton = yesButton;
  }

  /**
   * Implementations store the view model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FirstStepDialogViewModel viewModel);

  @Nullable
  public FirstStepDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RateAppFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<RateAppFirstStepBinding>inflateInternal(inflater, R.layout.rate_app_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static RateAppFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<RateAppFirstStepBinding>inflateInternal(inflater, R.layout.rate_app_first_step, null, false, component);
  }

  public static RateAppFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for rate_app_first_step, so the view is expected to
    // be the root of that layout.
    return (RateAppFirstStepBinding)bind(component, view, R.layout.rate_app_first_step);
  }
}
