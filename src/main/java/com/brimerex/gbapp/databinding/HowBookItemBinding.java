/*
 * Gives typed access to the views of how_book_item and holds the HowBookViewModel bound into it.
 * The views are a description text, a title container, and left and right guidelines. Instances
 * come from the inflate overloads, which name that layout, or from bind on an existing view. The
 * concrete subclass for the layout supplies the views and implements setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.eventsDetail.vm.HowBookViewModel;

public abstract class HowBookItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  /**
   * Guidelines draw nothing; they only give other views in the constraint layout a line to align
   * to.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The title is a LinearLayout, not a text view, so it holds other views.
   */
  @NonNull
  public final LinearLayout title;

  /**
   * Last view model set; it is null before the first call.
   */
  @Bindable
  protected HowBookViewModel mViewModel;

  /**
   * Only a subclass calls this, passing the four views found in the inflated tree.
   */
  protected HowBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, Guideline leftGuideline, Guideline rightGuideline,
      LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable HowBookViewModel viewModel);

  @Nullable
  public HowBookViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HowBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HowBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_book_item, root,
        attachToRoot, component);
  }

  /**
   * Creates the view with no parent and leaves it unattached.
   */
  @NonNull
  public static HowBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HowBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HowBookItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_book_item, null,
        false, component);
  }

  /**
   * Wraps an already inflated how_book_item view with the default component.
   */
  public static HowBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HowBookItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HowBookItemBinding)bind(component, view, R.layout.how_book_item);
  }
}
