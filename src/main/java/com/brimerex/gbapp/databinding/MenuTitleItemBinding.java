/*
 * Abstract binding for the menu_title_item layout, holding its MenuItemTitleViewModel in
 * mViewModel. Every inflate and bind overload ends in a ViewDataBinding helper given
 * R.layout.menu_title_item. setViewModel is left to a subclass such as MenuTitleItemBindingImpl.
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

import com.brimerex.gbapp.ui.menu.vm.MenuItemTitleViewModel;

public abstract class MenuTitleItemBinding extends ViewDataBinding {
    @Bindable
    protected MenuItemTitleViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass may register;
     * MenuTitleItemBindingImpl passes 0.
     */
    protected MenuTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MenuItemTitleViewModel viewModel);

    @Nullable
    public MenuItemTitleViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (MenuTitleItemBinding)androidx.databinding.ViewDataBinding.<MenuTitleItemBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.menu_title_item, root, attachToRoot, component);
    }

    @NonNull
    public static MenuTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller must add getRoot()
        // to a view tree.
        return (MenuTitleItemBinding)androidx.databinding.ViewDataBinding.<MenuTitleItemBinding>inflateInternal(inflater, com.brimerex.gbapp.R.layout.menu_title_item, null, false, component);
    }

    public static MenuTitleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view, which has to be the root of menu_title_item.
        return (MenuTitleItemBinding)bind(component, view, com.brimerex.gbapp.R.layout.menu_title_item);
    }
}
