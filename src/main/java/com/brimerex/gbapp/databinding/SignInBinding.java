/*
 * Declares the view references of the sign_in layout and the SignInViewModel slot that a concrete
 * subclass binds into them. The constructor takes each view already located by the caller and
 * stores it in a public final field. setViewModel is left to the subclass, while getViewModel just
 * returns the stored field. The static inflate and bind overloads all end in ViewDataBinding with
 * R.layout.sign_in, using DataBindingUtil's default component when none is passed.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.auth.signIn.vm.SignInViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class SignInBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView alreadyHaveAccountText;

  @NonNull
  public final CustomTextView button;

  @NonNull
  public final CustomTextView greeting;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final CustomTextView noRegistrationEnterText;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected SignInViewModel mViewModel;

  protected SignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView alreadyHaveAccountText, CustomTextView button, CustomTextView greeting,
      Guideline leftGuideline, FrameLayout loader, AppCompatEditText name,
      CustomTextView noRegistrationEnterText, AppCompatEditText phone, Guideline rightGuideline,
      View toolbar, View view3, View view4) {
    // The local field count tells ViewDataBinding how many observable values the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyHaveAccountText = alreadyHaveAccountText;
    this.button = button;
    this.greeting = greeting;
    this.leftGuideline = leftGuideline;
    this.loader = loader;
    this.name = name;
    this.noRegistrationEnterText = noRegistrationEnterText;
    this.phone = phone;
    this.rightGuideline = rightGuideline;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  public abstract void setViewModel(@Nullable SignInViewModel viewModel);

  @Nullable
  public SignInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so both overloads inflate
    // the same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, parent, attachToParent, component);
  }

  @NonNull
  public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.<SignInBinding>inflateInternal(inflater, R.layout.sign_in, null, false, component);
  }

  public static SignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.sign_in selects the binding for that layout, so the view should be the root
    // of an inflated sign_in layout.
    return (SignInBinding)bind(component, view, R.layout.sign_in);
  }
}
