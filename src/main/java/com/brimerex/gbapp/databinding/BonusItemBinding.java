/*
 * Abstract base for the bonus_item binding. It exposes two views, logo and text, as public fields
 * and holds a bindable BonusItemViewModel. A subclass passes both views to the constructor, which
 * stores them as they are. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * the bonus_item layout id, and the bind overloads all end in ViewDataBinding.bind with it. A
 * missing component is replaced by DataBindingUtil's default one.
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
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.profile.tabs.vm.BonusItemViewModel;

public abstract class BonusItemBinding extends ViewDataBinding {
  /**
   * Final field, fixed for the binding's lifetime. It is the image view that the subclass passed
   * to the constructor.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The text view the subclass passed in. Like logo, it cannot be reassigned.
   */
  @NonNull
  public final CustomTextView text;

  /**
   * Null until a subclass's setViewModel stores a model, and returned unchanged by getViewModel.
   */
  @Bindable
  protected BonusItemViewModel mViewModel;

  /**
   * The local field count is how many observable fields the subclass tracks. The two views are
   * stored without any checks.
   */
  protected BonusItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, CustomTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable BonusItemViewModel viewModel);

  @Nullable
  public BonusItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the new view is added to root.
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.bonus_item, root, attachToRoot, component);
  }

  @NonNull
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return ViewDataBinding.<BonusItemBinding>inflateInternal(inflater, R.layout.bonus_item, null, false, component);
  }

  public static BonusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for bonus_item is a BonusItemBinding.
    return (BonusItemBinding)bind(component, view, R.layout.bonus_item);
  }
}
