/*
 * Declares the typed binding for the action_detail_activity layout. It exposes the Button and
 * RecyclerView views, holds the EventsDetailActivityViewModel as its bindable variable, and offers
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with
 * R.layout.action_detail_activity, and every bind overload ends in ViewDataBinding.bind with that
 * same layout id. The concrete binding returned therefore follows from that layout. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.eventsDetail.vm.EventsDetailActivityViewModel;

public abstract class ActionDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * getViewModel returns this field, and subclasses write it through the abstract setViewModel;
   * the implementation in this document also marks its bindings dirty there.
   */
  @Bindable
  protected EventsDetailActivityViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are located
   * by the subclass from the inflated layout and only stored here.
   */
  protected ActionDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable EventsDetailActivityViewModel viewModel);

  @Nullable
  public EventsDetailActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionDetailActivityBinding>inflateInternal(inflater, R.layout.action_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent, false) instead.
   */
  @NonNull
  @Deprecated
  public static ActionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root comes back detached and the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ActionDetailActivityBinding>inflateInternal(inflater, R.layout.action_detail_activity, null, false, component);
  }

  @NonNull
  public static ActionDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static ActionDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated action_detail_activity layout.
    return (ActionDetailActivityBinding)bind(component, view, R.layout.action_detail_activity);
  }
}
