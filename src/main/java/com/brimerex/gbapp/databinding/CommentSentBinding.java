/*
 * Declares the views and the SendCommentSuccessDialogViewModel slot of the comment_sent layout,
 * and offers factories that build an instance from it. Each inflate overload ends in
 * inflateInternal with R.layout.comment_sent. Each bind overload casts the base bind result for
 * the same layout. Overloads without a component pass DataBindingUtil's default one, and
 * subclasses fill the final view fields through the constructor and supply setViewModel.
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

import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.eventsDetail.vm.SendCommentSuccessDialogViewModel;

public abstract class CommentSentBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView button;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View line;

  @NonNull
  public final CustomTextView title;

  /**
   * This is held here so getViewModel works for any subclass; only the subclass setter writes it,
   * and it is null until a model is set.
   */
  @Bindable
  protected SendCommentSuccessDialogViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class unchanged; the view arguments are taken from the
   * bindings array built for the layout.
   */
  protected CommentSentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView button, CustomTextView description, Guideline guidelineLeft,
      Guideline guidelineRight, View line, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.line = line;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SendCommentSuccessDialogViewModel viewModel);

  @Nullable
  public SendCommentSuccessDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommentSentBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the deprecated two-argument form with the default component, which inflates
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentSentBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.comment_sent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommentSentBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.comment_sent, null, false, component);
  }

  @NonNull
  public static CommentSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentSentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by R.layout.comment_sent, and its result is narrowed to this type by
    // the cast.
    return (CommentSentBinding)bind(component, view, com.brimerex.gbapp.R.layout.comment_sent);
  }
}
