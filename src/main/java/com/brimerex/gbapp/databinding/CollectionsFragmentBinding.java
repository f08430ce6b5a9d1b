/*
 * Declares the binding for the collections_fragment layout, which has no variables. It only offers
 * inflate and bind overloads, each of which resolves that layout and casts the result to this
 * type.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;

public abstract class CollectionsFragmentBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables a subclass watches; it is passed unchanged to
   * ViewDataBinding.
   */
  protected CollectionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CollectionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collections_fragment, root, attachToRoot, bindingComponent);
  }


  @NonNull
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CollectionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.collections_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static CollectionsFragmentBinding bind(@NonNull View view) {
    // Wraps an inflated view, which must be the root of the collections_fragment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionsFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the binding the framework associates with this layout.
    return (CollectionsFragmentBinding)bind(bindingComponent, view, R.layout.collections_fragment);
  }

}
