/*
 * Typed handle for the server_dialog layout. It exposes six views (three CustomTextViews named
 * title, description and yesButton, a divider View and two Guidelines) and holds a bindable
 * ServerBaseDialogViewModel. Each inflate and bind overload resolves to a ViewDataBinding helper
 * with R.layout.server_dialog, and the short ones use DataBindingUtil's default component. Storing
 * a model is left to a subclass's setViewModel.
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
import com.brimerex.gbapp.ui.dialog.server.ServerBaseDialogViewModel;

public abstract class ServerDialogBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers can read it without
   * looking the view up again.
   */
  @NonNull
  public final CustomTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView yesButton;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it as stored, which is null
   * before a model is set.
   */
  @Bindable
  protected ServerBaseDialogViewModel mViewModel;

  /**
   * The subclass passes views in this parameter order; swapping two views of the same type, such
   * as the guidelines or the text views, would still compile but bind the wrong view.
   */
  protected ServerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView description, View divider, Guideline guidelineLeft, Guideline guidelineRight,
      CustomTextView title, CustomTextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.divider = divider;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.title = title;
    this.yesButton = yesButton;
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServerDialogBinding>inflateInternal(inflater, R.layout.server_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root view itself.
    return ViewDataBinding.<ServerDialogBinding>inflateInternal(inflater, R.layout.server_dialog, null, false, component);
  }

  public static ServerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view belongs to server_dialog.
    return (ServerDialogBinding)bind(component, view, R.layout.server_dialog);
  }

  @Nullable
  public ServerBaseDialogViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ServerBaseDialogViewModel ViewModel);
}
