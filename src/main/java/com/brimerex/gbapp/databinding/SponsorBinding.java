/*
 * Declares the binding type for the sponsor layout with one SponsorViewModel variable. Instances
 * come either from the inflate overloads, which create the views, or from bind, which wraps views
 * already inflated from sponsor. Each path supplies the default binding component when none is
 * given and ends in ViewDataBinding with the sponsor layout id, and the subclass implements
 * setViewModel.
 */
package com.brimerex.gbapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brimerex.gbapp.R;
import com.brimerex.gbapp.ui.eventsDetail.vm.SponsorViewModel;

public abstract class SponsorBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns the stored value.
   */
  @Bindable
  protected SponsorViewModel mViewModel;

  protected SponsorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SponsorViewModel viewModel);

  @Nullable
  public SponsorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component before calling the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SponsorBinding>inflateInternal(inflater, R.layout.sponsor, root, attachToRoot, component);
  }

  @NonNull
  public static SponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SponsorBinding>inflateInternal(inflater, R.layout.sponsor, null, false, component);
  }

  public static SponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SponsorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from the sponsor layout.
    return (SponsorBinding)bind(component, view, R.layout.sponsor);
  }
}
