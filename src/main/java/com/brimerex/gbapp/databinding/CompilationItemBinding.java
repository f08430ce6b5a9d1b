/*
 * Binds one compilation list entry. The compilation_item layout's image, title and three
 * guidelines are exposed as final fields, and a CompilationItemViewModel is held as the bindable
 * variable. Every static inflate and bind overload resolves to the same layout resource. The
 * caller gets a concrete subclass whose views are already looked up, and that subclass supplies
 * setViewModel and the actual view updates.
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
import com.brimerex.gbapp.ui.compilations.vm.CompilationItemViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

/**
 * Abstract so that view lookup and refresh logic can live in a subclass; instances come from the
 * static factories rather than from direct construction.
 */
public abstract class CompilationItemBinding extends ViewDataBinding {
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
   * Read by getViewModel and by the subclass when it refreshes views; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected CompilationItemViewModel mViewModel;

  /**
   * Receives views already located by the subclass and stores them in final fields, so the
   * references never change after construction.
   */
  protected CompilationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideline, ImageView imageView, Guideline leftGuideline,
      Guideline rightGuideline, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideline = horizontalGuideline;
    this.imageView = imageView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  /**
   * A null model is accepted; the subclass then passes null link, transformations and title to the
   * image and text adapters.
   */
  public abstract void setViewModel(@Nullable CompilationItemViewModel viewModel);

  @Nullable
  public CompilationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CompilationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompilationItemBinding>inflateInternal(inflater, R.layout.compilation_item, root, attachToRoot, component);
  }

  @NonNull
  public static CompilationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompilationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<CompilationItemBinding>inflateInternal(inflater, R.layout.compilation_item, null, false, component);
  }

  public static CompilationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompilationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from compilation_item; the cast relies on the lookup
    // producing this binding type.
    return (CompilationItemBinding)bind(component, view, R.layout.compilation_item);
  }
}
