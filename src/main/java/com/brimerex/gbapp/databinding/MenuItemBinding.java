/*
 * Base binding type for the menu item layout. It holds the bindable item view model and offers
 * static factories that either inflate R.layout.menu_item or bind an existing view of it. The
 * shorter overloads fill in the default binding component, and a subclass supplies setViewModel
 * and the count of observables it tracks.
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
import com.brimerex.gbapp.ui.menu.vm.MenuItemViewModel;

public abstract class MenuItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MenuItemViewModel mViewModel;

    // getters
    public MenuItemViewModel getViewModel() {
        return mViewModel;
    }

    // setters
    public abstract void setViewModel(@Nullable
    MenuItemViewModel viewModel);
    /**
     * _localFieldCount tells the base class how many observable slots to reserve for this layout's
     * bindings.
     */
    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component; attachToRoot decides whether the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MenuItemBinding)ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, root, attachToRoot, component);
    }
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MenuItemBinding)ViewDataBinding.<MenuItemBinding>inflateInternal(inflater, R.layout.menu_item, null, false, component);
    }
    @NonNull
    public static MenuItemBinding bind(@NonNull android.view.View view) {
        // The view is expected to come from R.layout.menu_item, and the cast assumes the base bind
        // returns a binding of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MenuItemBinding)bind(component, view, R.layout.menu_item);
    }
}
