/*
 * Declares the public binding type for the favorites_fragment layout. It exposes the included
 * toolbar's binding and a plain view, holds the toolbar and fragment view models, and offers
 * inflate and bind factories that all resolve to that layout; subclasses supply the setters that
 * store a model and schedule a rebind.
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

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.favorite.vm.FavoriteFragmentViewModel;
import com.brimerex.gbapp.ui.toolbar.favorite.FavoritesToolbarViewModel;

public abstract class FavoritesFragmentBinding extends ViewDataBinding {
  /**
   * The binding of the included favorites_toolbar layout, so that layout's views and model are
   * reached through this object.
   */
  @NonNull
  public final FavoritesToolbarBinding toolbar;

  @NonNull
  public final View view;

  @Bindable
  protected FavoritesToolbarViewModel mToolBarViewModel;

  @Bindable
  protected FavoriteFragmentViewModel mViewModel;

  protected FavoritesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavoritesToolbarBinding toolbar, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.view = view;
  }

  public abstract void setToolBarViewModel(@Nullable FavoritesToolbarViewModel toolBarViewModel);

  @Nullable
  public FavoritesToolbarViewModel getToolBarViewModel() {
    return mToolBarViewModel;
  }

  public abstract void setViewModel(@Nullable FavoriteFragmentViewModel viewModel);

  @Nullable
  public FavoriteFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The non-deprecated factories pass DataBindingUtil's default component to the deprecated
   * overloads, which do the inflation.
   */
  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates favorites_fragment and creates its binding; the cast holds because
    // that layout's binding is a subclass of this type.
    return (FavoritesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorites_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached, and the caller
    // must add it to a view hierarchy.
    return (FavoritesFragmentBinding)ViewDataBinding.<FavoritesFragmentBinding>inflateInternal(inflater, R.layout.favorites_fragment, null, false, component);
  }

  public static FavoritesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // favorites_fragment.
    return (FavoritesFragmentBinding)bind(component, view, R.layout.favorites_fragment);
  }
}
