/*
 * Typed holder for the notification activation layout: it keeps the button, two texts, the image
 * and two guidelines as final fields, along with an ActivateNotificationsViewModel. The inflate
 * overloads build a new view tree from R.layout.activate_notifications, and bind wraps a tree that
 * is already inflated. Overloads without a component use DataBindingUtil's default component.
 * Setting the model is left to a subclass through setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.actions.vm.ActivateNotificationsViewModel;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;

public abstract class ActivateNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CustomTextView title;

  /**
   * Only a subclass writes this field, through setViewModel, so getViewModel returns null until a
   * model has been stored.
   */
  @Bindable
  protected ActivateNotificationsViewModel mViewModel;

  /**
   * The subclass resolves every view from the inflated tree, the two guidelines included, and the
   * constructor only stores them.
   */
  protected ActivateNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, CustomTextView description, ImageView image,
      Guideline leftGuideline, Guideline rightGuideline, CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.description = description;
    this.image = image;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ActivateNotificationsViewModel viewModel);

  @Nullable
  public ActivateNotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the default binding adapters are the ones that apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may be null and only supplies layout parameters. With true,
    // the inflated view is added to root.
    return ViewDataBinding.<ActivateNotificationsBinding>inflateInternal(inflater, R.layout.activate_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivateNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivateNotificationsBinding>inflateInternal(inflater, R.layout.activate_notifications, null, false, component);
  }

  public static ActivateNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivateNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activate_notifications, because the
    // layout id decides which binding class is created or reused.
    return (ActivateNotificationsBinding)bind(component, view, R.layout.activate_notifications);
  }
}
