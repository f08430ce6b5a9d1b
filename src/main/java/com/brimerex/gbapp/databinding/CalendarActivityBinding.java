/*
 * Declares the typed view handle for calendar_activity. It holds accept and cancel buttons over a
 * background frame, two guidelines, a RecyclerView, and the included calendar toolbar as a nested
 * binding. It carries two bindable variables, a toolbar view model and a CalendarViewModel, whose
 * setters and binding pass belong to a concrete subclass. The static inflate and bind overloads
 * all resolve to ViewDataBinding with R.layout.calendar_activity and substitute the default
 * component when none is passed.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.calendar.vm.CalendarViewModel;
import com.brimerex.gbapp.ui.toolbar.calendar.ToolbarWithCrossViewModel;

public abstract class CalendarActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final FrameLayout buttonsBackground;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final RecyclerView list;

  /**
   * This is a nested binding for the included toolbar layout rather than a view, and its own
   * variables are set through it.
   */
  @NonNull
  public final CalendarToolbarBinding toolbar;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Holds the value given to setToolbarViewModel and stays null until that is called.
   */
  @Bindable
  protected ToolbarWithCrossViewModel mToolbarViewModel;

  @Bindable
  protected CalendarViewModel mViewModel;

  /**
   * Each view is located by the subclass before this runs, and because the fields are final they
   * stay fixed for the life of the binding.
   */
  protected CalendarActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, FrameLayout buttonsBackground, Button cancel, Guideline horizontalGuideline,
      RecyclerView list, CalendarToolbarBinding toolbar, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.buttonsBackground = buttonsBackground;
    this.cancel = cancel;
    this.horizontalGuideline = horizontalGuideline;
    this.list = list;
    this.toolbar = toolbar;
    this.verticalGuideline = verticalGuideline;
  }

  public abstract void setToolbarViewModel(@Nullable ToolbarWithCrossViewModel toolbarViewModel);

  @Nullable
  public ToolbarWithCrossViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  public abstract void setViewModel(@Nullable CalendarViewModel viewModel);

  @Nullable
  public CalendarViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is not attached and gets no parent layout params.
   */
  @NonNull
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CalendarActivityBinding>inflateInternal(inflater, R.layout.calendar_activity, null, false, component);
  }

  public static CalendarActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view must have been inflated from calendar_activity.
   */
  @Deprecated
  public static CalendarActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarActivityBinding)bind(component, view, R.layout.calendar_activity);
  }
}
