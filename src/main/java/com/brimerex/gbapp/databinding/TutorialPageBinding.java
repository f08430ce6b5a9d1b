/*
 * Declares the view fields and the view-model slot of the tutorial_page layout, and the static
 * ways to get an instance of it. The inflate overloads pass that layout to
 * ViewDataBinding.inflateInternal, either with a parent and attach flag or with none. The bind
 * methods wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil's default component. setViewModel is left to a subclass, which stores into
 * mViewModel and schedules a rebind.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.tutorial.vm.TutorialPageFragmentViewModel;

public abstract class TutorialPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final CustomTextView nextButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView title;

  /**
   * Written by the subclass setter; getViewModel returns the value last stored, or null before any
   * set.
   */
  @Bindable
  protected TutorialPageFragmentViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount is passed to the superclass
   * unchanged.
   */
  protected TutorialPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, ImageView image, Guideline leftGuideline, CustomTextView nextButton,
      Guideline rightGuideline, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.nextButton = nextButton;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable TutorialPageFragmentViewModel viewModel);

  @Nullable
  public TutorialPageFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialPageBinding>inflateInternal(inflater, R.layout.tutorial_page, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<TutorialPageBinding>inflateInternal(inflater, R.layout.tutorial_page, null, false, component);
  }

  public static TutorialPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from tutorial_page.
    return (TutorialPageBinding)bind(component, view, R.layout.tutorial_page);
  }
}
