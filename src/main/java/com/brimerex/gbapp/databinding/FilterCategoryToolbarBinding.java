/*
 * Declares the typed handle for the filter_category_toolbar layout: three text views (cancel,
 * clearAll, title) and a bindable FilterCategoryToolbarViewModel whose setter a subclass supplies.
 * The static inflate and bind methods give the layout id to ViewDataBinding, which builds the
 * concrete binding. The overloads without a component pass DataBindingUtil's default component.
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
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel;

public abstract class FilterCategoryToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView clearAll;

  @NonNull
  public final CustomTextView title;

  /**
   * The concrete binding's executeBindings and click handler read this field; assigning it
   * directly skips the dirty marking done in setToolbarViewModel, so the views would not refresh.
   */
  @Bindable
  protected FilterCategoryToolbarViewModel mToolbarViewModel;

  /**
   * _localFieldCount is how many observables the concrete binding watches; the three text views
   * arrive already located in the inflated layout.
   */
  protected FilterCategoryToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancel, CustomTextView clearAll, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearAll = clearAll;
    this.title = title;
  }

  public abstract void setToolbarViewModel(@Nullable FilterCategoryToolbarViewModel toolbarViewModel);

  @Nullable
  public FilterCategoryToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static FilterCategoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<FilterCategoryToolbarBinding>inflateInternal(inflater, R.layout.filter_category_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is inflated without layout params from a container.
    return ViewDataBinding.<FilterCategoryToolbarBinding>inflateInternal(inflater, R.layout.filter_category_toolbar, null, false, component);
  }

  @NonNull
  public static FilterCategoryToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a filter_category_toolbar layout.
    return (FilterCategoryToolbarBinding)bind(component, view, R.layout.filter_category_toolbar);
  }
}
