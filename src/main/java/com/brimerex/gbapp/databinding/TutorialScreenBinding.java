/*
 * Declares the views of the tutorial_screen layout (a close button, a page indicator and a view
 * pager) and its view-model slot. The inflate overloads pass tutorial_screen to
 * ViewDataBinding.inflateInternal, with an optional parent and attach flag. The bind methods wrap
 * a view that is already inflated. The component-free overloads use DataBindingUtil's default
 * component. A subclass supplies setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.tutorial.vm.TutorialScreenViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class TutorialScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CircleIndicator pageIndicator;

  @NonNull
  public final ViewPager pager;

  /**
   * Set through the subclass setter; it stays null until a view model is given.
   */
  @Bindable
  protected TutorialScreenViewModel mViewModel;

  /**
   * The three views are stored exactly as passed, in the order close button, indicator, pager.
   */
  protected TutorialScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CircleIndicator pageIndicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable TutorialScreenViewModel viewModel);

  @Nullable
  public TutorialScreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TutorialScreenBinding>inflateInternal(inflater, R.layout.tutorial_screen, root, attachToRoot, component);
  }

  @NonNull
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached anywhere, so the caller must place its root view.
    return ViewDataBinding.<TutorialScreenBinding>inflateInternal(inflater, R.layout.tutorial_screen, null, false, component);
  }

  public static TutorialScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TutorialScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from tutorial_screen.
    return (TutorialScreenBinding)bind(component, view, R.layout.tutorial_screen);
  }
}
