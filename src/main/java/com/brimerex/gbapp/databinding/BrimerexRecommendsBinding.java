/*
 * Gives typed access to the views of the brimerex_recommends layout and to the view model bound
 * into it. Callers get an instance from one of the inflate overloads, which name that layout, or
 * from bind on an already inflated view. ViewDataBinding creates the concrete subclass for the
 * layout, which fills in the view fields and implements setViewModel.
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
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsViewModel;

/**
 * Base for the brimerex_recommends layout. It exposes the compilations button, the list and the
 * title, and holds the view model that the subclass binds.
 */
public abstract class BrimerexRecommendsBinding extends ViewDataBinding {
  /**
   * Button below the list; the subclass attaches its click listener, which forwards taps to the
   * view model.
   */
  @NonNull
  public final Button allCompilations;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomTextView title;

  /**
   * Last view model passed to setViewModel; it is null until one is set or after null is passed.
   */
  @Bindable
  protected BrimerexRecommendsViewModel mViewModel;

  /**
   * Only the concrete subclass calls this, supplying the views it found in the inflated tree;
   * _localFieldCount is how many observable fields it tracks.
   */
  protected BrimerexRecommendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button allCompilations, RecyclerView list, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCompilations = allCompilations;
    this.list = list;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BrimerexRecommendsViewModel viewModel);

  @Nullable
  public BrimerexRecommendsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component, so the caller need not
   * supply one.
   */
  @NonNull
  public static BrimerexRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrimerexRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrimerexRecommendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brimerex_recommends,
        root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static BrimerexRecommendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrimerexRecommendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrimerexRecommendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brimerex_recommends,
        null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, returning the binding for that view
   * cast to this type.
   */
  public static BrimerexRecommendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrimerexRecommendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from brimerex_recommends.
    return (BrimerexRecommendsBinding)bind(component, view, R.layout.brimerex_recommends);
  }
}
