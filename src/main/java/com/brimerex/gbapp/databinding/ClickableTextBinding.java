/*
 * Declares the binding for the clickable_text layout and holds its ClickableTextViewModel. Each
 * inflate and bind overload resolves that layout and casts the result. A subclass supplies
 * setViewModel to store the model and schedule a rebind.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.ClickableTextViewModel;

public abstract class ClickableTextBinding extends ViewDataBinding {
  @Bindable
  protected ClickableTextViewModel mViewModel;

  protected ClickableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public abstract void setViewModel(@Nullable ClickableTextViewModel ViewModel);


  public ClickableTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ClickableTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clickable_text, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static ClickableTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ClickableTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.clickable_text, null, false, bindingComponent);
  }

  @NonNull
  public static ClickableTextBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated; the view must be the root of the clickable_text
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClickableTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ClickableTextBinding)bind(bindingComponent, view, R.layout.clickable_text);
  }

}
