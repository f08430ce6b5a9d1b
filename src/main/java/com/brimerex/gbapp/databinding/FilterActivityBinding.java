/*
 * Gives typed access to the filter screen's views, including a binding for an included toolbar
 * layout. It holds two variables: a FilterViewModel for the screen and a FilterToolbarViewModel
 * for the toolbar. Instances come from the static inflate or bind methods, which pass
 * R.layout.filter_activity to ViewDataBinding and cast the result. The subclass fills the final
 * fields and implements both abstract setters, so assigning either variable schedules a rebind.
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
import com.brimerex.gbapp.ui.filter.viewModel.FilterViewModel;
import com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel;

public abstract class FilterActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dropFilter;

  @NonNull
  public final Button showButton;

  /**
   * This is the binding of the included toolbar layout, not a plain view, and the subclass passes
   * the toolbar view model into it.
   */
  @NonNull
  public final FilterToolbarBinding toolbar;

  @NonNull
  public final View view;

  /**
   * Both variables start null, and their getters return them unchanged.
   */
  @Bindable
  protected FilterToolbarViewModel mToolbarViewModel;

  @Bindable
  protected FilterViewModel mViewModel;

  protected FilterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView dropFilter, Button showButton, FilterToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropFilter = dropFilter;
    this.showButton = showButton;
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setToolbarViewModel(@Nullable FilterToolbarViewModel toolbarViewModel);

  @Nullable
  public FilterToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Works like the three-argument overload but takes an explicit binding component instead of
    // the default one.
    return ViewDataBinding.<FilterActivityBinding>inflateInternal(inflater, R.layout.filter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return ViewDataBinding.<FilterActivityBinding>inflateInternal(inflater, R.layout.filter_activity, null, false, component);
  }

  public static FilterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.filter_activity.
    return (FilterActivityBinding)bind(component, view, R.layout.filter_activity);
  }
}
