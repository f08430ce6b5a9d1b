/*
 * Gives typed access to the image and title views of brimerex_recommends_item and holds the
 * BrimerexRecommendsItemViewModel bound into it. Instances come from the inflate overloads, which
 * name that layout, or from bind on an already inflated view. The concrete subclass created for
 * the layout fills in the view fields and implements setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.main.vm.BrimerexRecommendsItemViewModel;

/**
 * Base for brimerex_recommends_item, an image above a title, bound from a
 * BrimerexRecommendsItemViewModel.
 */
public abstract class BrimerexRecommendsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomTextView title;

  /**
   * Last view model given to setViewModel; it is null until one is set.
   */
  @Bindable
  protected BrimerexRecommendsItemViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the image and title it found in the inflated tree.
   */
  protected BrimerexRecommendsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable BrimerexRecommendsItemViewModel viewModel);

  @Nullable
  public BrimerexRecommendsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default binding component.
   */
  @NonNull
  public static BrimerexRecommendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrimerexRecommendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BrimerexRecommendsItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.brimerex_recommends_item, root, attachToRoot, component);
  }

  /**
   * The view is created with no parent and is not attached, so the caller must add it to a
   * container.
   */
  @NonNull
  public static BrimerexRecommendsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BrimerexRecommendsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BrimerexRecommendsItemBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.brimerex_recommends_item, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one.
   */
  public static BrimerexRecommendsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BrimerexRecommendsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from brimerex_recommends_item.
    return (BrimerexRecommendsItemBinding)bind(component, view, R.layout.brimerex_recommends_item);
  }
}
