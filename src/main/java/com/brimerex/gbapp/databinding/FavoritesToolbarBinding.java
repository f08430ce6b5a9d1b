/*
 * Declares the public binding type for the favorites_toolbar layout, exposing its logo image and
 * toolbar views and holding the FavoritesToolbarViewModel. Its inflate and bind factories all go
 * through R.layout.favorites_toolbar and cast the result to this type, and subclasses implement
 * the model setter.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel;

public abstract class FavoritesToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final Toolbar myToolbar;

  @Bindable
  protected FavoritesToolbarViewModel mToolBarViewModel;

  /**
   * Stores the two views a subclass takes from the layout, so callers use these fields instead of
   * finding the views by id.
   */
  protected FavoritesToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, Toolbar myToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.myToolbar = myToolbar;
  }

  public abstract void setToolBarViewModel(@Nullable FavoritesToolbarViewModel toolBarViewModel);

  @Nullable
  public FavoritesToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  @NonNull
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The non-deprecated factories pass DataBindingUtil's default component, and the deprecated
    // overloads do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavoritesToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorites_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return (FavoritesToolbarBinding)ViewDataBinding.<FavoritesToolbarBinding>inflateInternal(inflater, R.layout.favorites_toolbar, null, false, component);
  }

  public static FavoritesToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from favorites_toolbar.
    return (FavoritesToolbarBinding)bind(component, view, R.layout.favorites_toolbar);
  }
}
