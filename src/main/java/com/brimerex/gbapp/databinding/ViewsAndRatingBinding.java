/*
 * Declares the binding for the views_and_rating layout with one bindable MarkViewModel, plus
 * factory methods for it. Inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.views_and_rating. Bind overloads wrap an existing view of that layout. Overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). The setter is abstract, and
 * getViewModel returns the protected field the implementing subclass writes.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.MarkViewModel;

public abstract class ViewsAndRatingBinding extends ViewDataBinding {
  @Bindable
  protected MarkViewModel mViewModel;

  /**
   * No views are exposed as fields. Everything shown comes from the view-model variable.
   */
  protected ViewsAndRatingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MarkViewModel viewModel);

  @Nullable
  public MarkViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. The returned object is still this
   * binding.
   */
  @NonNull
  public static ViewsAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewsAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewsAndRatingBinding>inflateInternal(inflater, R.layout.views_and_rating, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must place the root view in a hierarchy.
   */
  @NonNull
  public static ViewsAndRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewsAndRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewsAndRatingBinding>inflateInternal(inflater, R.layout.views_and_rating, null, false, component);
  }

  /**
   * Wraps a view already inflated from views_and_rating, using the default component.
   */
  public static ViewsAndRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewsAndRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewsAndRatingBinding)bind(component, view, R.layout.views_and_rating);
  }
}
