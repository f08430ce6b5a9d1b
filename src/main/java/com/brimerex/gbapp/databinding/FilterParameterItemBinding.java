/*
 * Abstract binding for the filter_parameter_item layout. It exposes the check icon, two guidelines
 * and the selectedValue text view as final fields and holds the item's
 * FilterParameterItemViewModel. Every static inflate and bind overload resolves to
 * R.layout.filter_parameter_item, and the overloads without a component pass DataBindingUtil's
 * default component. FilterParameterItemBindingImpl supplies setViewModel and the binding logic.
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
import com.brimerex.gbapp.ui.filter.viewModel.FilterParameterItemViewModel;

public abstract class FilterParameterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView selectedValue;

  /**
   * Bindable model field. Subclasses assign it in setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected FilterParameterItemViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The view arguments are
   * views already located in the inflated layout.
   */
  protected FilterParameterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, Guideline leftGuideline, Guideline rightGuideline,
      CustomTextView selectedValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.selectedValue = selectedValue;
  }

  public abstract void setViewModel(@Nullable FilterParameterItemViewModel viewModel);

  @Nullable
  public FilterParameterItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_parameter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root only shapes its
    // layout parameters.
    return ViewDataBinding.<FilterParameterItemBinding>inflateInternal(inflater, R.layout.filter_parameter_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterParameterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_parameter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterParameterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned binding's root stands alone until the caller
    // adds it.
    return ViewDataBinding.<FilterParameterItemBinding>inflateInternal(inflater, R.layout.filter_parameter_item, null, false, component);
  }

  public static FilterParameterItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterParameterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from filter_parameter_item.
    return (FilterParameterItemBinding)bind(component, view, R.layout.filter_parameter_item);
  }
}
