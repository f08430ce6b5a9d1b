/*
 * Declares the binding for the actions map fragment layout: a MapView plus three bindable
 * variables, which are map actions, a map centre action and an ActionsOnMapFragmentViewModel.
 * Subclasses implement the setters, which store the value in the matching protected field and
 * schedule a rebind, while the getters just return those fields. Static inflate and bind methods
 * load R.layout.actions_map_fragment, and overloads without a component use DataBindingUtil's
 * default one.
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

import com.google.android.gms.maps.MapView;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.IMapAction;
import com.brimerex.gbapp.ui.actions.IMapCenterAction;
import com.brimerex.gbapp.ui.actions.vm.ActionsOnMapFragmentViewModel;

public abstract class ActionsMapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @Bindable
  protected IMapAction mMapActions;

  @Bindable
  protected IMapCenterAction mMapCenterAction;

  @Bindable
  protected ActionsOnMapFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass may register for change
   * notifications.
   */
  protected ActionsMapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  /**
   * The implementation must store the value in mMapActions and request a rebind so the map is
   * redrawn with it.
   */
  public abstract void setMapActions(@Nullable IMapAction mapActions);

  @Nullable
  public IMapAction getMapActions() {
    return mMapActions;
  }

  public abstract void setMapCenterAction(@Nullable IMapCenterAction mapCenterAction);

  @Nullable
  public IMapCenterAction getMapCenterAction() {
    return mMapCenterAction;
  }

  public abstract void setViewModel(@Nullable ActionsOnMapFragmentViewModel viewModel);

  @Nullable
  public ActionsOnMapFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<ActionsMapFragmentBinding>inflateInternal(inflater, R.layout.actions_map_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ActionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActionsMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActionsMapFragmentBinding>inflateInternal(inflater, R.layout.actions_map_fragment, null, false, component);
  }

  public static ActionsMapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionsMapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes it came from that layout.
    return (ActionsMapFragmentBinding)bind(component, view, R.layout.actions_map_fragment);
  }
}
