/*
 * Abstract base for the loader_fullscreen_layout binding that holds a bindable
 * FullscreenViewModel. The inflate overloads route to ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads route to ViewDataBinding.bind with it. When no component is
 * supplied, DataBindingUtil's default component is used. Subclasses implement setViewModel, which
 * stores the model in mViewModel.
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
import com.brimerex.gbapp.adapterType.vm.FullscreenViewModel;

public abstract class LoaderFullscreenLayoutBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, and is returned as is by getViewModel.
   */
  @Bindable
  protected FullscreenViewModel mViewModel;

  /**
   * The local field count is the number of observable fields the subclass tracks.
   */
  protected LoaderFullscreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FullscreenViewModel viewModel);

  @Nullable
  public FullscreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed. attachToRoot controls whether the new view is added to root.
    return ViewDataBinding.<LoaderFullscreenLayoutBinding>inflateInternal(inflater, R.layout.loader_fullscreen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoaderFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false for attach, the returned root view has to be added by the caller.
    return ViewDataBinding.<LoaderFullscreenLayoutBinding>inflateInternal(inflater, R.layout.loader_fullscreen_layout, null, false, component);
  }

  public static LoaderFullscreenLayoutBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoaderFullscreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for this layout id being a LoaderFullscreenLayoutBinding.
    return (LoaderFullscreenLayoutBinding)bind(component, view, R.layout.loader_fullscreen_layout);
  }
}
