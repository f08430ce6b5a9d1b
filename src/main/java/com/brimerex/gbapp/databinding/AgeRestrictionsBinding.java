/*
 * Typed handle for the age_restrictions layout. It exposes no views, only the bindable
 * AgeRestrictionsViewModel, and a concrete subclass implements setViewModel. Every inflate and
 * bind factory resolves to ViewDataBinding.inflateInternal or bind with R.layout.age_restrictions,
 * and the default binding component is used when none is given.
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
import com.brimerex.gbapp.ui.eventsDetail.vm.AgeRestrictionsViewModel;

public abstract class AgeRestrictionsBinding extends ViewDataBinding {
  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected AgeRestrictionsViewModel mViewModel;

  /**
   * No view fields to store; _localFieldCount is the number of observable slots the subclass
   * registers.
   */
  protected AgeRestrictionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AgeRestrictionsViewModel viewModel);

  @Nullable
  public AgeRestrictionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<AgeRestrictionsBinding>inflateInternal(inflater, R.layout.age_restrictions, root, attachToRoot, component);
  }

  @NonNull
  public static AgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgeRestrictionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<AgeRestrictionsBinding>inflateInternal(inflater, R.layout.age_restrictions, null, false, component);
  }

  public static AgeRestrictionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgeRestrictionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from age_restrictions.
    return (AgeRestrictionsBinding)bind(component, view, R.layout.age_restrictions);
  }
}
