/*
 * Abstract binding for the user_profile_toolbar layout. It holds the layout's Toolbar, title
 * CustomTextView and up-button ImageView, plus the bound UpButtonToolbarViewModel. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent() and pass
 * R.layout.user_profile_toolbar to ViewDataBinding.inflateInternal or bind. The tabs binding
 * includes this type as its toolbar and sets the model through setToolBarViewModel, which a
 * subclass must implement.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class UserProfileToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView upButton;

  /**
   * Returned by getToolBarViewModel; it is null until a subclass assigns it.
   */
  @Bindable
  protected UpButtonToolbarViewModel mToolBarViewModel;

  /**
   * The views are final, so a subclass must locate all three before calling this constructor.
   */
  protected UserProfileToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar myToolbar, CustomTextView title, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.title = title;
    this.upButton = upButton;
  }

  /**
   * The tabs binding calls this on each pass where its toolbar-model or invalidate bit is set.
   */
  public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  @NonNull
  public static UserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for R.layout.user_profile_toolbar, typed as this class.
    return ViewDataBinding.<UserProfileToolbarBinding>inflateInternal(inflater, R.layout.user_profile_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.user_profile_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserProfileToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view without parent layout params.
    return ViewDataBinding.<UserProfileToolbarBinding>inflateInternal(inflater, R.layout.user_profile_toolbar, null, false, component);
  }

  public static UserProfileToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserProfileToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an existing view and casts the result to this type.
    return (UserProfileToolbarBinding)bind(component, view, R.layout.user_profile_toolbar);
  }
}
