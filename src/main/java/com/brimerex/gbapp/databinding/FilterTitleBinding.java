/*
 * Abstract binding for the filter_title layout. It holds a FilterTitleViewModel and exposes no
 * view fields, so the views are reached only inside FilterTitleBindingImpl. Every inflate and bind
 * overload targets R.layout.filter_title, filling in DataBindingUtil's default component when none
 * is given.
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
import com.brimerex.gbapp.ui.filter.viewModel.FilterTitleViewModel;

public abstract class FilterTitleBinding extends ViewDataBinding {
  /**
   * The subclass reads this model during executeBindings and in its click callback. It is assigned
   * only through setViewModel.
   */
  @Bindable
  protected FilterTitleViewModel mViewModel;

  /**
   * Only the observed-field count is passed; no views are handed up because none are exposed as
   * fields.
   */
  protected FilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FilterTitleViewModel viewModel);

  @Nullable
  public FilterTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FilterTitleBinding>inflateInternal(inflater, R.layout.filter_title, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the returned root is unattached.
    return ViewDataBinding.<FilterTitleBinding>inflateInternal(inflater, R.layout.filter_title, null, false, component);
  }

  public static FilterTitleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from filter_title.
    return (FilterTitleBinding)bind(component, view, R.layout.filter_title);
  }
}
