/*
 * Gives typed access to the retry_layout views (a Button, a CustomTextView and two Guidelines) and
 * holds a bindable RetryViewModel. Every inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.retry_layout, and the short forms use DataBindingUtil's default component.
 * The subclass supplies setViewModel and decides how the model is used.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.adapterType.vm.RetryViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class RetryLayoutBinding extends ViewDataBinding {
  /**
   * Public and final, so callers reach the view directly; it is set once in the constructor.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final CustomTextView customTextView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Set by the subclass's setViewModel; getViewModel returns this reference, which is null before
   * any model is set.
   */
  @Bindable
  protected RetryViewModel mViewModel;

  /**
   * The subclass picks each view out of its mapped array and passes them in this order.
   */
  protected RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2, CustomTextView customTextView, Guideline leftGuideline,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.customTextView = customTextView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and attachToRoot says whether the inflated
    // layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RetryLayoutBinding>inflateInternal(inflater, R.layout.retry_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<RetryLayoutBinding>inflateInternal(inflater, R.layout.retry_layout, null, false, component);
  }

  public static RetryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RetryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from retry_layout.
    return (RetryLayoutBinding)bind(component, view, R.layout.retry_layout);
  }

  @Nullable
  public RetryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable RetryViewModel ViewModel);
}
