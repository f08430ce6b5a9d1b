/*
 * Declares the binding type for the place_detail_activity layout: a typed reference to its
 * RecyclerView, a bindable PlaceDetailActivityViewModel slot, and static inflate and bind entry
 * points. Each overload passes R.layout.place_detail_activity to the Data Binding library, using
 * DataBindingUtil's default component unless one is given. setViewModel is left abstract for a
 * concrete subclass such as PlaceDetailActivityBindingImpl.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.placeDetail.vm.PlaceDetailActivityViewModel;

public abstract class PlaceDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected PlaceDetailActivityViewModel mViewModel;

  /**
   * PlaceDetailActivityBindingImpl passes 2 for _localFieldCount, one slot for each observable
   * boolean it watches.
   */
  protected PlaceDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable PlaceDetailActivityViewModel viewModel);

  @Nullable
  public PlaceDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PlaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root straight away.
    return ViewDataBinding.<PlaceDetailActivityBinding>inflateInternal(inflater, R.layout.place_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<PlaceDetailActivityBinding>inflateInternal(inflater, R.layout.place_detail_activity, null, false, component);
  }

  public static PlaceDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaceDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.place_detail_activity; the result is cast to
    // this binding type.
    return (PlaceDetailActivityBinding)bind(component, view, R.layout.place_detail_activity);
  }
}
