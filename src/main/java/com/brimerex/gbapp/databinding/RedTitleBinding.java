/*
 * Base binding for the red_title layout: it holds a bindable RedTitleViewModel and offers inflate
 * and bind factories that all resolve to that layout through ViewDataBinding. The concrete
 * subclass supplies setViewModel.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.RedTitleViewModel;

public abstract class RedTitleBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a view model
   * is set.
   */
  @Bindable
  protected RedTitleViewModel mViewModel;

  /**
   * The field count is the number of observable slots the subclass tracks.
   */
  protected RedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RedTitleViewModel viewModel);

  public RedTitleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, these overloads forward to DataBindingUtil's default component;
   * attachToRoot keeps the usual LayoutInflater meaning.
   */
  @NonNull
  public static RedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static RedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RedTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.red_title, null, false, component);
  }

  /**
   * Binds an already inflated red_title view instead of inflating a new one.
   */
  public static RedTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RedTitleBinding)bind(component, view, R.layout.red_title);
  }
}
