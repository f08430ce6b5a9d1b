/*
 * Typed handle for the add_comment layout. It exposes the included extra_button layout as a nested
 * ExtraButtonBinding, the comment edit text, two guidelines, the title, and the bindable
 * AddCommentViewModel. A concrete subclass supplies setViewModel and the binding logic. Every
 * inflate and bind factory resolves to ViewDataBinding.inflateInternal or bind with
 * R.layout.add_comment, and the default binding component is used when none is passed.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.eventsDetail.vm.AddCommentViewModel;

public abstract class AddCommentBinding extends ViewDataBinding {
  /**
   * A child binding rather than a view, so the parent must forward invalidation, rebinds and the
   * lifecycle owner to it.
   */
  @NonNull
  public final ExtraButtonBinding button;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CustomTextView title;

  /**
   * Assigned only by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected AddCommentViewModel mViewModel;

  /**
   * Stores the mapped views and the child binding once; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected AddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtraButtonBinding button, AppCompatEditText comment, Guideline guidelineLeft,
      Guideline guidelineRight, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.comment = comment;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable AddCommentViewModel viewModel);

  @Nullable
  public AddCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates add_comment into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<AddCommentBinding>inflateInternal(inflater, R.layout.add_comment, root, attachToRoot, component);
  }

  @NonNull
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<AddCommentBinding>inflateInternal(inflater, R.layout.add_comment, null, false, component);
  }

  public static AddCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from add_comment.
    return (AddCommentBinding)bind(component, view, R.layout.add_comment);
  }
}
