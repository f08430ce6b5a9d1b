/*
 * Declares typed references to the views of the notifications_disabled layout and a bindable
 * NotificationsDisabledViewModel slot, plus static entry points that inflate or bind that layout.
 * Every inflate and bind overload passes R.layout.notifications_disabled to the Data Binding
 * library, either with an explicit component or with DataBindingUtil's default one. A concrete
 * subclass such as NotificationsDisabledBindingImpl supplies the views through the constructor and
 * implements setViewModel. The view fields are final and set once, so code holding the binding can
 * reach each view directly without looking it up by id.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.fcm.vm.NotificationsDisabledViewModel;

public abstract class NotificationsDisabledBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView horn;

  @NonNull
  public final CustomTextView inform;

  @NonNull
  public final ImageView smallerHeart;

  @NonNull
  public final ImageView star;

  @NonNull
  public final CustomTextView title;

  /**
   * Read by getViewModel and written by a subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected NotificationsDisabledViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is handed
   * straight to ViewDataBinding, and the views are stored in the order received.
   */
  protected NotificationsDisabledBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView close, CustomTextView description, ImageView dot, ImageView heart,
      ImageView horn, CustomTextView inform, ImageView smallerHeart, ImageView star,
      CustomTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.close = close;
    this.description = description;
    this.dot = dot;
    this.heart = heart;
    this.horn = horn;
    this.inform = inform;
    this.smallerHeart = smallerHeart;
    this.star = star;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable NotificationsDisabledViewModel viewModel);

  @Nullable
  public NotificationsDisabledViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view to
    // a parent later.
    return ViewDataBinding.<NotificationsDisabledBinding>inflateInternal(inflater, R.layout.notifications_disabled, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a call that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached and without layout params from a
    // parent.
    return ViewDataBinding.<NotificationsDisabledBinding>inflateInternal(inflater, R.layout.notifications_disabled, null, false, component);
  }

  public static NotificationsDisabledBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsDisabledBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.notifications_disabled; the result is cast
    // to this binding type.
    return (NotificationsDisabledBinding)bind(component, view, R.layout.notifications_disabled);
  }
}
