/*
 * Declares the binding base for the sign_up layout. It holds final references to the layout's
 * views and a nested toolbar binding, plus two bindable variables whose setters a concrete
 * subclass must supply. All static inflate and bind helpers end in ViewDataBinding.inflateInternal
 * or bind with R.layout.sign_up. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.auth.signUp.vm.SignUpViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class SignUpBinding extends ViewDataBinding {

    /**
     * These fields are protected so subclass setters can store into them; the getters return them
     * as they are, possibly null.
     */
    @Bindable
    protected ToolbarWithCrossViewModel mToolbarViewModel;
    @Bindable
    protected SignUpViewModel mViewModel;

  /**
   * Subclasses pass the views in this fixed order, and _localFieldCount is forwarded so the
   * superclass can size its observable slots.
   */
  protected SignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView button,
      CustomTextView forgotPassword, Guideline leftGuideline, AppCompatEditText login,
      AppCompatEditText password, Guideline rightGuideline, CustomTextView signIn,
      CustomTextView title, CalendarToolbarBinding toolbar, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.forgotPassword = forgotPassword;
    this.leftGuideline = leftGuideline;
    this.login = login;
    this.password = password;
    this.rightGuideline = rightGuideline;
    this.signIn = signIn;
    this.title = title;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * An implementation is expected to store the value and schedule a rebind.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel ToolbarViewModel);

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel ViewModel);

  @Nullable
  public SignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SignUpBinding>inflateInternal(inflater, R.layout.sign_up, null, false, component);
  }

  public static SignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the sign_up binding for a view already inflated from that layout, cast to this type.
    return (SignUpBinding)bind(component, view, R.layout.sign_up);
  }

  @NonNull
  public final CustomTextView button;
  @NonNull
  public final CustomTextView forgotPassword;
  @NonNull
  public final Guideline leftGuideline;
  @NonNull
  public final AppCompatEditText login;
  @NonNull
  public final AppCompatEditText password;
  @NonNull
  public final Guideline rightGuideline;
  @NonNull
  public final CustomTextView signIn;
  @NonNull
  public final CustomTextView title;
  /**
   * This is a nested binding for another layout, not a view; its views are reached through it.
   */
  @NonNull
  public final CalendarToolbarBinding toolbar;
  @NonNull
  public final View view3;
  @NonNull
  public final View view4;

}
