/*
 * Declares the typed binding for the action_item layout. It exposes the image view, four custom
 * text views and three TextWithIconBinding objects for included sub-layouts, and it holds the
 * ActionsItemViewModel as its bindable variable. Every inflate overload ends in inflateInternal
 * with R.layout.action_item, and every bind overload ends in ViewDataBinding.bind with that same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). setViewModel is
 * left abstract for a concrete subclass.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.vm.ActionsItemViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class ActionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView textView2;

  /**
   * textView4 to textView6 are bindings of included layouts, not views; their root views are
   * reached through getRoot().
   */
  @NonNull
  public final TextWithIconBinding textView4;

  @NonNull
  public final TextWithIconBinding textView5;

  @NonNull
  public final TextWithIconBinding textView6;

  @NonNull
  public final CustomTextView textView8;

  /**
   * Holds the variable that getViewModel returns; writes go through the subclass's setViewModel.
   */
  @Bindable
  protected ActionsItemViewModel mViewModel;

  /**
   * Every view and included-binding reference is passed in by the subclass after it maps the
   * inflated layout; this constructor only stores them.
   */
  protected ActionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, CustomTextView textView, CustomTextView textView2,
      TextWithIconBinding textView4, TextWithIconBinding textView5, TextWithIconBinding textView6,
      CustomTextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
  }

  public abstract void setViewModel(@Nullable ActionsItemViewModel viewModel);

  @Nullable
  public ActionsItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent, false) instead.
   */
  @NonNull
  @Deprecated
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root comes back detached, and no parent layout params
    // are applied to it.
    return ViewDataBinding.<ActionItemBinding>inflateInternal(inflater, R.layout.action_item, null, false, component);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated action_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActionItemBinding)bind(component, view, R.layout.action_item);
  }
}
