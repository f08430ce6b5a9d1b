/*
 * Abstract binding for the direct_compilation_fragment layout. It exposes an included up-button
 * toolbar binding and a plain view as public fields, and it holds two bindable models: a toolbar
 * view model and a fragment view model. Static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given. They then build the binding for this
 * layout's resource id through ViewDataBinding helpers.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationFragmentViewModel;
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;

public abstract class DirectCompilationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UpButtonToolbarBinding toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected UpButtonToolbarViewModel mToolBarViewModel;

  @Bindable
  protected DirectCompilationFragmentViewModel mViewModel;

  protected DirectCompilationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UpButtonToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both children are supplied by the subclass constructor from its mapped view array.
    this.toolbar = toolbar;
    this.view = view;
  }

  /**
   * Implementations mark the toolbar-model dirty bit and request a rebind, so the value reaches
   * the toolbar only on the next pass.
   */
  public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  public abstract void setViewModel(@Nullable DirectCompilationFragmentViewModel viewModel);

  @Nullable
  public DirectCompilationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DirectCompilationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DirectCompilationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.direct_compilation_fragment, attaching it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DirectCompilationFragmentBinding>inflateInternal(inflater, R.layout.direct_compilation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DirectCompilationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DirectCompilationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<DirectCompilationFragmentBinding>inflateInternal(inflater, R.layout.direct_compilation_fragment, null, false, component);
  }

  public static DirectCompilationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DirectCompilationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from direct_compilation_fragment.
    return (DirectCompilationFragmentBinding)bind(component, view, R.layout.direct_compilation_fragment);
  }
}
