/*
 * Declares the binding for the comment layout. It exposes the name, date and comment text views
 * and four guidelines as final public fields, which are set once in the constructor. It also holds
 * the CommentViewModel that a subclass binds. The inflate and bind overloads resolve
 * R.layout.comment, and those without a component use the default binding component.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.eventsDetail.vm.CommentViewModel;

public abstract class CommentBinding extends ViewDataBinding {
  /**
   * The view fields are set once from views the subclass found in the layout and are not
   * reassigned.
   */
  @NonNull
  public final CustomTextView comment;
  @NonNull
  public final CustomTextView date;
  @NonNull
  public final Guideline guidelineBottom;
  @NonNull
  public final Guideline guidelineLeft;
  @NonNull
  public final Guideline guidelineRight;
  @NonNull
  public final Guideline guidelineTop;
  @NonNull
  public final CustomTextView name;

  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected CommentViewModel mViewModel;

  /**
   * The parameter order must match the assignments below. The three text views share one type and
   * the four guidelines another, so a swapped argument still compiles and binds the wrong view.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView comment, CustomTextView date, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      CustomTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.date = date;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.name = name;
  }

  /**
   * An implementation must store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true and root is given, the inflated layout is added to root; otherwise
    // root only supplies the layout parameters.
    return (CommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching the layout.
    return (CommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.comment, null, false, bindingComponent);
  }

  @NonNull
  public static CommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that has already been inflated, which must be the root of the comment layout.
    return (CommentBinding)bind(bindingComponent, view, R.layout.comment);
  }
}
