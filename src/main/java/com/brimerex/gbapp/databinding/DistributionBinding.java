/*
 * Abstract binding for the distribution layout. It exposes an edit text and two custom text views
 * as public fields and holds a bindable DistributionViewModel for subclasses to apply. Static
 * inflate and bind overloads fill in DataBindingUtil's default component when none is given, then
 * create or attach the binding for R.layout.distribution through ViewDataBinding helpers.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.custom.customText.CustomTextView;
import com.brimerex.gbapp.ui.main.vm.DistributionViewModel;

public abstract class DistributionBinding extends ViewDataBinding {
  /**
   * The input field of the layout, reachable directly so callers can read or change its contents.
   */
  @NonNull
  public final AppCompatEditText editText;

  /**
   * Text views kept as fields so code can reach them without looking them up by id.
   */
  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView titleDescription;

  /**
   * Set only through the abstract setViewModel and returned by getViewModel.
   */
  @Bindable
  protected DistributionViewModel mViewModel;

  protected DistributionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText, CustomTextView title, CustomTextView titleDescription) {
    // The three views come from the subclass's mapped view array.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.title = title;
    this.titleDescription = titleDescription;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable DistributionViewModel viewModel);

  @Nullable
  public DistributionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<DistributionBinding>inflateInternal(inflater, R.layout.distribution, root, attachToRoot, component);
  }

  @NonNull
  public static DistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the inflated view is returned detached.
    return ViewDataBinding.<DistributionBinding>inflateInternal(inflater, R.layout.distribution, null, false, component);
  }

  public static DistributionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.distribution.
    return (DistributionBinding)bind(component, view, R.layout.distribution);
  }
}
