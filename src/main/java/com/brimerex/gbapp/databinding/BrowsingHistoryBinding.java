/*
 * Declares the typed view handle for the browsing_history layout. It exposes the RecyclerView and
 * the custom title text view from that layout and holds the bound view model. A concrete subclass
 * supplies setViewModel and the binding logic. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.browsing_history, and uses the default binding component when none
 * is passed.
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
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.main.vm.BrowsingHistoryViewModel;

public abstract class BrowsingHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final CustomTextView title;

  /**
   * Written only through setViewModel in the subclass and read back by getViewModel and by the
   * binding pass; it may be null.
   */
  @Bindable
  protected BrowsingHistoryViewModel mViewModel;

  /**
   * The views arrive already located by the concrete subclass, and _localFieldCount tells the base
   * class how many observable slots it must track.
   */
  protected BrowsingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BrowsingHistoryViewModel viewModel);

  @Nullable
  public BrowsingHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BrowsingHistoryBinding>inflateInternal(inflater, R.layout.browsing_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout params.
   */
  @NonNull
  public static BrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BrowsingHistoryBinding>inflateInternal(inflater, R.layout.browsing_history, null, false, component);
  }

  /**
   * Expects a view already inflated from browsing_history, because the cast relies on the base
   * bind returning the matching binding type.
   */
  public static BrowsingHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrowsingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (BrowsingHistoryBinding)bind(component, view, R.layout.browsing_history);
  }
}
