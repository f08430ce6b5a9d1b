/*
 * Declares the binding for the album layout, exposing its page indicator and image slider as
 * public views and holding the GalleryViewModel that a concrete subclass applies to them. Every
 * static inflate overload ends in inflateInternal with R.layout.album, and the two bind overloads
 * attach to an existing view of that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class AlbumBinding extends ViewDataBinding {
  @NonNull
  public final MyPagerIndicator customIndicator;

  @NonNull
  public final SliderLayout slider;

  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register
   * listeners on; the album subclass passes 2.
   */
  protected AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide which parent supplies layout parameters and whether the
    // inflated view is added to that parent straight away.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.album, root, attachToRoot, component);
  }

  @NonNull
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a view tree itself.
    return ViewDataBinding.<AlbumBinding>inflateInternal(inflater, R.layout.album, null, false, component);
  }

  public static AlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to AlbumBinding, so the view must have been inflated from R.layout.album.
    return (AlbumBinding)bind(component, view, R.layout.album);
  }
}
