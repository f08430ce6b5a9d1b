/*
 * Declares the binding type for the preload_comments layout, which has no view fields and only a
 * bindable PreloadCommentsViewModel slot. The static inflate and bind overloads all pass
 * R.layout.preload_comments to the Data Binding library, using DataBindingUtil's default component
 * unless one is given. setViewModel is left abstract for a concrete subclass to implement.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.PreloadCommentsViewModel;

public abstract class PreloadCommentsBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a view model; getViewModel returns it directly.
   */
  @Bindable
  protected PreloadCommentsViewModel mViewModel;

  /**
   * With no view fields, the constructor only forwards the component, root and local field count.
   */
  protected PreloadCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PreloadCommentsViewModel viewModel);

  @Nullable
  public PreloadCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PreloadCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreloadCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout params.
    return ViewDataBinding.<PreloadCommentsBinding>inflateInternal(inflater, R.layout.preload_comments, root, attachToRoot, component);
  }

  @NonNull
  public static PreloadCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreloadCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root view detached and without layout params from
    // a parent.
    return ViewDataBinding.<PreloadCommentsBinding>inflateInternal(inflater, R.layout.preload_comments, null, false, component);
  }

  public static PreloadCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreloadCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.preload_comments; the result is cast to this
    // binding type.
    return (PreloadCommentsBinding)bind(component, view, R.layout.preload_comments);
  }
}
