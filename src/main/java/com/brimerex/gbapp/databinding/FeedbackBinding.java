/*
 * Gives typed access to the views of the feedback layout and to one FeedbackDialogViewModel
 * variable, for use with the AndroidX data binding library. Callers get an instance from one of
 * the static inflate or bind methods. These pass R.layout.feedback to ViewDataBinding and cast the
 * result. The concrete subclass fills the final view fields through the protected constructor. The
 * view model is kept in mViewModel, which getViewModel reads. It can only be changed through the
 * abstract setViewModel, so each subclass decides how a new view model reaches the views.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.rate.feedback.FeedbackDialogViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancellButton;

  @NonNull
  public final CustomTextView deleteButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider2;

  @NonNull
  public final View dividerVertical;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText textInputLayout;

  @NonNull
  public final CustomTextView title;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected FeedbackDialogViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in its final field, and _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change tracking.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView cancellButton, CustomTextView deleteButton, CustomTextView description,
      View divider2, View dividerVertical, Guideline guidelineLeft, Guideline guidelineRight,
      ImageView icon, EditText textInputLayout, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellButton = cancellButton;
    this.deleteButton = deleteButton;
    this.description = description;
    this.divider2 = divider2;
    this.dividerVertical = dividerVertical;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.icon = icon;
    this.textInputLayout = textInputLayout;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable FeedbackDialogViewModel viewModel);

  @Nullable
  public FeedbackDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the caller adds the view itself.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a container until it is
    // added somewhere.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.feedback, null, false, component);
  }

  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was built from
    // R.layout.feedback.
    return (FeedbackBinding)bind(component, view, R.layout.feedback);
  }
}
