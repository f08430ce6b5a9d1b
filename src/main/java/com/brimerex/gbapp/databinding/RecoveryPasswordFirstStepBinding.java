/*
 * Declares the typed views, the included toolbar binding and two view-model slots for the
 * recovery_password_first_step layout, along with static factories that inflate that layout or
 * bind an existing view of it. Each factory without a component argument forwards to the matching
 * factory with DataBindingUtil's default component, which calls ViewDataBinding's inflateInternal
 * or bind with R.layout.recovery_password_first_step. A subclass supplies the two abstract setters
 * and the binding logic; this class stores the views and exposes both current view models.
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
import com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordFirstStepViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class RecoveryPasswordFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView button;

  @NonNull
  public final CustomTextView forgotPassword;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatEditText login;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView title;

  /**
   * Typed as a CalendarToolbarBinding, so this field is a nested binding object for an included
   * layout rather than a plain view.
   */
  @NonNull
  public final CalendarToolbarBinding toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * The toolbar's view model is kept separate from the screen's view model and is set through
   * setToolbarViewModel; it may be null.
   */
  @Bindable
  protected ToolbarWithCrossViewModel mToolbarViewModel;

  /**
   * Set only through setViewModel in a subclass; getViewModel returns whatever was last set,
   * including null.
   */
  @Bindable
  protected RecoveryPasswordFirstStepViewModel mViewModel;

  protected RecoveryPasswordFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView button, CustomTextView forgotPassword,
      Guideline leftGuideline, AppCompatEditText login, Guideline rightGuideline,
      CustomTextView title, CalendarToolbarBinding toolbar, View view3, View view4) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.forgotPassword = forgotPassword;
    this.leftGuideline = leftGuideline;
    this.login = login;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Implementations store the toolbar view model; this is independent of setViewModel, so the two
   * may be set in either order.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel toolbarViewModel);

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Implementations store the screen view model and are expected to schedule a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable RecoveryPasswordFirstStepViewModel viewModel);

  @Nullable
  public RecoveryPasswordFirstStepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RecoveryPasswordFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoveryPasswordFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and becomes the parent of the inflated view only when
    // attachToRoot is true.
    return ViewDataBinding.<RecoveryPasswordFirstStepBinding>inflateInternal(inflater, R.layout.recovery_password_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static RecoveryPasswordFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecoveryPasswordFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<RecoveryPasswordFirstStepBinding>inflateInternal(inflater, R.layout.recovery_password_first_step, null, false, component);
  }

  public static RecoveryPasswordFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoveryPasswordFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for recovery_password_first_step, so the view is
    // expected to be the root of that layout.
    return (RecoveryPasswordFirstStepBinding)bind(component, view, R.layout.recovery_password_first_step);
  }
}
