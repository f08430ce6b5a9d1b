/*
 * Declares the views and the CompilationItemViewModel slot of the compilation_in_profile layout:
 * an image, a title and three guidelines. It offers factories that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with R.layout.compilation_in_profile, and every
 * bind overload casts the base bind result. Overloads without a component pass DataBindingUtil's
 * default one, while subclasses fill the final view fields through the constructor and implement
 * setViewModel.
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

import com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class CompilationInProfileBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView title;

  /**
   * The getter reads this field, which is null until the subclass setter stores a model.
   */
  @Bindable
  protected CompilationItemViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class unchanged; each view argument is taken from the
   * bindings array built for the layout.
   */
  protected CompilationInProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideline, ImageView imageView, Guideline leftGuideline,
      Guideline rightGuideline, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline = horizontalGuideline;
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CompilationItemViewModel viewModel);

  @Nullable
  public CompilationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompilationInProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This chains to the deprecated component overload, which inflates with no parent and does not
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompilationInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompilationInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the single point where both public inflate paths meet the layout id.
    return ViewDataBinding.<CompilationInProfileBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.compilation_in_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompilationInProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CompilationInProfileBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.compilation_in_profile, null, false, component);
  }

  @NonNull
  public static CompilationInProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompilationInProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.compilation_in_profile, and the cast narrows its result
    // to this type.
    return (CompilationInProfileBinding)bind(component, view, com.brimerex.gbapp.R.layout.compilation_in_profile);
  }
}
