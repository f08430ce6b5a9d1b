/*
 * Abstract binding for the empty_favorites layout that exposes its two guidelines, the title text
 * view and the bound EmptyFavoritesViewModel. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and forward to the deprecated component-taking
 * variants. Those variants call inflateInternal or bind with R.layout.empty_favorites. A subclass
 * supplies setViewModel to store mViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.favorite.vm.EmptyFavoritesViewModel;

public abstract class EmptyFavoritesBinding extends ViewDataBinding {
  public final Guideline leftGuideLine;

  public final Guideline rightGuideLine;

  public final CustomTextView title;

  /**
   * Returned unchanged by getViewModel.
   */
  @Bindable
  protected EmptyFavoritesViewModel mViewModel;

  protected EmptyFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline leftGuideLine, Guideline rightGuideLine, CustomTextView title) {
    // _localFieldCount tells the superclass how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable EmptyFavoritesViewModel viewModel);

  @Nullable
  public EmptyFavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the overload that keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyFavoritesBinding>inflateInternal(inflater, R.layout.empty_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned detached, and LayoutInflater
    // does not apply the root element's XML layout params.
    return ViewDataBinding.<EmptyFavoritesBinding>inflateInternal(inflater, R.layout.empty_favorites, null, false, component);
  }

  public static EmptyFavoritesBinding bind(@NonNull View view) {
    // Binds an existing view hierarchy instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyFavoritesBinding)bind(component, view, R.layout.empty_favorites);
  }
}
