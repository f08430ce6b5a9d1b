/*
 * Abstract data binding for the sms_code layout that exposes its appeal, code, info and space
 * views and holds an optional SmsCodeViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.sms_code, and the concrete subclass
 * supplies setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.auth.sms.vm.SmsCodeViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class SmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView appeal;

  @NonNull
  public final AppCompatEditText code;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final Space space;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; it is null until a
   * view model is set.
   */
  @Bindable
  protected SmsCodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable ids the subclass tracks, and the four views
   * arrive already cast from the mapped slots.
   */
  protected SmsCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView appeal, AppCompatEditText code, CustomTextView info, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appeal = appeal;
    this.code = code;
    this.info = info;
    this.space = space;
  }

  public abstract void setViewModel(@Nullable SmsCodeViewModel viewModel);

  @Nullable
  public SmsCodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Overloads without a component pass the default component that DataBindingUtil has been
    // given, or null if none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmsCodeBinding>inflateInternal(inflater, R.layout.sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left for the caller to
    // attach.
    return ViewDataBinding.<SmsCodeBinding>inflateInternal(inflater, R.layout.sms_code, null, false, component);
  }

  @NonNull
  public static SmsCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmsCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from sms_code, because the layout id selects which
    // binding class is created.
    return (SmsCodeBinding)bind(component, view, R.layout.sms_code);
  }
}
