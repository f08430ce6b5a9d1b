/*
 * Binds the compilations screen layout. It exposes the included toolbar as its own nested binding
 * and exposes a plain view. It holds two bindable variables, one for the toolbar and one for the
 * screen's list. The factory methods inflate or bind the compilations_fragment layout, while the
 * subclass supplies both setters and forwards the toolbar model into the nested binding.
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
import com.brimerex.gbapp.ui.compilations.vm.CompilationsFragmentViewModel;
import com.brimerex.gbapp.ui.toolbar.compilations.CompilationsToolbarViewModel;

public abstract class CompilationsFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding object rather than a view, so the toolbar's own variable can be set through
   * it.
   */
  @NonNull
  public final CompilationsToolbarBinding toolbar;

  /**
   * Exposed only as a view; no variable is bound to it.
   */
  @NonNull
  public final View view;

  /**
   * Stored here and copied into the toolbar binding during a rebind; it is null until set.
   */
  @Bindable
  protected CompilationsToolbarViewModel mToolBarViewModel;

  /**
   * Supplies the list's adapter, layout manager and decorator when the subclass rebinds.
   */
  @Bindable
  protected CompilationsFragmentViewModel mViewModel;

  protected CompilationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompilationsToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setToolBarViewModel(@Nullable CompilationsToolbarViewModel toolBarViewModel);

  @Nullable
  public CompilationsToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  public abstract void setViewModel(@Nullable CompilationsFragmentViewModel viewModel);

  @Nullable
  public CompilationsFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompilationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and the compilations_fragment layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompilationsFragmentBinding>inflateInternal(inflater, R.layout.compilations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompilationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view.
    return ViewDataBinding.<CompilationsFragmentBinding>inflateInternal(inflater, R.layout.compilations_fragment, null, false, component);
  }

  public static CompilationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompilationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from compilations_fragment.
    return (CompilationsFragmentBinding)bind(component, view, R.layout.compilations_fragment);
  }
}
