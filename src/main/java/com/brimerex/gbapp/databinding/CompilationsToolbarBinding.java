/*
 * Binds the compilations toolbar layout. It exposes the logo image and the toolbar widget and
 * holds a CompilationsToolbarViewModel as its bindable variable. It can be inflated on its own or
 * reached as the nested toolbar of the compilations screen binding, which sets the variable
 * through setToolBarViewModel.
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
import com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel;

public abstract class CompilationsToolbarBinding extends ViewDataBinding {
  /**
   * Shows the model's logo drawable after each rebind that sees a model change or full refresh.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The layout's root widget, taken from bindings slot 0 by the subclass.
   */
  @NonNull
  public final Toolbar myToolbar;

  /**
   * Null until set; getToolBarViewModel returns it as is.
   */
  @Bindable
  protected CompilationsToolbarViewModel mToolBarViewModel;

  protected CompilationsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Toolbar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.myToolbar = myToolbar;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setToolBarViewModel(@Nullable CompilationsToolbarViewModel toolBarViewModel);

  @Nullable
  public CompilationsToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  @NonNull
  public static CompilationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the compilations_toolbar layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompilationsToolbarBinding>inflateInternal(inflater, R.layout.compilations_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CompilationsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return ViewDataBinding.<CompilationsToolbarBinding>inflateInternal(inflater, R.layout.compilations_toolbar, null, false, component);
  }

  public static CompilationsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompilationsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from compilations_toolbar.
    return (CompilationsToolbarBinding)bind(component, view, R.layout.compilations_toolbar);
  }
}
