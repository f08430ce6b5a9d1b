/*
 * Declares the binding for the webview_activity layout. It exposes an included toolbar binding, a
 * plain View and a WebView as final fields, plus bindable variables for a toolbar view model and a
 * page view model. Inflate overloads delegate to ViewDataBinding.inflateInternal with
 * R.layout.webview_activity, and bind overloads wrap an already inflated view of it. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given. Setters are abstract, and
 * getters read the protected fields the implementing subclass assigns.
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
import com.brimerex.gbapp.ui.toolbar.upButton.UpButtonToolbarViewModel;
import com.brimerex.gbapp.ui.webView.WebViewViewModel;

public abstract class WebviewActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout. Callers reach the toolbar's views and variables
   * through it.
   */
  @NonNull
  public final UpButtonToolbarBinding toolbar;

  @NonNull
  public final View view;

  /**
   * Exposed so callers can configure the WebView and load pages on it directly.
   */
  @NonNull
  public final WebView webView;

  @Bindable
  protected UpButtonToolbarViewModel mToolBarViewModel;

  @Bindable
  protected WebViewViewModel mViewModel;

  /**
   * All three view references are captured once here. The base class receives only the component,
   * root and local field count.
   */
  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, UpButtonToolbarBinding toolbar, View view, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view = view;
    this.webView = webView;
  }

  /**
   * Implemented by a subclass. getToolBarViewModel returns the last value stored in
   * mToolBarViewModel, which is null before any set.
   */
  public abstract void setToolBarViewModel(@Nullable UpButtonToolbarViewModel toolBarViewModel);

  @Nullable
  public UpButtonToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

  @Nullable
  public WebViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  /**
   * Inflates detached with the default component, so the caller attaches the root itself.
   */
  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  /**
   * Wraps an existing view of webview_activity, using the default binding component.
   */
  public static WebviewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
