/*
 * Abstract binding for the user_profile_header layout. It holds the avatar ImageView and name
 * CustomTextView from that layout, plus the bound UserProfileHeaderViewModel, and offers static
 * inflate and bind factories. Each inflate overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one, which calls
 * ViewDataBinding.inflateInternal with R.layout.user_profile_header. bind does the same over an
 * already inflated view. A subclass must implement setHeaderViewModel, which stores the model in
 * mHeaderViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.profile.vm.UserProfileHeaderViewModel;

public abstract class UserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CustomTextView name;

  /**
   * Returned by getHeaderViewModel. It stays null until a subclass assigns it, as the shown
   * subclass does in setHeaderViewModel.
   */
  @Bindable
  protected UserProfileHeaderViewModel mHeaderViewModel;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the shown subclass
   * passes 1, for the model's name field.
   */
  protected UserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CustomTextView name) {
    // The views are final, so the subclass must locate them before this call and pass them in.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
  }

  public abstract void setHeaderViewModel(@Nullable UserProfileHeaderViewModel headerViewModel);

  @Nullable
  public UserProfileHeaderViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfileHeaderBinding>inflateInternal(inflater, R.layout.user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so no parent layout params are
    // applied.
    return ViewDataBinding.<UserProfileHeaderBinding>inflateInternal(inflater, R.layout.user_profile_header, null, false, component);
  }

  public static UserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of this layout on view, then casts the result to this
    // type.
    return (UserProfileHeaderBinding)bind(component, view, R.layout.user_profile_header);
  }
}
