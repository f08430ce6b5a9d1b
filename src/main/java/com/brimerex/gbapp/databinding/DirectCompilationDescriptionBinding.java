/*
 * Abstract binding for the direct_compilation_description layout. Its static inflate and bind
 * factories create or attach a concrete binding, and it holds the
 * DirectCompilationDescriptionViewModel that subclasses push into views. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the Object-typed variants.
 * Those variants call the ViewDataBinding inflation or bind helpers with this layout's resource
 * id.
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
import com.brimerex.gbapp.ui.compilations.directCompilation.vm.DirectCompilationDescriptionViewModel;

public abstract class DirectCompilationDescriptionBinding extends ViewDataBinding {
  /**
   * Read through getViewModel; subclasses assign it only in setViewModel, which also marks it
   * dirty.
   */
  @Bindable
  protected DirectCompilationDescriptionViewModel mViewModel;

  @NonNull
  public static DirectCompilationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers that never set one still get a
    // usable binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DirectCompilationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.direct_compilation_description under root and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DirectCompilationDescriptionBinding>inflateInternal(inflater, R.layout.direct_compilation_description, root, attachToRoot, component);
  }

  @NonNull
  public static DirectCompilationDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static DirectCompilationDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and no parent layout
    // params are applied.
    return ViewDataBinding.<DirectCompilationDescriptionBinding>inflateInternal(inflater, R.layout.direct_compilation_description, null, false, component);
  }

  public static DirectCompilationDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static DirectCompilationDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells bind which binding class to build; the cast holds only if the view was
    // inflated from this layout.
    return (DirectCompilationDescriptionBinding)bind(component, view, R.layout.direct_compilation_description);
  }

  @Nullable
  public DirectCompilationDescriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind.
   */
  public abstract void setViewModel(@Nullable DirectCompilationDescriptionViewModel viewModel);

  protected DirectCompilationDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
