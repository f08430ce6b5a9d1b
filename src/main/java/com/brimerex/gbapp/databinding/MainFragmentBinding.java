/*
 * Declares the binding type for the main_fragment layout. It exposes the included toolbar's own
 * binding, a plain view, and two bindable view models, one for the toolbar and one for the screen.
 * The subclass fills the two view fields through the constructor and implements both setters,
 * while the getters only return the stored fields. Instances come either from the inflate
 * overloads, which build the views from the layout, or from bind, which wraps views already
 * inflated; each overload ends in ViewDataBinding with the main_fragment layout id.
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
import com.brimerex.gbapp.ui.main.vm.MainFragmentToolbarViewModel;
import com.brimerex.gbapp.ui.main.vm.MainFragmentViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the layout included as the toolbar; it is final and set once by the constructor, so
   * it lives as long as this binding.
   */
  @NonNull
  public final MainScreenToolbarBinding toolbar;

  @NonNull
  public final View view2;

  /**
   * Returned by getToolBarViewModel; null until the subclass setter has run.
   */
  @Bindable
  protected MainFragmentToolbarViewModel mToolBarViewModel;

  @Bindable
  protected MainFragmentViewModel mViewModel;

  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MainScreenToolbarBinding toolbar, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view2 = view2;
  }

  public abstract void setToolBarViewModel(@Nullable MainFragmentToolbarViewModel toolBarViewModel);

  @Nullable
  public MainFragmentToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  public abstract void setViewModel(@Nullable MainFragmentViewModel viewModel);

  @Nullable
  public MainFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields detached views that the caller must add to a
    // container itself.
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the main_fragment layout id selecting a MainFragmentBinding subclass.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
