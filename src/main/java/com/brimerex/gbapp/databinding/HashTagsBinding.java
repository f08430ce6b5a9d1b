/*
 * Wraps the hash_tags layout, whose root is the only view it uses, together with the
 * HashTagsViewModel bound into it. Callers inflate it through the overloads here or attach it to
 * an existing view with bind. The concrete subclass for the layout implements setViewModel and
 * fills in the root's text.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.HashTagsViewModel;

public abstract class HashTagsBinding extends ViewDataBinding {
  /**
   * Holds the last view model passed in; it is null until one is set.
   */
  @Bindable
  protected HashTagsViewModel mViewModel;

  /**
   * There are no view fields; the root view is the one the subclass updates.
   */
  protected HashTagsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable HashTagsViewModel viewModel);

  @Nullable
  public HashTagsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component.
   */
  @NonNull
  public static HashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HashTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hash_tags, root,
        attachToRoot, component);
  }

  @NonNull
  public static HashTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the view.
   */
  @NonNull
  @Deprecated
  public static HashTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (HashTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hash_tags, null, false,
        component);
  }

  /**
   * Binds a view already inflated from hash_tags, using the default component.
   */
  public static HashTagsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashTagsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HashTagsBinding)bind(component, view, R.layout.hash_tags);
  }
}
