/*
 * Declares the view handles and two bindable models for the book_activity layout, together with
 * static factories that inflate that layout or wrap a view already inflated from it. Each view
 * field is assigned once in the constructor from views that a concrete subclass has located.
 * toolbar is a nested CalendarToolbarBinding rather than a plain view. The two setters are
 * abstract, leaving to the subclass how a model change reaches the views, while the getters just
 * return the stored fields. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.book_activity, so the layout and this class must correspond.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.book.vm.FullBookFormViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class BookActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView alert;

  @NonNull
  public final Barrier bottomButtonsBarrier;

  /**
   * Typed as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View btnGooglePay;

  @NonNull
  public final CustomTextView button;

  @NonNull
  public final LinearLayout dates;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatEditText phone;

  @NonNull
  public final LinearLayout tickets;

  @NonNull
  public final LinearLayout time;

  /**
   * A nested binding for an included layout; the toolbar's own views and variables are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final CalendarToolbarBinding toolbar;

  @Bindable
  protected FullBookFormViewModel mViewModel;

  /**
   * Stored separately from the nested toolbar binding; passing this model on to that binding is
   * left to the concrete setter.
   */
  @Bindable
  protected ToolbarWithCrossViewModel mToolbarViewModel;

  protected BookActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView alert, Barrier bottomButtonsBarrier, View btnGooglePay, CustomTextView button,
      LinearLayout dates, Guideline guidelineLeft, Guideline guidelineRight,
      NestedScrollView nestedScrollView, AppCompatEditText phone, LinearLayout tickets,
      LinearLayout time, CalendarToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.bottomButtonsBarrier = bottomButtonsBarrier;
    this.btnGooglePay = btnGooglePay;
    this.button = button;
    this.dates = dates;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.nestedScrollView = nestedScrollView;
    this.phone = phone;
    this.tickets = tickets;
    this.time = time;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FullBookFormViewModel viewModel);

  @Nullable
  public FullBookFormViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel toolbarViewModel);

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  @NonNull
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.book_activity under root, attaches it only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<BookActivityBinding>inflateInternal(inflater, R.layout.book_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the inflated root is returned standalone, and
    // LayoutInflater creates no parent layout params for it.
    return ViewDataBinding.<BookActivityBinding>inflateInternal(inflater, R.layout.book_activity, null, false, component);
  }

  public static BookActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from book_activity; the layout id is what selects the
    // binding type to create.
    return (BookActivityBinding)bind(component, view, R.layout.book_activity);
  }
}
