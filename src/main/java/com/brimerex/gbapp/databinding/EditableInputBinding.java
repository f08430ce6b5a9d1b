/*
 * Abstract binding for the editable_input layout that holds its three exposed views (applyButton,
 * code, editButton) and the current EditableInputViewModel, and offers static inflate and bind
 * factories. Each overload without a component fills in DataBindingUtil's default one and
 * forwards, so every creation path ends in inflateInternal or bind with R.layout.editable_input. A
 * subclass implements setViewModel to store the model and schedule a rebind.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.profile.editProfile.vm.EditableInputViewModel;

public abstract class EditableInputBinding extends ViewDataBinding {
  public final ImageView applyButton;

  public final AppCompatEditText code;

  public final ImageView editButton;

  /**
   * Returned unchanged by getViewModel; it is assigned through the subclass's setViewModel.
   */
  @Bindable
  protected EditableInputViewModel mViewModel;

  protected EditableInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView applyButton, AppCompatEditText code, ImageView editButton) {
    // _localFieldCount is the number of observable slots the subclass registers while binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.code = code;
    this.editButton = editButton;
  }

  public abstract void setViewModel(@Nullable EditableInputViewModel viewModel);

  @Nullable
  public EditableInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form supplies the default component and delegates to the component-taking
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditableInputBinding>inflateInternal(inflater, R.layout.editable_input, root, attachToRoot, component);
  }

  @NonNull
  public static EditableInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditableInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and
    // LayoutInflater does not apply the root element's XML layout params to it.
    return ViewDataBinding.<EditableInputBinding>inflateInternal(inflater, R.layout.editable_input, null, false, component);
  }

  public static EditableInputBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditableInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditableInputBinding)bind(component, view, R.layout.editable_input);
  }
}
