/*
 * Defines the binding type for the categories_switch layout, which has two RadioButtons, left and
 * right. It holds a CategoriesSwitchViewModelBase that a subclass assigns through setViewModel.
 * The static inflate and bind helpers all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.categories_switch. The overloads without a component pass DataBindingUtil's default
 * component, and each result is cast to this type.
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
import com.brimerex.gbapp.ui.filter.viewModel.CategoriesSwitchViewModelBase;

public abstract class CategoriesSwitchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton left;
    /**
     * Both buttons are handed in by the subclass constructor and stay fixed for the life of the
     * binding.
     */
    @NonNull
    public final android.widget.RadioButton right;
    @Bindable
    protected CategoriesSwitchViewModelBase mViewModel;

    protected CategoriesSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton left
        , android.widget.RadioButton right
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.left = left;
        this.right = right;
    }
    /**
     * The subclass is expected to store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable CategoriesSwitchViewModelBase ViewModel);
    @Nullable
    public CategoriesSwitchViewModelBase getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static CategoriesSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CategoriesSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CategoriesSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated layout is added to it.
        return (CategoriesSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_switch, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static CategoriesSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view.
        return (CategoriesSwitchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.categories_switch, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CategoriesSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast expects the view to be the root of a categories_switch
        // layout.
        return (CategoriesSwitchBinding)bind(component, view, R.layout.categories_switch);
    }
}
