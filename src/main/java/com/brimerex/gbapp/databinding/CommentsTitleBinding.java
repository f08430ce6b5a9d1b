/*
 * Declares the single sponsor text view and the CommentsTitleViewModel slot for the comments_title
 * layout, with inflate and bind factories. Every inflate overload ends in inflateInternal with
 * R.layout.comments_title, and every bind overload casts the base bind result for that layout.
 * Overloads without a component use DataBindingUtil's default one.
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

import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.eventsDetail.vm.CommentsTitleViewModel;

public abstract class CommentsTitleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView sponsor;

  /**
   * It is null until a subclass setter stores a model; getViewModel just returns it.
   */
  @Bindable
  protected CommentsTitleViewModel mViewModel;

  /**
   * sponsor is the only view and is passed in from the bindings array.
   */
  protected CommentsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView sponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sponsor = sponsor;
  }

  public abstract void setViewModel(@Nullable CommentsTitleViewModel viewModel);

  @Nullable
  public CommentsTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentsTitleBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.comments_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentsTitleBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.comments_title, null, false, component);
  }

  @NonNull
  public static CommentsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.comments_title, and its result is cast to this type.
    return (CommentsTitleBinding)bind(component, view, com.brimerex.gbapp.R.layout.comments_title);
  }
}
