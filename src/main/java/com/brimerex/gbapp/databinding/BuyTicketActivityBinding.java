/*
 * Declares the typed view handle for buy_ticket_activity. It holds the included calendar toolbar
 * as its own nested binding, a plain view and the WebView, plus two bindable variables: one for
 * the toolbar and one for the page. Subclasses supply the two setters and the binding pass. The
 * static inflate and bind overloads all route to ViewDataBinding with R.layout.buy_ticket_activity
 * and fall back to the default component when none is given.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.book.vm.BuyTicketViewModel;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class BuyTicketActivityBinding extends ViewDataBinding {
  /**
   * This is the binding of the included calendar_toolbar layout, not a view, and its variable is
   * fed from mToolbarViewModel.
   */
  @NonNull
  public final CalendarToolbarBinding toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webView;

  /**
   * Kept apart from mViewModel so the toolbar and the page are rebound under separate dirty bits;
   * both may be null.
   */
  @Bindable
  protected ToolbarWithCrossViewModel mToolbarViewModel;

  @Bindable
  protected BuyTicketViewModel mViewModel;

  protected BuyTicketActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarToolbarBinding toolbar, View view, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view = view;
    this.webView = webView;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel toolbarViewModel);

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable BuyTicketViewModel viewModel);

  @Nullable
  public BuyTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BuyTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuyTicketActivityBinding>inflateInternal(inflater, R.layout.buy_ticket_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and with attachToRoot set to false.
   */
  @NonNull
  public static BuyTicketActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyTicketActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyTicketActivityBinding>inflateInternal(inflater, R.layout.buy_ticket_activity, null, false, component);
  }

  public static BuyTicketActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from buy_ticket_activity for the cast to succeed.
   */
  @Deprecated
  public static BuyTicketActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (BuyTicketActivityBinding)bind(component, view, R.layout.buy_ticket_activity);
  }
}
