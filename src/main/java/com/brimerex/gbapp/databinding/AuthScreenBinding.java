/*
 * Base binding for the auth_screen layout, exposing its FrameLayout as container. The inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones. Those inflate or bind R.layout.auth_screen and return the generated subclass
 * cast to this type.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brimerex.gbapp.R;

public abstract class AuthScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass supplies the FrameLayout it mapped from the inflated views.
   */
  protected AuthScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AuthScreenBinding>inflateInternal(inflater, R.layout.auth_screen, root, attachToRoot, component);
  }

  @NonNull
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuthScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated unattached.
    return ViewDataBinding.<AuthScreenBinding>inflateInternal(inflater, R.layout.auth_screen, null, false, component);
  }

  public static AuthScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // bind attaches a binding to an already inflated view rather than inflating a new one.
    return (AuthScreenBinding)bind(component, view, R.layout.auth_screen);
  }
}
