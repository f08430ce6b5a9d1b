/*
 * Gives typed access to the views of a filter category row: an arrow image, two text views and two
 * guidelines. It holds one FilterCategoryItemViewModel variable. The static inflate and bind
 * methods pass R.layout.filter_category_item to ViewDataBinding and cast the result. A subclass
 * fills the final fields through the protected constructor and implements setViewModel, which
 * decides how a new view model reaches the views.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.filter.viewModel.FilterCategoryItemViewModel;

public abstract class FilterCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomTextView categoryName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView selectedValue;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected FilterCategoryItemViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots to reserve,
   * and each view argument is stored as given.
   */
  protected FilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, CustomTextView categoryName, Guideline leftGuideline,
      Guideline rightGuideline, CustomTextView selectedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.categoryName = categoryName;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.selectedValue = selectedValue;
  }

  public abstract void setViewModel(@Nullable FilterCategoryItemViewModel viewModel);

  @Nullable
  public FilterCategoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result is the same as calling the deprecated
    // overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout parameters and the caller adds the
    // view itself.
    return ViewDataBinding.<FilterCategoryItemBinding>inflateInternal(inflater, R.layout.filter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters from a container until it is
    // added.
    return ViewDataBinding.<FilterCategoryItemBinding>inflateInternal(inflater, R.layout.filter_category_item, null, false, component);
  }

  public static FilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.filter_category_item.
    return (FilterCategoryItemBinding)bind(component, view, R.layout.filter_category_item);
  }
}
