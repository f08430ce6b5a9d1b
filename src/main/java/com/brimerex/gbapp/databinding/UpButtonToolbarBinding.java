/*
 * Declares the views of the up_button_toolbar layout (the toolbar, its title and an up button) and
 * a toolbar view-model slot. The inflate overloads pass up_button_toolbar to
 * ViewDataBinding.inflateInternal, optionally with a parent and attach flag. The bind methods wrap
 * a view that is already inflated. Overloads without a component use DataBindingUtil's default
 * component. setToolBarViewModel is left abstract for a subclass.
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

public abstract class UpButtonToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar myToolbar;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final ImageView upButton;

  /**
   * Bindable slot read by getToolBarViewModel; it is null until a view model is set.
   */
  @Bindable
  protected UpButtonToolbarViewModel mToolBarViewModel;

  /**
   * The views are stored in the order toolbar, title, up button, exactly as given.
   */
  protected UpButtonToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar myToolbar, CustomTextView title, ImageView upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myToolbar = myToolbar;
    this.title = title;
    this.upButton = upButton;
  }

  /**
   * Subclasses implement this to store the view model and schedule a rebind.
   */
  public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  @NonNull
  public static UpButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives only layout parameters and the inflated view stays
    // detached.
    return ViewDataBinding.<UpButtonToolbarBinding>inflateInternal(inflater, R.layout.up_button_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static UpButtonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpButtonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root view itself.
    return ViewDataBinding.<UpButtonToolbarBinding>inflateInternal(inflater, R.layout.up_button_toolbar, null, false, component);
  }

  public static UpButtonToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpButtonToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from up_button_toolbar.
    return (UpButtonToolbarBinding)bind(component, view, R.layout.up_button_toolbar);
  }
}
