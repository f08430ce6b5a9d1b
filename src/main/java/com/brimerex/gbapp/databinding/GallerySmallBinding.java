/*
 * Declares the abstract binding for the gallery_small layout: the page indicator and slider views
 * plus the bound GalleryViewModel. Static inflate and bind factories build or attach an instance
 * through ViewDataBinding using the default binding component or a given one. Setting the view
 * model is left to a subclass.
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

import com.daimajia.slider.library.SliderLayout;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.pageindicator.MyPagerIndicator;
import com.brimerex.gbapp.ui.eventsDetail.vm.GalleryViewModel;

public abstract class GallerySmallBinding extends ViewDataBinding {
  @NonNull
  public final MyPagerIndicator customIndicator;

  @NonNull
  public final SliderLayout slider;

  /**
   * Written by the subclass setter and returned by getViewModel. It is null until a view model is
   * set.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  protected GallerySmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyPagerIndicator customIndicator, SliderLayout slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customIndicator = customIndicator;
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.gallery_small and returns the binding created for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<GallerySmallBinding>inflateInternal(inflater, R.layout.gallery_small, root, attachToRoot, component);
  }

  @NonNull
  public static GallerySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GallerySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return ViewDataBinding.<GallerySmallBinding>inflateInternal(inflater, R.layout.gallery_small, null, false, component);
  }

  public static GallerySmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GallerySmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view. The cast relies on the view having come from gallery_small.
    return (GallerySmallBinding)bind(component, view, R.layout.gallery_small);
  }
}
