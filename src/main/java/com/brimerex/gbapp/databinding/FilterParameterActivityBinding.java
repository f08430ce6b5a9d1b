/*
 * Declares the typed handle for the filter_parameter_activity layout: a drop-filter text, a show
 * button, a plain view, and the nested toolbar with its own FilterCategoryToolbarBinding. It holds
 * two bindable models, a FilterCategoryToolbarViewModel and a FilterParameterBaseViewModel, whose
 * setters a subclass supplies. Inflating or binding passes the layout id to ViewDataBinding, with
 * DataBindingUtil's default component when none is given.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.filter.viewModel.FilterParameterBaseViewModel;
import com.brimerex.gbapp.ui.toolbar.filter.FilterCategoryToolbarViewModel;

public abstract class FilterParameterActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dropFilter;

  @NonNull
  public final Button showButton;

  /**
   * The included toolbar keeps its own binding, so its cancel, clearAll and title views are
   * reached through it rather than through fields here.
   */
  @NonNull
  public final FilterCategoryToolbarBinding toolbar;

  @NonNull
  public final View view;

  /**
   * The toolbar and the screen body each have a separate bindable model; this one changes through
   * the abstract setToolbarViewModel below, which the concrete binding implements.
   */
  @Bindable
  protected FilterCategoryToolbarViewModel mToolbarViewModel;

  @Bindable
  protected FilterParameterBaseViewModel mViewModel;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount is how many
   * observables the concrete binding watches.
   */
  protected FilterParameterActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView dropFilter, Button showButton,
      FilterCategoryToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropFilter = dropFilter;
    this.showButton = showButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setToolbarViewModel(@Nullable FilterCategoryToolbarViewModel toolbarViewModel);

  @Nullable
  public FilterCategoryToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable FilterParameterBaseViewModel viewModel);

  @Nullable
  public FilterParameterBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new view stays unattached while root still lends layout params.
    return ViewDataBinding.<FilterParameterActivityBinding>inflateInternal(inflater, R.layout.filter_parameter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterParameterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterParameterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FilterParameterActivityBinding>inflateInternal(inflater, R.layout.filter_parameter_activity, null, false, component);
  }

  @NonNull
  public static FilterParameterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterParameterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a filter_parameter_activity layout.
    return (FilterParameterActivityBinding)bind(component, view, R.layout.filter_parameter_activity);
  }
}
