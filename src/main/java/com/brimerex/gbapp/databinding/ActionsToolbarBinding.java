/*
 * Typed holder for the actions toolbar layout: it keeps that layout's views as final fields, along
 * with the toolbar view model they display. The static inflate overloads build a new view tree
 * from R.layout.actions_toolbar, and bind wraps a tree that is already inflated. Overloads that
 * take no component fall back to DataBindingUtil's default component. A subclass supplies
 * setToolBarViewModel, the one way to set the model from outside.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.actions.ActionsToolbarViewModel;

public abstract class ActionsToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final ImageView searchBackground;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final CustomTextView sort;

  @NonNull
  public final CustomTextView sortTitle;

  /**
   * Only a subclass writes this field, through setToolBarViewModel, so getToolBarViewModel returns
   * null until a model has been set.
   */
  @Bindable
  protected ActionsToolbarViewModel mToolBarViewModel;

  /**
   * The subclass has already found every view in the inflated tree, so this constructor only
   * stores them. _localFieldCount tells the base class how many observable slots to reserve for
   * change tracking.
   */
  protected ActionsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancel, LinearLayout filter, ImageView imageView3, AppCompatEditText search,
      ImageView searchBackground, ImageView searchImage, CustomTextView sort,
      CustomTextView sortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.filter = filter;
    this.imageView3 = imageView3;
    this.search = search;
    this.searchBackground = searchBackground;
    this.searchImage = searchImage;
    this.sort = sort;
    this.sortTitle = sortTitle;
  }

  public abstract void setToolBarViewModel(@Nullable ActionsToolbarViewModel toolBarViewModel);

  @Nullable
  public ActionsToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  @NonNull
  public static ActionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the binding adapters registered as the default are the ones
    // that apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. When it is false, root only supplies
    // layout parameters and may be null, which is the usual LayoutInflater contract.
    return ViewDataBinding.<ActionsToolbarBinding>inflateInternal(inflater, R.layout.actions_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActionsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view has no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ActionsToolbarBinding>inflateInternal(inflater, R.layout.actions_toolbar, null, false, component);
  }

  public static ActionsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActionsToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.actions_toolbar, because that layout
    // id selects the binding class to create or reuse.
    return (ActionsToolbarBinding)bind(component, view, R.layout.actions_toolbar);
  }
}
