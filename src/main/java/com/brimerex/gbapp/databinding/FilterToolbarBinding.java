/*
 * Abstract binding for the filter_toolbar layout. It exposes the cancel and title text views and
 * holds a FilterToolbarViewModel under the variable toolbarViewModel. Every static inflate and
 * bind overload routes to R.layout.filter_toolbar and falls back to DataBindingUtil's default
 * component. A subclass must implement setToolbarViewModel, which stores the model and schedules
 * its binding.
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
import com.brimerex.gbapp.ui.toolbar.filter.FilterToolbarViewModel;

public abstract class FilterToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancel;

  @NonNull
  public final CustomTextView title;

  /**
   * Bindable model field. Subclasses assign it in setToolbarViewModel, and getToolbarViewModel
   * returns it.
   */
  @Bindable
  protected FilterToolbarViewModel mToolbarViewModel;

  /**
   * The two text views arrive already located in the inflated layout. _localFieldCount is the
   * number of observables the subclass watches.
   */
  protected FilterToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancel, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.title = title;
  }

  public abstract void setToolbarViewModel(@Nullable FilterToolbarViewModel toolbarViewModel);

  @Nullable
  public FilterToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_toolbar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the toolbar is not added
    // to it.
    return ViewDataBinding.<FilterToolbarBinding>inflateInternal(inflater, R.layout.filter_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.filter_toolbar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FilterToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the toolbar root is returned unattached.
    return ViewDataBinding.<FilterToolbarBinding>inflateInternal(inflater, R.layout.filter_toolbar, null, false, component);
  }

  public static FilterToolbarBinding bind(@NonNull View view) {
    // Binds an already inflated toolbar view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FilterToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from filter_toolbar.
    return (FilterToolbarBinding)bind(component, view, R.layout.filter_toolbar);
  }
}
