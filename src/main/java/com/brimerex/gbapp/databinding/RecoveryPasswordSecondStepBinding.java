/*
 * Abstract binding for the second password-recovery step. It holds final references to the views
 * of recovery_password_second_step and the nested toolbar binding, plus the two bindable
 * view-model fields. Static inflate and bind methods delegate to ViewDataBinding, using the
 * default component when none is given. The getters return the stored fields, and the two setters
 * are left to a subclass.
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
import com.brimerex.gbapp.ui.auth.recoverPassword.vm.RecoveryPasswordSecondStepViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class RecoveryPasswordSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView button;

  @NonNull
  public final AppCompatEditText currentPassword;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final AppCompatEditText newPasswordOneMore;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CalendarToolbarBinding toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @Bindable
  protected ToolbarWithCrossViewModel mToolbarViewModel;

  @Bindable
  protected RecoveryPasswordSecondStepViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as they are given and are never reassigned.
   */
  protected RecoveryPasswordSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView button, AppCompatEditText currentPassword,
      Guideline leftGuideline, AppCompatEditText newPassword,
      AppCompatEditText newPasswordOneMore, Guideline rightGuideline, CustomTextView title,
      CalendarToolbarBinding toolbar, View view3, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.currentPassword = currentPassword;
    this.leftGuideline = leftGuideline;
    this.newPassword = newPassword;
    this.newPasswordOneMore = newPasswordOneMore;
    this.rightGuideline = rightGuideline;
    this.title = title;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
  }

  @NonNull
  public static RecoveryPasswordSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as the three-argument overload with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecoveryPasswordSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecoveryPasswordSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates recovery_password_second_step and returns the binding that was
    // created for it, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<RecoveryPasswordSecondStepBinding>inflateInternal(inflater, R.layout.recovery_password_second_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecoveryPasswordSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the new tree stays detached, and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<RecoveryPasswordSecondStepBinding>inflateInternal(inflater, R.layout.recovery_password_second_step, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static RecoveryPasswordSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecoveryPasswordSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (RecoveryPasswordSecondStepBinding)bind(component, view, R.layout.recovery_password_second_step);
  }

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @Nullable
  public RecoveryPasswordSecondStepViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations are expected to store the value, mark it dirty and request a rebind. Calling
   * the getter afterward returns the stored value at once, before any binding pass runs.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel toolbarViewModel);

  public abstract void setViewModel(@Nullable RecoveryPasswordSecondStepViewModel viewModel);
}
