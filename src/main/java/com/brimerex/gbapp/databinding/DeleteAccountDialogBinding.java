/*
 * Holds the views of the delete-account dialog layout (its cancel and delete buttons, title,
 * description, divider and two guidelines) plus the DeleteAccountDialogViewModel bound to it. Each
 * inflate and bind overload ends in inflateInternal or bind with R.layout.delete_account_dialog,
 * passing the default binding component when none is given. The concrete subclass picked by that
 * lookup implements setViewModel and decides what the model updates.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.dialog.deleteAccount.DeleteAccountDialogViewModel;

public abstract class DeleteAccountDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CustomTextView title;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; may be null.
   */
  @Bindable
  protected DeleteAccountDialogViewModel mViewModel;

  protected DeleteAccountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancelButton, CustomTextView deleteButton, CustomTextView description,
      View divider, Guideline guidelineLeft, Guideline guidelineRight, CustomTextView title) {
    // _localFieldCount is how many observable fields the subclass watches; for this layout it is
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deleteButton = deleteButton;
    this.description = description;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.title = title;
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout parameters.
    return ViewDataBinding.<DeleteAccountDialogBinding>inflateInternal(inflater, R.layout.delete_account_dialog, null, false, component);
  }

  public static DeleteAccountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteAccountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated delete_account_dialog view instead of inflating a new one.
    return (DeleteAccountDialogBinding)bind(component, view, R.layout.delete_account_dialog);
  }

  @Nullable
  public DeleteAccountDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model and schedules a rebind so the dialog's width follows it.
   */
  public abstract void setViewModel(@Nullable DeleteAccountDialogViewModel viewModel);
}
